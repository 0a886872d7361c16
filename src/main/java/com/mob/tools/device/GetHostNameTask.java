/*
 * Reads the property net.hostname through the shared prop helper, passing null as its second
 * argument.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getHostName(): the device's network host name.
 */
class GetHostNameTask extends DeviceInfoTask<String> {

	GetHostNameTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return prop("net.hostname", null);
	}
}
