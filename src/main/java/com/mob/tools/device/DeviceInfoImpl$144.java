package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getAppVersion(): this app's version name.
 */
class DeviceInfoImpl$144 extends DeviceInfoTask<String> {

	DeviceInfoImpl$144(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return self(0).versionName;
	}
}
