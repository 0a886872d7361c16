/*
 * Builds one comma-joined line from the default display and its metrics, such as
 * "name,1080x2340,440dpi,60.0Hz".
 */
package com.mob.tools.device;

import android.util.DisplayMetrics;
import android.view.Display;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getDisplayInfo(enabled): the default display: name, size, density and refresh
 * rate. With enabled false nothing is read (null).
 */
class GetDisplayInfoTask extends DeviceInfoTask<String> {

	GetDisplayInfoTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	String call(ArrayList<Object> args) {
		// args.get(0) must be a non-null Boolean, since a null would throw on unboxing; false
		// skips every display read.
		if (!(Boolean) args.get(0)) {
			return null;
		}

		Display display = display();
		DisplayMetrics metrics = metrics();
		return display.getName() + "," + metrics.widthPixels + "x" + metrics.heightPixels + ","
				+ metrics.densityDpi + "dpi," + display.getRefreshRate() + "Hz";
	}
}
