package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getScreenWidth(): the screen's width in pixels.
 */
class DeviceInfoImpl$88 extends DeviceInfoTask<Integer> {

	DeviceInfoImpl$88(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return metrics().widthPixels;
	}
}
