/*
 * Builds a two-level map with the keys mobile and total, each holding a received and sent pair
 * made by the shared traffic helper.
 */
package com.mob.tools.device;

import android.net.TrafficStats;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * DeviceInfoImpl.getNetworkTraffic(): bytes received and sent since boot, over mobile data and in
 * all.
 */
class GetNetworkTrafficTask extends DeviceInfoTask<HashMap> {

	GetNetworkTrafficTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	HashMap call(ArrayList<Object> args) {
		HashMap<String, HashMap<String, Long>> traffic = new HashMap<String, HashMap<String, Long>>();
		// TrafficStats counts since boot, and each of these getters returns
		// TrafficStats.UNSUPPORTED (-1) when the device cannot report the figure.
		traffic.put("mobile", traffic(TrafficStats.getMobileRxBytes(), TrafficStats.getMobileTxBytes()));
		traffic.put("total", traffic(TrafficStats.getTotalRxBytes(), TrafficStats.getTotalTxBytes()));
		return traffic;
	}
}
