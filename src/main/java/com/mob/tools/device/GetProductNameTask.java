/*
 * Returns the constant Build.PRODUCT as it is; it takes no arguments and reads nothing from the
 * context.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getProductName(): the product name.
 */
class GetProductNameTask extends DeviceInfoTask<String> {

	GetProductNameTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.PRODUCT;
	}
}
