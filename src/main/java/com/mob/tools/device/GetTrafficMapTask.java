/*
 * Reads received and sent byte counts for this app's uid from TrafficStats and passes both to
 * traffic, whose HashMap is returned.
 */
package com.mob.tools.device;

import android.net.TrafficStats;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * DeviceInfoImpl.getTrafficMap(): bytes this app received and sent since boot.
 */
class GetTrafficMapTask extends DeviceInfoTask<HashMap> {

	GetTrafficMapTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	HashMap call(ArrayList<Object> args) {
		int uid = context.getApplicationInfo().uid;
		// TrafficStats gives UNSUPPORTED, which is -1, wherever per-uid counts are not available.
		return traffic(TrafficStats.getUidRxBytes(uid), TrafficStats.getUidTxBytes(uid));
	}
}
