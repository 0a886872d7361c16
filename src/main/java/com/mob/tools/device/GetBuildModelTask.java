/*
 * Returns the Build.MODEL constant, the end-user name of the device model.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getBuildModel(): the model.
 */
class GetBuildModelTask extends DeviceInfoTask<String> {

	GetBuildModelTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.MODEL;
	}
}
