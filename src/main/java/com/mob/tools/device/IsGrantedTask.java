/*
 * Walks the permissions the manifest requests, taken from self with GET_PERMISSIONS, and returns
 * false at the first one not granted.
 */
package com.mob.tools.device;

import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.isGranted(): whether every permission this app asks for is granted.
 */
class IsGrantedTask extends DeviceInfoTask<Boolean> {

	IsGrantedTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		String[] requested = self(PackageManager.GET_PERMISSIONS).requestedPermissions;
		// A null array, meaning no requested permissions, counts as all granted, so the result is
		// true.
		if (requested != null) {
			for (String permission : requested) {
				if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
					return false;
				}
			}
		}
		return true;
	}
}
