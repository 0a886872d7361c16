package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getAppName(): this app's name.
 */
class DeviceInfoImpl$146 extends DeviceInfoTask<String> {

	DeviceInfoImpl$146(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return context.getApplicationInfo().loadLabel(pm()).toString();
	}
}
