/*
 * Gathers Build and VERSION fields plus the kernel version into one map. sdkInt is stored as a
 * boxed Integer; every other value is a String.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * DeviceInfoImpl.getSystemInfoMap(): the system's version and build in one map.
 */
class GetSystemInfoMapTask extends DeviceInfoTask<HashMap> {

	GetSystemInfoMapTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	HashMap call(ArrayList<Object> args) {
		HashMap<String, Object> system = new HashMap<String, Object>();
		system.put("osVersion", Build.VERSION.RELEASE);
		system.put("sdkInt", Build.VERSION.SDK_INT);
		system.put("buildId", Build.ID);
		system.put("incremental", Build.VERSION.INCREMENTAL);
		system.put("fingerprint", Build.FINGERPRINT);
		system.put("securityPatch", Build.VERSION.SECURITY_PATCH);
		// The os.version system property holds the running kernel's version string, which Build
		// has no field for.
		system.put("kernel", System.getProperty("os.version"));
		return system;
	}
}
