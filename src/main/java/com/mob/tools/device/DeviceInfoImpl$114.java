package com.mob.tools.device;

import android.net.TrafficStats;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * DeviceInfoImpl.getTrafficMap(): bytes this app received and sent since boot.
 */
class DeviceInfoImpl$114 extends DeviceInfoTask<HashMap> {

	DeviceInfoImpl$114(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	HashMap call(ArrayList<Object> args) {
		int uid = context.getApplicationInfo().uid;
		return traffic(TrafficStats.getUidRxBytes(uid), TrafficStats.getUidTxBytes(uid));
	}
}
