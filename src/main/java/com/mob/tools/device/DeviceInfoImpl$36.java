package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getRadio(): the radio firmware named by the build.
 */
class DeviceInfoImpl$36 extends DeviceInfoTask<String> {

	DeviceInfoImpl$36(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.RADIO;
	}
}
