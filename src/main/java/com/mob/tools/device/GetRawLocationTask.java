/*
 * Reads the same three arguments as GetLocationTask and calls the same location helper, but
 * declares the result as Object instead of Location.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getRawLocation(timeOut, timeCold, real): the location, as
 * DeviceInfoTask.location finds it.
 */
class GetRawLocationTask extends DeviceInfoTask<Object> {

	GetRawLocationTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	Object call(ArrayList<Object> args) {
		return location((Integer) args.get(0), (Integer) args.get(1), (Boolean) args.get(2));
	}
}
