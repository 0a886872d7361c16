/*
 * Returns whatever digest gives for the name "SHA-1". The algorithm name is the only input this
 * task supplies.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getSha1(): SHA-1 of this app's signing certificate, in hex.
 */
class GetSha1Task extends DeviceInfoTask<String> {

	GetSha1Task(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return digest("SHA-1");
	}
}
