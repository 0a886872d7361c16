/*
 * Joins operator code, operator name and country ISO with commas. The values come from the SIM
 * when args element 0 is true, and from the registered network otherwise.
 */
package com.mob.tools.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getTelephonyInfo(sim): operator code, operator name and country of the SIM (sim)
 * or of the network.
 */
class GetTelephonyInfoTask extends DeviceInfoTask<String> {

	GetTelephonyInfoTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	String call(ArrayList<Object> args) {
		TelephonyManager telephony = service(Context.TELEPHONY_SERVICE);

		// Parts are not escaped, so a name containing a comma adds a field. For example, code
		// "12345", name "Net" and country "xx" give "12345,Net,xx".
		return (Boolean) args.get(0)
				? telephony.getSimOperator() + "," + telephony.getSimOperatorName() + "," + telephony.getSimCountryIso()
				: telephony.getNetworkOperator() + "," + telephony.getNetworkOperatorName() + "," + telephony.getNetworkCountryIso();
	}
}
