package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getScreenHeight(): the screen's height in pixels.
 */
class DeviceInfoImpl$89 extends DeviceInfoTask<Integer> {

	DeviceInfoImpl$89(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return metrics().heightPixels;
	}
}
