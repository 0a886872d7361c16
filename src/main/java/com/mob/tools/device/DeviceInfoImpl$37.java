package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getKernelName(): the kernel's name.
 */
class DeviceInfoImpl$37 extends DeviceInfoTask<String> {

	DeviceInfoImpl$37(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return System.getProperty("os.name");
	}
}
