/*
 * Passes the Intent and Integer flags from args elements 0 and 1 to pm().resolveActivity and
 * returns its ResolveInfo.
 */
package com.mob.tools.device;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.resolveIntent(intent, flags): the activity that would handle an intent.
 */
class ResolveIntentTask extends DeviceInfoTask<ResolveInfo> {

	ResolveIntentTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	ResolveInfo call(ArrayList<Object> args) {
		return pm().resolveActivity((Intent) args.get(0), (Integer) args.get(1));
	}
}
