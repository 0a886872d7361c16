/*
 * Returns SystemClock.uptimeMillis, which stops while the CPU is in deep sleep, so it can fall
 * behind the getUptime task's value.
 */
package com.mob.tools.device;

import android.os.SystemClock;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getUptimeMillis(): milliseconds since boot, deep sleep not counted.
 */
class GetUptimeMillisTask extends DeviceInfoTask<Long> {

	GetUptimeMillisTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Long call(ArrayList<Object> args) {
		return SystemClock.uptimeMillis();
	}
}
