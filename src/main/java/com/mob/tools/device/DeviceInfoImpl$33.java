package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getSecurityPatch(): the security patch level.
 */
class DeviceInfoImpl$33 extends DeviceInfoTask<String> {

	DeviceInfoImpl$33(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.VERSION.SECURITY_PATCH;
	}
}
