/*
 * Walks the running processes, collects each package they carry, and turns each new package into a
 * map through packageInfo and app.
 */
package com.mob.tools.device;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * DeviceInfoImpl.getRunningApps(): the apps of the running processes, each as a map (see
 * DeviceInfoTask.app).
 */
class GetRunningAppsTask extends DeviceInfoTask<ArrayList> {

	GetRunningAppsTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	ArrayList call(ArrayList<Object> args) {
		ActivityManager activities = service(Context.ACTIVITY_SERVICE);

		ArrayList<HashMap<String, Object>> apps = new ArrayList<HashMap<String, Object>>();
		// seen removes duplicates, so a package shared by two processes is added only once, at its
		// first appearance.
		HashSet<String> seen = new HashSet<String>();
		for (ActivityManager.RunningAppProcessInfo process : activities.getRunningAppProcesses()) {
			for (String packageName : process.pkgList) {
				// HashSet.add returns false for a name already present, so the list follows the
				// order of the first process that lists each package.
				if (seen.add(packageName)) {
					apps.add(app(packageInfo(packageName, 0)));
				}
			}
		}
		return apps;
	}
}
