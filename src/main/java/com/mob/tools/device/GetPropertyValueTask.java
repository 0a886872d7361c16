/*
 * Casts the first argument to String and looks it up with System.getProperty; a key that is not
 * set gives null.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getPropertyValue(key): a Java system property.
 */
class GetPropertyValueTask extends DeviceInfoTask<String> {

	GetPropertyValueTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	String call(ArrayList<Object> args) {
		return System.getProperty((String) args.get(0));
	}
}
