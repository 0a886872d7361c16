/*
 * Returns the Build.BOOTLOADER constant as the platform set it. It takes no arguments and makes no
 * system call.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getBootloader(): the bootloader version.
 */
class GetBootloaderTask extends DeviceInfoTask<String> {

	GetBootloaderTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.BOOTLOADER;
	}
}
