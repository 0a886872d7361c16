/*
 * Loads this app's ApplicationInfo together with its meta-data and looks up the key given as the
 * first argument.
 */
package com.mob.tools.device;

import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getMetaData(key): a meta-data value of this app's manifest, as text.
 */
class GetMetaDataTask extends DeviceInfoTask<String> {

	GetMetaDataTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	String call(ArrayList<Object> args) {
		Bundle metaData = check(() -> pm().getApplicationInfo(context.getPackageName(),
				PackageManager.GET_META_DATA)).metaData;
		// A manifest with no meta-data leaves the Bundle null; that case and a missing key both
		// give null.
		Object value = metaData == null ? null : metaData.get((String) args.get(0));
		// Any other value becomes text, so an integer 5 returns "5" and a boolean true returns
		// "true".
		return value == null ? null : String.valueOf(value);
	}
}
