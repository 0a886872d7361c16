/*
 * Reads the active network from the connectivity service and returns its type name as text.
 */
package com.mob.tools.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getNetworkType(): the active network's type name (WIFI, MOBILE...), NONE when
 * there is none.
 */
class GetNetworkTypeTask extends DeviceInfoTask<String> {

	GetNetworkTypeTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		ConnectivityManager connectivity = service(Context.CONNECTIVITY_SERVICE);

		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// When no network is active, the fixed text NONE is returned instead of null, so callers
		// get text in that case too.
		return network == null ? "NONE" : network.getTypeName();
	}
}
