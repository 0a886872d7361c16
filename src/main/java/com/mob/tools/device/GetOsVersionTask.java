/*
 * Returns the user-visible release string Build.VERSION.RELEASE, such as 13, rather than the
 * numeric API level.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getOsVersion(): the Android version.
 */
class GetOsVersionTask extends DeviceInfoTask<String> {

	GetOsVersionTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.VERSION.RELEASE;
	}
}
