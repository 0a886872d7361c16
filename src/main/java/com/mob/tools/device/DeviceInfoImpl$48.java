package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getDataDir(): this app's data folder.
 */
class DeviceInfoImpl$48 extends DeviceInfoTask<String> {

	DeviceInfoImpl$48(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return context.getDataDir().getPath();
	}
}
