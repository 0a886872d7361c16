package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getBaseband(): the baseband version.
 */
class DeviceInfoImpl$34 extends DeviceInfoTask<String> {

	DeviceInfoImpl$34(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return prop("gsm.version.baseband", null);
	}
}
