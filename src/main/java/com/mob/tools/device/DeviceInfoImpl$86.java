package com.mob.tools.device;

import android.content.res.Resources;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getSupportedLocales(): the locales the system has resources for.
 */
class DeviceInfoImpl$86 extends DeviceInfoTask<String[]> {

	DeviceInfoImpl$86(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String[] call(ArrayList<Object> args) {
		return Resources.getSystem().getAssets().getLocales();
	}
}
