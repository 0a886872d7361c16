/*
 * Returns the current connection's WifiInfo.toString as one text blob. args element 0 gates the
 * read: false returns before the WifiManager is fetched.
 */
package com.mob.tools.device;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getWifiInfo(enabled): the Wi-Fi connection. With enabled false nothing is read
 * (null).
 */
class GetWifiInfoTask extends DeviceInfoTask<String> {

	GetWifiInfoTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	String call(ArrayList<Object> args) {
		if (!(Boolean) args.get(0)) {
			return null;
		}
		WifiManager wifi = service(Context.WIFI_SERVICE);
		return wifi.getConnectionInfo().toString();
	}
}
