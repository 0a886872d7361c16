/*
 * Reads the connected network's SSID and removes every double quote. An SSID Home reported inside
 * quotes comes back as plain Home, and quotes inside a name are removed too.
 */
package com.mob.tools.device;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getWifiSsid(): the Wi-Fi network's name, without quotes.
 */
class GetWifiSsidTask extends DeviceInfoTask<String> {

	GetWifiSsidTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		WifiManager wifi = service(Context.WIFI_SERVICE);
		return wifi.getConnectionInfo().getSSID().replace("\"", "");
	}
}
