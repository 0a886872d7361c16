/*
 * Returns Build.VERSION.SDK_INT as an Integer, the same value that GetSdkIntTask gives; args are
 * ignored.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getPlatformCode(): the platform's API level.
 */
class GetPlatformCodeTask extends DeviceInfoTask<Integer> {

	GetPlatformCodeTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return Build.VERSION.SDK_INT;
	}
}
