package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getUserAgent(): the system's HTTP user agent.
 */
class DeviceInfoImpl$121 extends DeviceInfoTask<String> {

	DeviceInfoImpl$121(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return System.getProperty("http.agent");
	}
}
