/*
 * Takes the first, most preferred locale of the resources configuration and returns its toString
 * form, language_COUNTRY.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getLocale(): the locale in use, such as zh_CN.
 */
class GetLocaleTask extends DeviceInfoTask<String> {

	GetLocaleTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return context.getResources().getConfiguration().getLocales().get(0).toString();
	}
}
