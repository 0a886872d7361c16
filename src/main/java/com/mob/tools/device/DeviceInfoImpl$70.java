package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getSerial(): the hardware serial number.
 */
class DeviceInfoImpl$70 extends DeviceInfoTask<String> {

	DeviceInfoImpl$70(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.getSerial();
	}
}
