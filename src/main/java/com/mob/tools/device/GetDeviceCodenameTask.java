/*
 * Returns the constant Build.DEVICE as it is; args are ignored, so every call gives the same
 * value.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getDeviceCodename(): the device's code name.
 */
class GetDeviceCodenameTask extends DeviceInfoTask<String> {

	GetDeviceCodenameTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.DEVICE;
	}
}
