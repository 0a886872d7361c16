package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getManufacturer(): the manufacturer.
 */
class DeviceInfoImpl$46 extends DeviceInfoTask<String> {

	DeviceInfoImpl$46(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.MANUFACTURER;
	}
}
