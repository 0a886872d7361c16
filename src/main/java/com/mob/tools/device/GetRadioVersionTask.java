/*
 * Calls Build.getRadioVersion on every request rather than reading a constant field, and returns
 * its text as it is.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getRadioVersion(): the radio firmware version.
 */
class GetRadioVersionTask extends DeviceInfoTask<String> {

	GetRadioVersionTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.getRadioVersion();
	}
}
