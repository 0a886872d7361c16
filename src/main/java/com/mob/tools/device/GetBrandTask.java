/*
 * Returns the Build.BRAND constant, the brand shown to users, which can differ from
 * Build.MANUFACTURER.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getBrand(): the brand.
 */
class GetBrandTask extends DeviceInfoTask<String> {

	GetBrandTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.BRAND;
	}
}
