/*
 * Copies each result of the last Wi-Fi scan into a map of SSID, BSSID, signal level, frequency and
 * capabilities, all stored as strings.
 */
package com.mob.tools.device;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * DeviceInfoImpl.getWifiList(): the Wi-Fi networks of the last scan.
 */
class GetWifiListTask extends DeviceInfoTask<ArrayList> {

	GetWifiListTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	ArrayList call(ArrayList<Object> args) {
		WifiManager wifi = service(Context.WIFI_SERVICE);

		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		// getScanResults only reports results cached from an earlier scan; this task never starts
		// a scan itself.
		for (ScanResult result : wifi.getScanResults()) {
			HashMap<String, String> item = new HashMap<String, String>();
			item.put("ssid", result.SSID);
			item.put("bssid", result.BSSID);
			// level is in dBm and frequency in MHz; for example, -60 and 2437 are stored as "-60"
			// and "2437".
			item.put("level", String.valueOf(result.level));
			item.put("frequency", String.valueOf(result.frequency));
			item.put("capabilities", result.capabilities);
			list.add(item);
		}
		return list;
	}
}
