package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getDisplayName(): the build's display name.
 */
class DeviceInfoImpl$26 extends DeviceInfoTask<String> {

	DeviceInfoImpl$26(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.DISPLAY;
	}
}
