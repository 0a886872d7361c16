package com.mob.tools.device;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getAppInfo(): this app's application info.
 */
class DeviceInfoImpl$43 extends DeviceInfoTask<ApplicationInfo> {

	DeviceInfoImpl$43(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	ApplicationInfo call(ArrayList<Object> args) {
		return context.getApplicationInfo();
	}
}
