package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.isAvailable(): whether there is a context to read the device from.
 */
class DeviceInfoImpl$1 extends DeviceInfoTask<Boolean> {

	DeviceInfoImpl$1(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		return context != null;
	}
}
