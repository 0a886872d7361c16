/*
 * Converts Build.VERSION.SDK_INT to text with String.valueOf, so API level 33 is returned as "33".
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getSdkVersion(): the system's API level, as text.
 */
class GetSdkVersionTask extends DeviceInfoTask<String> {

	GetSdkVersionTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return String.valueOf(Build.VERSION.SDK_INT);
	}
}
