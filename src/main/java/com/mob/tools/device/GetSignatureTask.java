/*
 * Passes GET_SIGNATURES to self and returns signatures[0] as toCharsString text. Only the first
 * entry of the array is ever read.
 */
package com.mob.tools.device;

import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getSignature(): this app's first signing certificate, in hex.
 */
class GetSignatureTask extends DeviceInfoTask<String> {

	GetSignatureTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return self(PackageManager.GET_SIGNATURES).signatures[0].toCharsString();
	}
}
