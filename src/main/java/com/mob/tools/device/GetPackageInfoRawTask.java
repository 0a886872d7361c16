/*
 * Works out the package name first, then either asks for that package directly or searches the
 * installed list using the same flags.
 */
package com.mob.tools.device;

import android.content.pm.PackageInfo;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getPackageInfoRaw(apps, flags, packageName, uid): a package's info; with no
 * package name, the first package of uid. With apps it is found among the installed packages
 * rather than asked for by name.
 */
class GetPackageInfoRawTask extends DeviceInfoTask<PackageInfo> {

	GetPackageInfoRawTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	PackageInfo call(ArrayList<Object> args) {
		// Arguments are read by position: 0 is apps, 1 flags, 2 packageName and 3 uid, and the
		// last two are passed to packageOf.
		String packageName = packageOf((String) args.get(2), (Integer) args.get(3));
		int flags = (Integer) args.get(1);
		if (!(Boolean) args.get(0)) {
			return packageInfo(packageName, flags);
		}
		// The linear search returns the first package whose name matches, or null when no
		// installed package has that name.
		for (PackageInfo info : pm().getInstalledPackages(flags)) {
			if (info.packageName.equals(packageName)) {
				return info;
			}
		}
		return null;
	}
}
