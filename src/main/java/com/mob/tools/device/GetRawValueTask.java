/*
 * Hands back the Configuration object from the context's resources as it is, without reading or
 * converting any of its fields.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getRawValue(): the current configuration as it is (locale, screen,
 * orientation...).
 */
class GetRawValueTask extends DeviceInfoTask<Object> {

	GetRawValueTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Object call(ArrayList<Object> args) {
		return context.getResources().getConfiguration();
	}
}
