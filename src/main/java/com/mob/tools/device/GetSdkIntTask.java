/*
 * Returns Build.VERSION.SDK_INT as an Integer; GetSdkVersionTask gives the same number as text.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getSdkInt(): the system's API level.
 */
class GetSdkIntTask extends DeviceInfoTask<Integer> {

	GetSdkIntTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return Build.VERSION.SDK_INT;
	}
}
