package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getBuildId(): the build id.
 */
class DeviceInfoImpl$104 extends DeviceInfoTask<String> {

	DeviceInfoImpl$104(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.ID;
	}
}
