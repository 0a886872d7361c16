/*
 * Returns the SIM operator code as one digit string. The three-digit MCC comes first and the MNC
 * follows, e.g. MCC 310 and MNC 260 give 310260.
 */
package com.mob.tools.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getCarrier(): the SIM operator's code (MCC and MNC).
 */
class GetCarrierTask extends DeviceInfoTask<String> {

	GetCarrierTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		TelephonyManager telephony = service(Context.TELEPHONY_SERVICE);
		return telephony.getSimOperator();
	}
}
