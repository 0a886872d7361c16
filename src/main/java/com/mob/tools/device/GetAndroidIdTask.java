/*
 * Reads the ANDROID_ID secure setting through the context's content resolver. It takes no
 * arguments, and anything the lookup throws ends in the getter's default.
 */
package com.mob.tools.device;

import android.provider.Settings;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getAndroidId(): the Android ID.
 */
class GetAndroidIdTask extends DeviceInfoTask<String> {

	GetAndroidIdTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
