/*
 * Reads the locale list from the system Resources' AssetManager rather than this app's, so
 * app-only resources are not counted.
 */
package com.mob.tools.device;

import android.content.res.Resources;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getSupportedLocales(): the locales the system has resources for.
 */
class GetSupportedLocalesTask extends DeviceInfoTask<String[]> {

	GetSupportedLocalesTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String[] call(ArrayList<Object> args) {
		return Resources.getSystem().getAssets().getLocales();
	}
}
