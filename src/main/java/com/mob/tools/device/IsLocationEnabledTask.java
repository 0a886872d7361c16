/*
 * Returns LocationManager.isLocationEnabled, the current user's main location switch, whichever
 * providers happen to be on.
 */
package com.mob.tools.device;

import android.content.Context;
import android.location.LocationManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.isLocationEnabled(): whether location is on.
 */
class IsLocationEnabledTask extends DeviceInfoTask<Boolean> {

	IsLocationEnabledTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		LocationManager locations = service(Context.LOCATION_SERVICE);
		return locations.isLocationEnabled();
	}
}
