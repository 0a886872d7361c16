package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getPackageName(): this app's package name.
 */
class DeviceInfoImpl$150 extends DeviceInfoTask<String> {

	DeviceInfoImpl$150(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return context.getPackageName();
	}
}
