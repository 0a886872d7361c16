/*
 * Gets WifiManager from the context and reads the BSSID of the current Wi-Fi connection.
 */
package com.mob.tools.device;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getBssid(): the Wi-Fi access point's BSSID.
 */
class GetBssidTask extends DeviceInfoTask<String> {

	GetBssidTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		WifiManager wifi = service(Context.WIFI_SERVICE);
		// getConnectionInfo describes only the current connection, so with Wi-Fi off or not
		// connected the BSSID may be null.
		return wifi.getConnectionInfo().getBSSID();
	}
}
