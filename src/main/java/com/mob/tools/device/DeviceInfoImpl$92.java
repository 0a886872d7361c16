package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getOrientation(): the orientation (portrait or landscape).
 */
class DeviceInfoImpl$92 extends DeviceInfoTask<Integer> {

	DeviceInfoImpl$92(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return context.getResources().getConfiguration().orientation;
	}
}
