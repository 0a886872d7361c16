/*
 * Counts the volumes StorageManager lists for the current user, such as primary shared storage
 * plus any removable card, and returns that count.
 */
package com.mob.tools.device;

import android.content.Context;
import android.os.storage.StorageManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getStorageCount(): how many storage volumes there are.
 */
class GetStorageCountTask extends DeviceInfoTask<Integer> {

	GetStorageCountTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		StorageManager storage = service(Context.STORAGE_SERVICE);
		return storage.getStorageVolumes().size();
	}
}
