package com.mob.tools.device;

import android.view.View;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.drawView(view): asks the view to draw itself again (from any thread).
 */
class DrawViewTask extends DeviceInfoTask<Void> {

	DrawViewTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	Void call(ArrayList<Object> args) {
		((View) args.get(0)).postInvalidate();
		return null;
	}
}
