/*
 * Returns PowerManager.isInteractive, which is true while the device is ready for user
 * interaction, normally with the screen on.
 */
package com.mob.tools.device;

import android.content.Context;
import android.os.PowerManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.isScreenOn(): whether the screen is on.
 */
class IsScreenOnTask extends DeviceInfoTask<Boolean> {

	IsScreenOnTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		PowerManager power = service(Context.POWER_SERVICE);
		return power.isInteractive();
	}
}
