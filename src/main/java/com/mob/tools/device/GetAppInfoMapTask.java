/*
 * Copies nine fields of the context's ApplicationInfo into a new HashMap under short keys. Values
 * keep their own types (String, int, boolean) rather than being turned into text. No package
 * manager lookup is made.
 */
package com.mob.tools.device;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * DeviceInfoImpl.getAppInfoMap(): this app's application info in one map.
 */
class GetAppInfoMapTask extends DeviceInfoTask<HashMap> {

	GetAppInfoMapTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	HashMap call(ArrayList<Object> args) {
		ApplicationInfo info = context.getApplicationInfo();
		HashMap<String, Object> app = new HashMap<String, Object>();
		app.put("pkg", info.packageName);
		app.put("uid", info.uid);
		app.put("process", info.processName);
		app.put("minSdk", info.minSdkVersion);
		app.put("targetSdk", info.targetSdkVersion);
		app.put("sourceDir", info.sourceDir);
		app.put("dataDir", info.dataDir);
		// flags is the raw bit field as an int, so a caller tests bits itself, e.g.
		// ApplicationInfo.FLAG_SYSTEM for a system app.
		app.put("flags", info.flags);
		app.put("enabled", info.enabled);
		return app;
	}
}
