package com.mob.tools.device;

import android.os.SystemClock;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getBootTime(): when the device booted, in epoch milliseconds.
 */
class GetBootTimeTask extends DeviceInfoTask<String> {

	GetBootTimeTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return String.valueOf(System.currentTimeMillis() - SystemClock.elapsedRealtime());
	}
}
