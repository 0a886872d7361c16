/*
 * Returns the constant Build.FINGERPRINT as it is; args are ignored, so every call gives the same
 * text.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getFingerprint(): the build fingerprint.
 */
class GetFingerprintTask extends DeviceInfoTask<String> {

	GetFingerprintTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.FINGERPRINT;
	}
}
