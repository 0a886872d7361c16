/*
 * Reads uid from the context's ApplicationInfo. Apps that share a user id report the same number.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getUid(): The Linux user id this app runs under.
 */
class GetUidTask extends DeviceInfoTask<Integer> {

	GetUidTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return context.getApplicationInfo().uid;
	}
}
