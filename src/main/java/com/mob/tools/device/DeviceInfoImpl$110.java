package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getVersionCode(): this app's version code.
 */
class DeviceInfoImpl$110 extends DeviceInfoTask<Integer> {

	DeviceInfoImpl$110(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return (int) self(0).getLongVersionCode();
	}
}
