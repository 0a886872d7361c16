package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getDensity(): the display's logical density (1.0 at 160 dpi).
 */
class DeviceInfoImpl$52 extends DeviceInfoTask<Double> {

	DeviceInfoImpl$52(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Double call(ArrayList<Object> args) {
		return (double) context.getResources().getDisplayMetrics().density;
	}
}
