package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getProductName(): the product name.
 */
class DeviceInfoImpl$29 extends DeviceInfoTask<String> {

	DeviceInfoImpl$29(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.PRODUCT;
	}
}
