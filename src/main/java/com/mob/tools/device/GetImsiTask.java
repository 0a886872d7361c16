/*
 * Gets the telephony service through the shared helper; the IMSI is what
 * TelephonyManager.getSubscriberId returns, passed on as it is.
 */
package com.mob.tools.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getImsi(): the IMSI.
 */
class GetImsiTask extends DeviceInfoTask<String> {

	GetImsiTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		TelephonyManager telephony = service(Context.TELEPHONY_SERVICE);
		return telephony.getSubscriberId();
	}
}
