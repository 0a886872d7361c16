/*
 * Returns the telephony data network type as an int, one of the NETWORK_TYPE_* codes, which are a
 * different set from the connectivity type code that GetInfoCodeTask returns.
 */
package com.mob.tools.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getNetworkTypeCode(): the mobile data network type
 * (TelephonyManager.NETWORK_TYPE_*).
 */
class GetNetworkTypeCodeTask extends DeviceInfoTask<Integer> {

	GetNetworkTypeCodeTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		TelephonyManager telephony = service(Context.TELEPHONY_SERVICE);
		return telephony.getDataNetworkType();
	}
}
