package com.mob.tools.device;

import android.content.Context;
import android.os.BatteryManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.isCharging(): whether the battery is charging.
 */
class DeviceInfoImpl$100 extends DeviceInfoTask<Boolean> {

	DeviceInfoImpl$100(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		BatteryManager battery = service(Context.BATTERY_SERVICE);
		return battery.isCharging();
	}
}
