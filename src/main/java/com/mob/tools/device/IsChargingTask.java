/*
 * Returns BatteryManager.isCharging, which reports whether the battery is considered to be
 * charging, not just whether a charger is plugged in.
 */
package com.mob.tools.device;

import android.content.Context;
import android.os.BatteryManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.isCharging(): whether the battery is charging.
 */
class IsChargingTask extends DeviceInfoTask<Boolean> {

	IsChargingTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		BatteryManager battery = service(Context.BATTERY_SERVICE);
		return battery.isCharging();
	}
}
