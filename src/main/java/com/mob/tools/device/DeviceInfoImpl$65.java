package com.mob.tools.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getImei(): the IMEI.
 */
class DeviceInfoImpl$65 extends DeviceInfoTask<String> {

	DeviceInfoImpl$65(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		TelephonyManager telephony = service(Context.TELEPHONY_SERVICE);
		return telephony.getImei();
	}
}
