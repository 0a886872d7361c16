/*
 * Tests several Build strings against emulator patterns from left to right and stops at the first
 * match. A device matching none gives false.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.isEmulator(): whether the build looks like an emulator's.
 */
class IsEmulatorTask extends DeviceInfoTask<Boolean> {

	IsEmulatorTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		// Every test is case-sensitive. A model containing "emulator" in lower case does not match
		// the MODEL check.
		return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
				|| Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu")
				|| Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
				|| Build.PRODUCT.startsWith("sdk");
	}
}
