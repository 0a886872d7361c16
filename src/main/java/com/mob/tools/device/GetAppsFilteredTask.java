package com.mob.tools.device;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * DeviceInfoImpl.getAppsFiltered(all, manual): installed apps as text maps (see
 * DeviceInfoTask.app): with all, system apps too; with manual, only apps that no store installed.
 */
class GetAppsFilteredTask extends DeviceInfoTask<ArrayList> {

	GetAppsFilteredTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	ArrayList call(ArrayList<Object> args) {
		boolean all = (Boolean) args.get(0);
		boolean manual = (Boolean) args.get(1);
		ArrayList<HashMap<String, String>> apps = new ArrayList<HashMap<String, String>>();
		for (PackageInfo info : pm().getInstalledPackages(0)) {
			boolean system = (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
			if ((all || !system) && (!manual || pm().getInstallerPackageName(info.packageName) == null)) {
				apps.add(strings(app(info)));
			}
		}
		return apps;
	}
}
