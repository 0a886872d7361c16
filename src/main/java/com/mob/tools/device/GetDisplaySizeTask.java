/*
 * Turns pixel width and height into inches by dividing each by its own dpi.
 */
package com.mob.tools.device;

import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Locale;

/**
 * DeviceInfoImpl.getDisplaySize(): the screen's diagonal in inches, one decimal.
 */
class GetDisplaySizeTask extends DeviceInfoTask<String> {

	GetDisplaySizeTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		DisplayMetrics metrics = metrics();
		// For example, 1080 px at 400 xdpi is 2.7 in and 1920 px at 400 ydpi is 4.8 in, so hypot
		// gives about 5.51, formatted as 5.5 with a dot under Locale.US.
		double inches = Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi);
		return String.format(Locale.US, "%.1f", inches);
	}
}
