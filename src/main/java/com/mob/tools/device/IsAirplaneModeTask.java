/*
 * Reads AIRPLANE_MODE_ON from the global settings. A missing setting defaults to 0 and counts as
 * off; any non-zero value counts as on.
 */
package com.mob.tools.device;

import android.provider.Settings;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.isAirplaneMode(): whether airplane mode is on.
 */
class IsAirplaneModeTask extends DeviceInfoTask<Boolean> {

	IsAirplaneModeTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
	}
}
