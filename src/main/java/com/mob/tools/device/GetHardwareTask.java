/*
 * Returns the constant Build.HARDWARE as it is; args are ignored and no service or context is
 * touched.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getHardware(): the hardware name.
 */
class GetHardwareTask extends DeviceInfoTask<String> {

	GetHardwareTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.HARDWARE;
	}
}
