/*
 * Reads the data partition with StatFs and returns available and total bytes as one string.
 */
package com.mob.tools.device;

import android.os.Environment;
import android.os.StatFs;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getStorageInfo(): internal storage, available/total bytes.
 */
class GetStorageInfoTask extends DeviceInfoTask<String> {

	GetStorageInfoTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		// For example, 2000 bytes free of 8000 gives "2000/8000".
		return stat.getAvailableBytes() + "/" + stat.getTotalBytes();
	}
}
