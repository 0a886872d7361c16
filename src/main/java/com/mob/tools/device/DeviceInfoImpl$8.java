package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getKernelArch(): the kernel's architecture.
 */
class DeviceInfoImpl$8 extends DeviceInfoTask<String> {

	DeviceInfoImpl$8(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return System.getProperty("os.arch");
	}
}
