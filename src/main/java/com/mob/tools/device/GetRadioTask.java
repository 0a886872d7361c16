/*
 * Returns the constant field Build.RADIO as it is, whereas GetRadioVersionTask calls
 * Build.getRadioVersion at call time.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getRadio(): the radio firmware named by the build.
 */
class GetRadioTask extends DeviceInfoTask<String> {

	GetRadioTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.RADIO;
	}
}
