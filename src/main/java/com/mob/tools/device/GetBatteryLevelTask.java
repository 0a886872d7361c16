/*
 * Asks BatteryManager for the capacity property, the remaining charge as a whole percent, 0 to
 * 100. It is the value GetBatteryInfoMapTask stores under level.
 */
package com.mob.tools.device;

import android.content.Context;
import android.os.BatteryManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getBatteryLevel(): the battery level in percent.
 */
class GetBatteryLevelTask extends DeviceInfoTask<Integer> {

	GetBatteryLevelTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		BatteryManager battery = service(Context.BATTERY_SERVICE);
		return battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
	}
}
