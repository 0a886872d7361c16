/*
 * Returns the ISO country code of the SIM's provider, in lower case, e.g. "cn". It follows the
 * SIM, while GetCountryTask follows the locale.
 */
package com.mob.tools.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getCountryCode(): the SIM's country code.
 */
class GetCountryCodeTask extends DeviceInfoTask<String> {

	GetCountryCodeTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		TelephonyManager telephony = service(Context.TELEPHONY_SERVICE);
		return telephony.getSimCountryIso();
	}
}
