/*
 * Builds one map from two sources. BatteryManager gives the level and the charging flag. The
 * sticky ACTION_BATTERY_CHANGED intent supplies the rest. When no such intent comes back, the map
 * holds only level and charging.
 */
package com.mob.tools.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * DeviceInfoImpl.getBatteryInfoMap(): the battery: level, charging, and what its last broadcast
 * tells.
 */
class GetBatteryInfoMapTask extends DeviceInfoTask<HashMap> {

	GetBatteryInfoMapTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	HashMap call(ArrayList<Object> args) {
		BatteryManager battery = service(Context.BATTERY_SERVICE);

		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("level", battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY));
		map.put("charging", battery.isCharging());
		// Registering a null receiver for a sticky broadcast only returns its last intent and
		// subscribes nothing, so nothing needs unregistering.
		Intent status = register(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		if (status != null) {
			// Each int extra falls back to -1 when the intent lacks it. Temperature is in tenths
			// of a degree Celsius (312 means 31.2) and voltage in millivolts.
			map.put("status", status.getIntExtra(BatteryManager.EXTRA_STATUS, -1));
			map.put("plugged", status.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1));
			map.put("health", status.getIntExtra(BatteryManager.EXTRA_HEALTH, -1));
			map.put("temperature", status.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1));
			map.put("voltage", status.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1));
			map.put("technology", status.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
		}
		return map;
	}
}
