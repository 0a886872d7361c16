/*
 * Asks the TelephonyManager for the current SignalStrength and returns its getLevel value, boxed
 * as Integer.
 */
package com.mob.tools.device;

import android.content.Context;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getSignalStrength(): the cell signal level, 0 to 4.
 */
class GetSignalStrengthTask extends DeviceInfoTask<Integer> {

	GetSignalStrengthTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		TelephonyManager telephony = service(Context.TELEPHONY_SERVICE);
		SignalStrength signal = telephony.getSignalStrength();
		// The level is a bucket, not dBm: 0 means none or unknown and 4 means great.
		return signal.getLevel();
	}
}
