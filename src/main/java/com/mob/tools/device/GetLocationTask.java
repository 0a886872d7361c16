/*
 * Unpacks three arguments, two Integers and then a Boolean, in that order, hands them to the
 * shared location helper and returns its Location as it is.
 */
package com.mob.tools.device;

import android.location.Location;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getLocation(timeOut, timeCold, real): the location, as DeviceInfoTask.location
 * finds it.
 */
class GetLocationTask extends DeviceInfoTask<Location> {

	GetLocationTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	Location call(ArrayList<Object> args) {
		return location((Integer) args.get(0), (Integer) args.get(1), (Boolean) args.get(2));
	}
}
