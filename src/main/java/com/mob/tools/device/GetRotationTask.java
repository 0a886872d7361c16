/*
 * Gets the display from the shared display helper and returns its rotation int, one of
 * Surface.ROTATION_0 through ROTATION_270.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getRotation(): the screen's rotation (Surface.ROTATION_*).
 */
class GetRotationTask extends DeviceInfoTask<Integer> {

	GetRotationTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return display().getRotation();
	}
}
