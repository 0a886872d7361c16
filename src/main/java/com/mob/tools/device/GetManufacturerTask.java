/*
 * Returns the constant Build.MANUFACTURER as it is; it takes no arguments and touches no service.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getManufacturer(): the manufacturer.
 */
class GetManufacturerTask extends DeviceInfoTask<String> {

	GetManufacturerTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.MANUFACTURER;
	}
}
