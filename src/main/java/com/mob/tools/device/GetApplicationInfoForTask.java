package com.mob.tools.device;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getApplicationInfoFor(name, packageName, flags): a package's application info;
 * with name the app's label is loaded into nonLocalizedLabel.
 */
class GetApplicationInfoForTask extends DeviceInfoTask<ApplicationInfo> {

	GetApplicationInfoForTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	ApplicationInfo call(ArrayList<Object> args) {
		ApplicationInfo info = check(() -> pm().getApplicationInfo((String) args.get(1), (Integer) args.get(2)));
		if ((Boolean) args.get(0)) {
			info.nonLocalizedLabel = info.loadLabel(pm());
		}
		return info;
	}
}
