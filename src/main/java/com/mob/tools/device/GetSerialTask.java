package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getSerial(): the hardware serial number.
 */
class GetSerialTask extends DeviceInfoTask<String> {

	GetSerialTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.getSerial();
	}
}
