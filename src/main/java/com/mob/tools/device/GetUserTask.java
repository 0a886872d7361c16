/*
 * Returns Build.USER, fixed when the system was built; nothing on the running device changes it.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getUser(): the user the system was built by.
 */
class GetUserTask extends DeviceInfoTask<String> {

	GetUserTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.USER;
	}
}
