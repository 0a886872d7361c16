/*
 * Reports a proxy when ConnectivityManager has a default proxy or the http.proxyHost system
 * property is non-empty; either source alone is enough.
 */
package com.mob.tools.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.isProxySet(): whether a proxy is set.
 */
class IsProxySetTask extends DeviceInfoTask<Boolean> {

	IsProxySetTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		ConnectivityManager connectivity = service(Context.CONNECTIVITY_SERVICE);
		return connectivity.getDefaultProxy() != null || !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
	}
}
