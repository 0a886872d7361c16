/*
 * Asks the context for its external files folder with a null type, then returns that folder's path
 * as text.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getExternalDir(): this app's folder on external storage.
 */
class GetExternalDirTask extends DeviceInfoTask<String> {

	GetExternalDirTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return context.getExternalFilesDir(null).getPath();
	}
}
