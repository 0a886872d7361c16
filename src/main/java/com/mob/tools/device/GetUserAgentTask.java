/*
 * Reads the http.agent system property, which is null if that property is not set in this process.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getUserAgent(): the system's HTTP user agent.
 */
class GetUserAgentTask extends DeviceInfoTask<String> {

	GetUserAgentTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return System.getProperty("http.agent");
	}
}
