/*
 * Reads densityDpi from the context's display metrics and returns it as an Integer, with no
 * arguments read.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getDensityDpi(): the screen's density in dpi.
 */
class GetDensityDpiTask extends DeviceInfoTask<Integer> {

	GetDensityDpiTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return context.getResources().getDisplayMetrics().densityDpi;
	}
}
