/*
 * Casts args element 0 to String and returns what pm().hasSystemFeature answers for that name.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.hasSystemFeature(feature): whether the device has a system feature.
 */
class HasSystemFeatureTask extends DeviceInfoTask<Boolean> {

	HasSystemFeatureTask(DeviceInfoImpl outer, String feature) {
		super(outer, feature);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		return pm().hasSystemFeature((String) args.get(0));
	}
}
