/*
 * Casts args elements 0 and 1 to an Intent and Integer flags, passes them to
 * pm().queryIntentActivities, and returns its list unchanged.
 */
package com.mob.tools.device;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * DeviceInfoImpl.queryIntentActivities(intent, flags): the activities that can handle an intent.
 */
class QueryIntentActivitiesTask extends DeviceInfoTask<List> {

	QueryIntentActivitiesTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	List call(ArrayList<Object> args) {
		return pm().queryIntentActivities((Intent) args.get(0), (Integer) args.get(1));
	}
}
