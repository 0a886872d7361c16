/*
 * From API 31 on, Build.SOC_MANUFACTURER is returned. On older systems the ro.soc.manufacturer
 * property is read through prop, with null as the default.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getVendor(): the maker of the system-on-chip.
 */
class GetVendorTask extends DeviceInfoTask<String> {

	GetVendorTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.VERSION.SDK_INT >= 31 ? Build.SOC_MANUFACTURER : prop("ro.soc.manufacturer", null);
	}
}
