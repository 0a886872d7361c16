/*
 * Takes the first entry of SUPPORTED_ABIS, the one the system prefers, e.g. arm64-v8a; GetAbisTask
 * returns the whole list.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getCpuAbi(): the preferred CPU ABI.
 */
class GetCpuAbiTask extends DeviceInfoTask<String> {

	GetCpuAbiTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.SUPPORTED_ABIS[0];
	}
}
