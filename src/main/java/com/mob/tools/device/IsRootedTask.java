/*
 * Checks four fixed su paths first and returns true on the first one that exists. Otherwise it
 * looks for test-keys in Build.TAGS.
 */
package com.mob.tools.device;

import android.os.Build;

import java.io.File;
import java.util.ArrayList;

/**
 * DeviceInfoImpl.isRooted(): whether an su binary is there or the build is signed with test keys.
 */
class IsRootedTask extends DeviceInfoTask<Boolean> {

	IsRootedTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su"}) {
			if (new File(path).exists()) {
				return true;
			}
		}
		// A null TAGS counts as having no test-keys.
		return Build.TAGS != null && Build.TAGS.contains("test-keys");
	}
}
