/*
 * Uses the count of processors available to the runtime, which can be lower than the cores present
 * when some are offline.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getCpuCount(): how many CPUs there are.
 */
class GetCpuCountTask extends DeviceInfoTask<Integer> {

	GetCpuCountTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return Runtime.getRuntime().availableProcessors();
	}
}
