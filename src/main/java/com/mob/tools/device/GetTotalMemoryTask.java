/*
 * Returns the totalMem field of what memory gives, autoboxed into a Long.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getTotalMemory(): total memory in bytes.
 */
class GetTotalMemoryTask extends DeviceInfoTask<Long> {

	GetTotalMemoryTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Long call(ArrayList<Object> args) {
		return memory().totalMem;
	}
}
