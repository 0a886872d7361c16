/*
 * Lists every sensor the SensorManager reports as one map per sensor, storing all four fields as
 * strings, so the result is a list of string-to-string maps.
 */
package com.mob.tools.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * DeviceInfoImpl.getSensorList(): each sensor's name, vendor, type and version.
 */
class GetSensorListTask extends DeviceInfoTask<ArrayList> {

	GetSensorListTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	ArrayList call(ArrayList<Object> args) {
		SensorManager sensors = service(Context.SENSOR_SERVICE);
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		// TYPE_ALL takes sensors of every type. A device with none still gets an empty list back.
		for (Sensor sensor : sensors.getSensorList(Sensor.TYPE_ALL)) {
			HashMap<String, String> item = new HashMap<String, String>();
			item.put("name", sensor.getName());
			item.put("vendor", sensor.getVendor());
			// Type and version are ints written as decimal text; for example, accelerometer type 1
			// is stored as "1".
			item.put("type", String.valueOf(sensor.getType()));
			item.put("version", String.valueOf(sensor.getVersion()));
			list.add(item);
		}
		return list;
	}
}
