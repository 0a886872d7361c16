/*
 * Lists every sensor from the sensor service as name,vendor pairs joined by semicolons; a device
 * with no sensors gives an empty string.
 */
package com.mob.tools.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getSensorInfo(enabled): name and vendor of each sensor (name,vendor;...). With
 * enabled false nothing is read (null).
 */
class GetSensorInfoTask extends DeviceInfoTask<String> {

	GetSensorInfoTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	String call(ArrayList<Object> args) {
		// false as the first argument returns null before the sensor service is looked up.
		if (!(Boolean) args.get(0)) {
			return null;
		}

		SensorManager sensors = service(Context.SENSOR_SERVICE);
		StringBuilder info = new StringBuilder();
		for (Sensor sensor : sensors.getSensorList(Sensor.TYPE_ALL)) {
			// The separator is added only once some text exists, so two sensors give "A,V1;B,V2",
			// with no leading or trailing semicolon.
			info.append(info.length() > 0 ? ";" : "").append(sensor.getName()).append(',').append(sensor.getVendor());
		}
		return info.toString();
	}
}
