/*
 * Reads the JVM default locale, not the resources configuration, and returns only its language
 * code, such as en.
 */
package com.mob.tools.device;

import java.util.ArrayList;
import java.util.Locale;

/**
 * DeviceInfoImpl.getLanguage(): the default locale's language.
 */
class GetLanguageTask extends DeviceInfoTask<String> {

	GetLanguageTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Locale.getDefault().getLanguage();
	}
}
