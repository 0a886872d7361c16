/*
 * Returns the Build.ID constant, the label of the system build, with no arguments.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getBuildId(): the build id.
 */
class GetBuildIdTask extends DeviceInfoTask<String> {

	GetBuildIdTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.ID;
	}
}
