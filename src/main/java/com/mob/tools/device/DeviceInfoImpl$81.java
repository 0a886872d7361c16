package com.mob.tools.device;

import java.util.ArrayList;
import java.util.Locale;

/**
 * DeviceInfoImpl.getLanguage(): the default locale's language.
 */
class DeviceInfoImpl$81 extends DeviceInfoTask<String> {

	DeviceInfoImpl$81(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Locale.getDefault().getLanguage();
	}
}
