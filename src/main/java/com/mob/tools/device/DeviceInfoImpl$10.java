package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getHardware(): the hardware name.
 */
class DeviceInfoImpl$10 extends DeviceInfoTask<String> {

	DeviceInfoImpl$10(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.HARDWARE;
	}
}
