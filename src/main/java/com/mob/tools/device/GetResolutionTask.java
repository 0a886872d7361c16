/*
 * Joins the pixel width and height from the metrics with an x, so 1080 by 2340 gives "1080x2340",
 * with no dpi included.
 */
package com.mob.tools.device;

import android.util.DisplayMetrics;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getResolution(): the screen's resolution, width x height.
 */
class GetResolutionTask extends DeviceInfoTask<String> {

	GetResolutionTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		DisplayMetrics metrics = metrics();
		return metrics.widthPixels + "x" + metrics.heightPixels;
	}
}
