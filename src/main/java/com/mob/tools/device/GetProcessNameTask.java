/*
 * Returns the static Application.getProcessName for this process, without using the context or the
 * activity service.
 */
package com.mob.tools.device;

import android.app.Application;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getProcessName(): this process's name.
 */
class GetProcessNameTask extends DeviceInfoTask<String> {

	GetProcessNameTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Application.getProcessName();
	}
}
