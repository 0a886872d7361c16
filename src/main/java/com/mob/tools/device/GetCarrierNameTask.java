/*
 * Gets TelephonyManager from the context and returns the operator name the SIM reports. It follows
 * the SIM, not the network the phone is on.
 */
package com.mob.tools.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getCarrierName(): the SIM operator's name.
 */
class GetCarrierNameTask extends DeviceInfoTask<String> {

	GetCarrierNameTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		TelephonyManager telephony = service(Context.TELEPHONY_SERVICE);
		return telephony.getSimOperatorName();
	}
}
