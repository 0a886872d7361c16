/*
 * Joins the GNSS hardware model name and its year with a comma, such as "name,2018".
 */
package com.mob.tools.device;

import android.content.Context;
import android.location.LocationManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getGpsInfo(enabled): the GNSS hardware's model and year. With enabled false
 * nothing is read (null).
 */
class GetGpsInfoTask extends DeviceInfoTask<String> {

	GetGpsInfoTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	String call(ArrayList<Object> args) {
		// The first argument gates the work: false returns null before the location service is
		// even fetched.
		if (!(Boolean) args.get(0)) {
			return null;
		}
		LocationManager locations = service(Context.LOCATION_SERVICE);
		return locations.getGnssHardwareModelName() + "," + locations.getGnssYearOfHardware();
	}
}
