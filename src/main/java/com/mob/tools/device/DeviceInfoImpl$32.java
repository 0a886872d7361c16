package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getUser(): the user the system was built by.
 */
class DeviceInfoImpl$32 extends DeviceInfoTask<String> {

	DeviceInfoImpl$32(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.USER;
	}
}
