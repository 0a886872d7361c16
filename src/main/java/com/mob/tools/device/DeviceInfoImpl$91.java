package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getDensityDpi(): the screen's density in dpi.
 */
class DeviceInfoImpl$91 extends DeviceInfoTask<Integer> {

	DeviceInfoImpl$91(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return context.getResources().getDisplayMetrics().densityDpi;
	}
}
