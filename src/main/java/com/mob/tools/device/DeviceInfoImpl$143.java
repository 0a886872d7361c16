package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getPropertyValue(key): a Java system property.
 */
class DeviceInfoImpl$143 extends DeviceInfoTask<String> {

	DeviceInfoImpl$143(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	String call(ArrayList<Object> args) {
		return System.getProperty((String) args.get(0));
	}
}
