/*
 * Passes flags 0 to self and narrows getLongVersionCode to int. This keeps only the low 32 bits,
 * which drops the versionCodeMajor part.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getVersionCode(): this app's version code.
 */
class GetVersionCodeTask extends DeviceInfoTask<Integer> {

	GetVersionCodeTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Integer call(ArrayList<Object> args) {
		return (int) self(0).getLongVersionCode();
	}
}
