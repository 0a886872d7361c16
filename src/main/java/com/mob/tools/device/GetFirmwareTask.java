/*
 * Returns Build.VERSION.INCREMENTAL as it is; it takes no arguments and reads nothing from the
 * context or from services.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getFirmware(): the firmware's incremental build number.
 */
class GetFirmwareTask extends DeviceInfoTask<String> {

	GetFirmwareTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.VERSION.INCREMENTAL;
	}
}
