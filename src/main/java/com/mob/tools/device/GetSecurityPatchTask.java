/*
 * Returns Build.VERSION.SECURITY_PATCH as text, as it is; args are ignored and no service is
 * queried.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getSecurityPatch(): the security patch level.
 */
class GetSecurityPatchTask extends DeviceInfoTask<String> {

	GetSecurityPatchTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.VERSION.SECURITY_PATCH;
	}
}
