package com.mob.tools.device;

import android.app.Application;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getProcessName(): this process's name.
 */
class DeviceInfoImpl$111 extends DeviceInfoTask<String> {

	DeviceInfoImpl$111(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Application.getProcessName();
	}
}
