/*
 * When args element 0 is true, the answer comes from Environment; otherwise it comes from this
 * app's own files directory.
 */
package com.mob.tools.device;

import android.os.Environment;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getStorageState(external): the state of external storage, or for internal
 * storage whether this app can write to it.
 */
class GetStorageStateTask extends DeviceInfoTask<String> {

	GetStorageStateTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	String call(ArrayList<Object> args) {
		// args element 0 must be a non-null Boolean, because the cast unboxes it.
		if ((Boolean) args.get(0)) {
			return Environment.getExternalStorageState();
		}
		// Internal writability is reported with the same MEDIA_MOUNTED constants as the external
		// case, so callers compare against one set of values.
		return context.getFilesDir().canWrite() ? Environment.MEDIA_MOUNTED : Environment.MEDIA_MOUNTED_READ_ONLY;
	}
}
