package com.mob.tools.device;

import android.view.View;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.drawView(view): asks the view to draw itself again (from any thread).
 */
class DeviceInfoImpl$20 extends DeviceInfoTask<Void> {

	DeviceInfoImpl$20(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	Void call(ArrayList<Object> args) {
		((View) args.get(0)).postInvalidate();
		return null;
	}
}
