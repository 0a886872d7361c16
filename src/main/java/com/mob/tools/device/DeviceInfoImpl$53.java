package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getPlatformCode(): the platform's API level.
 */
class DeviceInfoImpl$53 extends DeviceInfoTask<Integer> {

	DeviceInfoImpl$53(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return Build.VERSION.SDK_INT;
	}
}
