package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getRawValue(): the current configuration as it is (locale, screen,
 * orientation...).
 */
class DeviceInfoImpl$14 extends DeviceInfoTask<Object> {

	DeviceInfoImpl$14(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Object call(ArrayList<Object> args) {
		return context.getResources().getConfiguration();
	}
}
