/*
 * Gathers fixed Build fields, the CPU count from the runtime and four values read back through the
 * outer DeviceInfoImpl into one map keyed by short names.
 */
package com.mob.tools.device;

import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * DeviceInfoImpl.getDeviceInfoMap(): the device's hardware in one map.
 */
class GetDeviceInfoMapTask extends DeviceInfoTask<HashMap> {

	GetDeviceInfoMapTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	HashMap call(ArrayList<Object> args) {
		HashMap<String, Object> device = new HashMap<String, Object>();
		device.put("brand", Build.BRAND);
		device.put("model", Build.MODEL);
		device.put("manufacturer", Build.MANUFACTURER);
		device.put("device", Build.DEVICE);
		device.put("hardware", Build.HARDWARE);
		// Joins the ABI array with commas, so the two ABIs arm64-v8a and armeabi-v7a become the
		// single string "arm64-v8a,armeabi-v7a".
		device.put("abis", TextUtils.join(",", Build.SUPPORTED_ABIS));
		device.put("cpuCount", Runtime.getRuntime().availableProcessors());
		// These four values come back through the outer object's own methods, so they match what
		// those methods return on their own.
		device.put("ramMb", outer.getRamMb());
		device.put("screenWidth", outer.getScreenWidth());
		device.put("screenHeight", outer.getScreenHeight());
		device.put("densityDpi", outer.getDensityDpi());
		return device;
	}
}
