/*
 * Passes args element 0 as the key and element 1 as the default to prop, and returns its result
 * unchanged.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getSystemProperty(key, defVal): a system property, or defVal when it is not set.
 */
class GetSystemPropertyTask extends DeviceInfoTask<String> {

	GetSystemPropertyTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	String call(ArrayList<Object> args) {
		return prop((String) args.get(0), (String) args.get(1));
	}
}
