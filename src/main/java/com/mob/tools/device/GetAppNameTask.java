/*
 * Loads the application label through the package manager and returns it as text, the name the
 * launcher shows.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getAppName(): this app's name.
 */
class GetAppNameTask extends DeviceInfoTask<String> {

	GetAppNameTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return context.getApplicationInfo().loadLabel(pm()).toString();
	}
}
