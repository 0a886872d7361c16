/*
 * Gets the Wi-Fi service through the shared helper and returns the MAC address from its current
 * connection info as text.
 */
package com.mob.tools.device;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getMacAddress(): the Wi-Fi MAC address.
 */
class GetMacAddressTask extends DeviceInfoTask<String> {

	GetMacAddressTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		WifiManager wifi = service(Context.WIFI_SERVICE);
		return wifi.getConnectionInfo().getMacAddress();
	}
}
