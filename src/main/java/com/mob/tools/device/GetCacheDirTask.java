/*
 * Returns the path of the context's internal cache folder. The system may delete files there when
 * storage runs low.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getCacheDir(): this app's cache folder.
 */
class GetCacheDirTask extends DeviceInfoTask<String> {

	GetCacheDirTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return context.getCacheDir().getPath();
	}
}
