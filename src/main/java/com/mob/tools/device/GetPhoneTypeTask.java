/*
 * Gets the telephony service through the shared helper and returns its phone type int, one of the
 * TelephonyManager.PHONE_TYPE_* constants, as it is.
 */
package com.mob.tools.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getPhoneType(): the phone type (none, GSM, CDMA, SIP).
 */
class GetPhoneTypeTask extends DeviceInfoTask<Integer> {

	GetPhoneTypeTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		TelephonyManager telephony = service(Context.TELEPHONY_SERVICE);
		return telephony.getPhoneType();
	}
}
