package com.mob.tools.device;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.isDebuggable(): whether this app is debuggable.
 */
class DeviceInfoImpl$101 extends DeviceInfoTask<Boolean> {

	DeviceInfoImpl$101(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}
}
