package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getSdkInt(): the system's API level.
 */
class DeviceInfoImpl$109 extends DeviceInfoTask<Integer> {

	DeviceInfoImpl$109(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return Build.VERSION.SDK_INT;
	}
}
