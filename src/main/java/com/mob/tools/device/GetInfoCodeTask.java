/*
 * Gets the connectivity service through the shared helper, takes its active network info and
 * returns that network's integer type, such as the Wi-Fi or mobile code.
 */
package com.mob.tools.device;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getInfoCode(): the active network's type code (ConnectivityManager.TYPE_*).
 */
class GetInfoCodeTask extends DeviceInfoTask<Integer> {

	GetInfoCodeTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		ConnectivityManager connectivity = service(Context.CONNECTIVITY_SERVICE);
		return connectivity.getActiveNetworkInfo().getType();
	}
}
