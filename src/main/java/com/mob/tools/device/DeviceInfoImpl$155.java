package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getMd5(): MD5 of this app's signing certificate, in hex.
 */
class DeviceInfoImpl$155 extends DeviceInfoTask<String> {

	DeviceInfoImpl$155(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return digest("MD5");
	}
}
