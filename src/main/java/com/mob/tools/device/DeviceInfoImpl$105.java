package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getFingerprint(): the build fingerprint.
 */
class DeviceInfoImpl$105 extends DeviceInfoTask<String> {

	DeviceInfoImpl$105(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.FINGERPRINT;
	}
}
