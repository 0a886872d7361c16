package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getOsVersion(): the Android version.
 */
class DeviceInfoImpl$57 extends DeviceInfoTask<String> {

	DeviceInfoImpl$57(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.VERSION.RELEASE;
	}
}
