/*
 * Returns widthPixels from the shared metrics helper, the same value that GetResolutionTask puts
 * before the x.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getScreenWidth(): the screen's width in pixels.
 */
class GetScreenWidthTask extends DeviceInfoTask<Integer> {

	GetScreenWidthTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return metrics().widthPixels;
	}
}
