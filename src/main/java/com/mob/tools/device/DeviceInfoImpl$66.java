package com.mob.tools.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getImsi(): the IMSI.
 */
class DeviceInfoImpl$66 extends DeviceInfoTask<String> {

	DeviceInfoImpl$66(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		TelephonyManager telephony = service(Context.TELEPHONY_SERVICE);
		return telephony.getSubscriberId();
	}
}
