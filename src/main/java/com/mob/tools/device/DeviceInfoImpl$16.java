package com.mob.tools.device;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * DeviceInfoImpl.queryIntentActivities(intent, flags): the activities that can handle an intent.
 */
class DeviceInfoImpl$16 extends DeviceInfoTask<List> {

	DeviceInfoImpl$16(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	List call(ArrayList<Object> args) {
		return pm().queryIntentActivities((Intent) args.get(0), (Integer) args.get(1));
	}
}
