package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getTotalMemory(): total memory in bytes.
 */
class DeviceInfoImpl$25 extends DeviceInfoTask<Long> {

	DeviceInfoImpl$25(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Long call(ArrayList<Object> args) {
		return memory().totalMem;
	}
}
