/*
 * Asks ConnectivityManager for the active default network and returns true only when one exists
 * and reports itself connected.
 */
package com.mob.tools.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.isNetworkAvailable(): whether a network is connected.
 */
class IsNetworkAvailableTask extends DeviceInfoTask<Boolean> {

	IsNetworkAvailableTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		ConnectivityManager connectivity = service(Context.CONNECTIVITY_SERVICE);

		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// A null NetworkInfo means there is no default network; the short-circuit turns that into
		// false before isConnected is called.
		return network != null && network.isConnected();
	}
}
