/*
 * Returns the ABIs the platform lists in Build.SUPPORTED_ABIS; it takes no arguments, so the
 * constructor passes none on.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getAbis(): the CPU ABIs, preferred first.
 */
class GetAbisTask extends DeviceInfoTask<String[]> {

	GetAbisTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String[] call(ArrayList<Object> args) {
		return Build.SUPPORTED_ABIS;
	}
}
