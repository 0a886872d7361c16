/*
 * Maps each permission name from this app's own package info to a Boolean that says whether it is
 * granted.
 */
package com.mob.tools.device;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * DeviceInfoImpl.getPermissionsMap(): each permission this app asks for, and whether it is
 * granted.
 */
class GetPermissionsMapTask extends DeviceInfoTask<HashMap> {

	GetPermissionsMapTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	HashMap call(ArrayList<Object> args) {
		HashMap<String, Object> permissions = new HashMap<String, Object>();
		String[] requested = self(PackageManager.GET_PERMISSIONS).requestedPermissions;
		// A package that requests no permissions has a null array, which yields an empty map
		// rather than null.
		if (requested != null) {
			for (String permission : requested) {
				// checkSelfPermission is called for each name at call time, so a permission
				// granted later shows true on the next call.
				permissions.put(permission, context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
			}
		}
		return permissions;
	}
}
