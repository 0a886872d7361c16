package com.mob.tools.device;

import android.content.Context;
import android.os.BatteryManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getBatteryLevel(): the battery level in percent.
 */
class DeviceInfoImpl$93 extends DeviceInfoTask<Integer> {

	DeviceInfoImpl$93(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		BatteryManager battery = service(Context.BATTERY_SERVICE);
		return battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
	}
}
