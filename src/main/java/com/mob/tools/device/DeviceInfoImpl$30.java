package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getBootloader(): the bootloader version.
 */
class DeviceInfoImpl$30 extends DeviceInfoTask<String> {

	DeviceInfoImpl$30(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.BOOTLOADER;
	}
}
