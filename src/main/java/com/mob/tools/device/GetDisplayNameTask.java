/*
 * Returns the constant Build.DISPLAY as it is; args are ignored and nothing is read from the
 * context.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getDisplayName(): the build's display name.
 */
class GetDisplayNameTask extends DeviceInfoTask<String> {

	GetDisplayNameTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.DISPLAY;
	}
}
