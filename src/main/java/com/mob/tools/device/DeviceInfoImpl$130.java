package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getBuildModel(): the model.
 */
class DeviceInfoImpl$130 extends DeviceInfoTask<String> {

	DeviceInfoImpl$130(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.MODEL;
	}
}
