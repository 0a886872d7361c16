package com.mob.tools.device;

import android.provider.Settings;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.isAirplaneMode(): whether airplane mode is on.
 */
class DeviceInfoImpl$11 extends DeviceInfoTask<Boolean> {

	DeviceInfoImpl$11(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
	}
}
