/*
 * Uses the default locale's country, which follows language settings rather than the SIM; a zh_CN
 * locale gives "CN".
 */
package com.mob.tools.device;

import java.util.ArrayList;
import java.util.Locale;

/**
 * DeviceInfoImpl.getCountry(): the default locale's country.
 */
class GetCountryTask extends DeviceInfoTask<String> {

	GetCountryTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Locale.getDefault().getCountry();
	}
}
