/*
 * Returns elapsedRealtime, which keeps counting through deep sleep. Unlike the uptimeMillis task,
 * the value comes back as decimal text.
 */
package com.mob.tools.device;

import android.os.SystemClock;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getUptime(): milliseconds since boot, deep sleep counted.
 */
class GetUptimeTask extends DeviceInfoTask<String> {

	GetUptimeTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return String.valueOf(SystemClock.elapsedRealtime());
	}
}
