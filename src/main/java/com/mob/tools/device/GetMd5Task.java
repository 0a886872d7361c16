/*
 * Passes the algorithm name MD5 to the shared digest helper and returns that helper's result.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getMd5(): MD5 of this app's signing certificate, in hex.
 */
class GetMd5Task extends DeviceInfoTask<String> {

	GetMd5Task(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return digest("MD5");
	}
}
