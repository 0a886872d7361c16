package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getCpuCount(): how many CPUs there are.
 */
class DeviceInfoImpl$95 extends DeviceInfoTask<Integer> {

	DeviceInfoImpl$95(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return Runtime.getRuntime().availableProcessors();
	}
}
