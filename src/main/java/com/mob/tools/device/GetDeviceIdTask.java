/*
 * Gets the telephony service through the shared service helper, whose result is assigned straight
 * to TelephonyManager, and returns whatever getDeviceId gives.
 */
package com.mob.tools.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getDeviceId(): the phone's device id.
 */
class GetDeviceIdTask extends DeviceInfoTask<String> {

	GetDeviceIdTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		TelephonyManager telephony = service(Context.TELEPHONY_SERVICE);
		return telephony.getDeviceId();
	}
}
