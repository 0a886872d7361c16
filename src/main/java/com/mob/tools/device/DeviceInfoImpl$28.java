package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getDeviceCodename(): the device's code name.
 */
class DeviceInfoImpl$28 extends DeviceInfoTask<String> {

	DeviceInfoImpl$28(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.DEVICE;
	}
}
