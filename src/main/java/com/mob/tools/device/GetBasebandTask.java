/*
 * Reads the gsm.version.baseband system property through prop, with null as the default when the
 * property is unset.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getBaseband(): the baseband version.
 */
class GetBasebandTask extends DeviceInfoTask<String> {

	GetBasebandTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return prop("gsm.version.baseband", null);
	}
}
