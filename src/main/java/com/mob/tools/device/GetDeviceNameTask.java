/*
 * Reads the global DEVICE_NAME setting through the context's content resolver.
 */
package com.mob.tools.device;

import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getDeviceName(): the name the user gave the device, or else the model.
 */
class GetDeviceNameTask extends DeviceInfoTask<String> {

	GetDeviceNameTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
		// A null setting falls back to Build.MODEL, while an empty name is kept as it is.
		return name != null ? name : Build.MODEL;
	}
}
