/*
 * Returns heightPixels from the shared metrics helper, the same value that GetResolutionTask puts
 * after the x.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getScreenHeight(): the screen's height in pixels.
 */
class GetScreenHeightTask extends DeviceInfoTask<Integer> {

	GetScreenHeightTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return metrics().heightPixels;
	}
}
