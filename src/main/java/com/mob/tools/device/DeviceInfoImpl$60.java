package com.mob.tools.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getCarrierName(): the SIM operator's name.
 */
class DeviceInfoImpl$60 extends DeviceInfoTask<String> {

	DeviceInfoImpl$60(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		TelephonyManager telephony = service(Context.TELEPHONY_SERVICE);
		return telephony.getSimOperatorName();
	}
}
