package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getRadioVersion(): the radio firmware version.
 */
class DeviceInfoImpl$133 extends DeviceInfoTask<String> {

	DeviceInfoImpl$133(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.getRadioVersion();
	}
}
