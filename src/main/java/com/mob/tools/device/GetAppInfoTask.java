/*
 * Hands back the context's own ApplicationInfo object, read without the package manager, so no
 * package-not-found case arises.
 */
package com.mob.tools.device;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getAppInfo(): this app's application info.
 */
class GetAppInfoTask extends DeviceInfoTask<ApplicationInfo> {

	GetAppInfoTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	ApplicationInfo call(ArrayList<Object> args) {
		return context.getApplicationInfo();
	}
}
