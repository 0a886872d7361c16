package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getFirmware(): the firmware's incremental build number.
 */
class DeviceInfoImpl$38 extends DeviceInfoTask<String> {

	DeviceInfoImpl$38(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.VERSION.INCREMENTAL;
	}
}
