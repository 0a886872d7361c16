/*
 * Masks the app's ApplicationInfo flags with FLAG_DEBUGGABLE. A set bit, which comes from
 * android:debuggable, means true.
 */
package com.mob.tools.device;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.isDebuggable(): whether this app is debuggable.
 */
class IsDebuggableTask extends DeviceInfoTask<Boolean> {

	IsDebuggableTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}
}
