/*
 * Checks the permission named by args element 0 for this process. Any result other than
 * PERMISSION_GRANTED gives false.
 */
package com.mob.tools.device;

import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.hasPermission(permission): whether this app holds a permission.
 */
class HasPermissionTask extends DeviceInfoTask<Boolean> {

	HasPermissionTask(DeviceInfoImpl outer, String permission) {
		super(outer, permission);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		return context.checkSelfPermission((String) args.get(0)) == PackageManager.PERMISSION_GRANTED;
	}
}
