/*
 * Passes the first argument, cast to String, to System.getenv; a variable that is not set gives
 * null.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getEnvValue(key): an environment variable.
 */
class GetEnvValueTask extends DeviceInfoTask<String> {

	GetEnvValueTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	String call(ArrayList<Object> args) {
		return System.getenv((String) args.get(0));
	}
}
