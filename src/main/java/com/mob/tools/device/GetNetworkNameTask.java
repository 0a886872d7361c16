/*
 * Chooses one of two TelephonyManager operator names according to the first argument.
 */
package com.mob.tools.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getNetworkName(sim): the operator's name, of the SIM (sim) or of the network.
 */
class GetNetworkNameTask extends DeviceInfoTask<String> {

	GetNetworkNameTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	String call(ArrayList<Object> args) {
		TelephonyManager telephony = service(Context.TELEPHONY_SERVICE);
		// true gives the SIM operator's name and false the name of the network currently in use;
		// the argument must be a non-null Boolean.
		return (Boolean) args.get(0) ? telephony.getSimOperatorName() : telephony.getNetworkOperatorName();
	}
}
