package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getPid(): this process's id.
 */
class DeviceInfoImpl$115 extends DeviceInfoTask<Integer> {

	DeviceInfoImpl$115(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return android.os.Process.myPid();
	}
}
