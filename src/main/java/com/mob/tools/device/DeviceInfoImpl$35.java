package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getBrand(): the brand.
 */
class DeviceInfoImpl$35 extends DeviceInfoTask<String> {

	DeviceInfoImpl$35(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.BRAND;
	}
}
