package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getCacheDir(): this app's cache folder.
 */
class DeviceInfoImpl$49 extends DeviceInfoTask<String> {

	DeviceInfoImpl$49(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return context.getCacheDir().getPath();
	}
}
