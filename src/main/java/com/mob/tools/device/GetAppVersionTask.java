/*
 * Looks up this package with flags 0 and returns its versionName from the manifest.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getAppVersion(): this app's version name.
 */
class GetAppVersionTask extends DeviceInfoTask<String> {

	GetAppVersionTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return self(0).versionName;
	}
}
