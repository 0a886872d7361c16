/*
 * Widens the float density from the display metrics to a Double, so a density of 1.5f comes back
 * as 1.5.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getDensity(): the display's logical density (1.0 at 160 dpi).
 */
class GetDensityTask extends DeviceInfoTask<Double> {

	GetDensityTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Double call(ArrayList<Object> args) {
		return (double) context.getResources().getDisplayMetrics().density;
	}
}
