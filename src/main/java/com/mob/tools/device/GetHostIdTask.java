/*
 * Returns the constant Build.HOST as it is; args are ignored, so every call gives the same value.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getHostId(): the host the system was built on.
 */
class GetHostIdTask extends DeviceInfoTask<String> {

	GetHostIdTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.HOST;
	}
}
