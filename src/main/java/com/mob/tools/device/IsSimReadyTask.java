/*
 * Compares the SIM state with SIM_STATE_READY, so absent, PIN-locked, PUK-locked and unknown
 * states all give false.
 */
package com.mob.tools.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.isSimReady(): whether the SIM card is ready.
 */
class IsSimReadyTask extends DeviceInfoTask<Boolean> {

	IsSimReadyTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		TelephonyManager telephony = service(Context.TELEPHONY_SERVICE);
		return telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
	}
}
