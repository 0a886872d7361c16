/*
 * Returns WifiManager.isWifiEnabled. Wi-Fi being on does not mean a network is connected; the
 * Wi-Fi info tasks report that.
 */
package com.mob.tools.device;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.isWifiEnabled(): whether Wi-Fi is on.
 */
class IsWifiEnabledTask extends DeviceInfoTask<Boolean> {

	IsWifiEnabledTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		WifiManager wifi = service(Context.WIFI_SERVICE);
		return wifi.isWifiEnabled();
	}
}
