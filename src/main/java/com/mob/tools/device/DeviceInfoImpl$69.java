package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getAbis(): the CPU ABIs, preferred first.
 */
class DeviceInfoImpl$69 extends DeviceInfoTask<String[]> {

	DeviceInfoImpl$69(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String[] call(ArrayList<Object> args) {
		return Build.SUPPORTED_ABIS;
	}
}
