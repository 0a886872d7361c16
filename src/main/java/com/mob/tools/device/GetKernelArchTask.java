/*
 * Returns the JVM's os.arch system property, or null if it is not set; args are ignored.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getKernelArch(): the kernel's architecture.
 */
class GetKernelArchTask extends DeviceInfoTask<String> {

	GetKernelArchTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return System.getProperty("os.arch");
	}
}
