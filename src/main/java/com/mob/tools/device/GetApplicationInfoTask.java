/*
 * Reads its arguments in the getter's order: index 0 the package name, index 1 the flags as an
 * Integer. A missing package leaves check as an IllegalStateException.
 */
package com.mob.tools.device;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getApplicationInfo(packageName, flags): a package's application info.
 */
class GetApplicationInfoTask extends DeviceInfoTask<ApplicationInfo> {

	GetApplicationInfoTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	ApplicationInfo call(ArrayList<Object> args) {
		return check(() -> pm().getApplicationInfo((String) args.get(0), (Integer) args.get(1)));
	}
}
