/*
 * Returns the os.name system property as the JVM reports it; no argument is read.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getKernelName(): the kernel's name.
 */
class GetKernelNameTask extends DeviceInfoTask<String> {

	GetKernelNameTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return System.getProperty("os.name");
	}
}
