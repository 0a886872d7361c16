/*
 * Returns the path of the context's data folder, the private folder that holds the app's other
 * storage.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getDataDir(): this app's data folder.
 */
class GetDataDirTask extends DeviceInfoTask<String> {

	GetDataDirTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return context.getDataDir().getPath();
	}
}
