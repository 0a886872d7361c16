/*
 * Gets the telephony service through the shared service helper and returns the result of its
 * getImei call, made with no argument, as it is.
 */
package com.mob.tools.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getImei(): the IMEI.
 */
class GetImeiTask extends DeviceInfoTask<String> {

	GetImeiTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		TelephonyManager telephony = service(Context.TELEPHONY_SERVICE);
		return telephony.getImei();
	}
}
