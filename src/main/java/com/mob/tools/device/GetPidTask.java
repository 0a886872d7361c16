/*
 * Returns android.os.Process.myPid for the calling process; args are ignored.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getPid(): this process's id.
 */
class GetPidTask extends DeviceInfoTask<Integer> {

	GetPidTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return android.os.Process.myPid();
	}
}
