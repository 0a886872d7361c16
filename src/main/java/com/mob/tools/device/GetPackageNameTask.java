/*
 * Returns the context's own package name; args are ignored and the package manager is not queried.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getPackageName(): this app's package name.
 */
class GetPackageNameTask extends DeviceInfoTask<String> {

	GetPackageNameTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return context.getPackageName();
	}
}
