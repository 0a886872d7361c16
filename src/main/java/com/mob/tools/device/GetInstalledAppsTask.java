/*
 * Turns every package that the package manager reports into a map through the shared app helper,
 * keeping the manager's order.
 */
package com.mob.tools.device;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * DeviceInfoImpl.getInstalledApps(): every installed package as a map (see DeviceInfoTask.app).
 */
class GetInstalledAppsTask extends DeviceInfoTask<ArrayList> {

	GetInstalledAppsTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	ArrayList call(ArrayList<Object> args) {
		ArrayList<HashMap<String, Object>> apps = new ArrayList<HashMap<String, Object>>();
		// Flags 0 asks for the basic PackageInfo only, with no extra parts such as permissions or
		// signatures.
		for (PackageInfo info : pm().getInstalledPackages(0)) {
			apps.add(app(info));
		}
		return apps;
	}
}
