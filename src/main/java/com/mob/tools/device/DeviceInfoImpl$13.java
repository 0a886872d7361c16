package com.mob.tools.device;

import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.hasPermission(permission): whether this app holds a permission.
 */
class DeviceInfoImpl$13 extends DeviceInfoTask<Boolean> {

	DeviceInfoImpl$13(DeviceInfoImpl outer, String permission) {
		super(outer, permission);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		return context.checkSelfPermission((String) args.get(0)) == PackageManager.PERMISSION_GRANTED;
	}
}
