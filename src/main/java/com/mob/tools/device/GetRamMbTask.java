/*
 * Divides total bytes by 1048576 and truncates, so 3,900,000,000 bytes gives 3719.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getRamMb(): total memory in MB.
 */
class GetRamMbTask extends DeviceInfoTask<Integer> {

	GetRamMbTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return (int) (memory().totalMem / (1024 * 1024));
	}
}
