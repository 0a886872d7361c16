/*
 * Returns true exactly when the inherited context field is non-null; nothing else is checked.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.isAvailable(): whether there is a context to read the device from.
 */
class IsAvailableTask extends DeviceInfoTask<Boolean> {

	IsAvailableTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		return context != null;
	}
}
