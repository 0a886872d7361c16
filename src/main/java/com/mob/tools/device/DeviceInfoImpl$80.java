package com.mob.tools.device;

import java.util.ArrayList;
import java.util.Locale;

/**
 * DeviceInfoImpl.getCountry(): the default locale's country.
 */
class DeviceInfoImpl$80 extends DeviceInfoTask<String> {

	DeviceInfoImpl$80(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Locale.getDefault().getCountry();
	}
}
