package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getRotation(): the screen's rotation (Surface.ROTATION_*).
 */
class DeviceInfoImpl$124 extends DeviceInfoTask<Integer> {

	DeviceInfoImpl$124(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return display().getRotation();
	}
}
