/*
 * Fetches one package's info with the given flags through the shared helpers, then fills in its
 * label if asked to.
 */
package com.mob.tools.device;

import android.content.pm.PackageInfo;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getPackageInfo(appName, flags, packageName, uid): a package's info; with no
 * package name, the first package of uid. With appName the app's label is loaded into
 * applicationInfo.nonLocalizedLabel.
 */
class GetPackageInfoTask extends DeviceInfoTask<PackageInfo> {

	GetPackageInfoTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	PackageInfo call(ArrayList<Object> args) {
		PackageInfo info = packageInfo(packageOf((String) args.get(2), (Integer) args.get(3)), (Integer) args.get(1));
		// The label is loaded only when the first argument is true and applicationInfo is present;
		// otherwise the info is returned as fetched.
		if ((Boolean) args.get(0) && info.applicationInfo != null) {
			// loadLabel works out the label through the package manager and overwrites
			// nonLocalizedLabel on the returned object.
			info.applicationInfo.nonLocalizedLabel = info.applicationInfo.loadLabel(pm());
		}
		return info;
	}
}
