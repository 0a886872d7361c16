/*
 * Masks screenLayout down to its size bits. Large and xlarge count as a tablet; small, normal and
 * undefined give false.
 */
package com.mob.tools.device;

import android.content.res.Configuration;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.isTablet(): whether the screen is a large one.
 */
class IsTabletTask extends DeviceInfoTask<Boolean> {

	IsTabletTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}
