/*
 * Returns the orientation int of the resources configuration, one of the
 * Configuration.ORIENTATION_* values, not a rotation angle in degrees.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getOrientation(): the orientation (portrait or landscape).
 */
class GetOrientationTask extends DeviceInfoTask<Integer> {

	GetOrientationTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return context.getResources().getConfiguration().orientation;
	}
}
