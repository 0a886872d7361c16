/*
 * Asks the package manager for every activity that answers MAIN with the LAUNCHER category. It
 * turns each distinct package into a map through app().
 */
package com.mob.tools.device;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * DeviceInfoImpl.getAppList(): the apps on the launcher, each as a map (see DeviceInfoTask.app).
 */
class GetAppListTask extends DeviceInfoTask<ArrayList> {

	GetAppListTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	ArrayList call(ArrayList<Object> args) {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		ArrayList<HashMap<String, Object>> apps = new ArrayList<HashMap<String, Object>>();
		HashSet<String> seen = new HashSet<String>();
		for (ResolveInfo resolve : pm().queryIntentActivities(launcher, 0)) {
			// A package with several launcher activities resolves once per activity. seen.add is
			// false for repeats, so each package gives one map, in query order.
			if (seen.add(resolve.activityInfo.packageName)) {
				// packageInfo is looked up with flags 0.
				apps.add(app(packageInfo(resolve.activityInfo.packageName, 0)));
			}
		}
		return apps;
	}
}
