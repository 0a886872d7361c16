package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getRamMb(): total memory in MB.
 */
class DeviceInfoImpl$96 extends DeviceInfoTask<Integer> {

	DeviceInfoImpl$96(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return (int) (memory().totalMem / (1024 * 1024));
	}
}
