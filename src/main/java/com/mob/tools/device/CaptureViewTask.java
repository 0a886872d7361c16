package com.mob.tools.device;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.captureView(view): draws the view into a bitmap and hands it, as the obj of a
 * message whose what is the view's id, to the callback given to setCallback.
 */
class CaptureViewTask extends DeviceInfoTask<Void> {

	CaptureViewTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	Void call(ArrayList<Object> args) {
		View view = (View) args.get(0);
		Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(picture));
		Handler.Callback callback = CALLBACKS.get(outer);
		if (callback != null) {
			callback.handleMessage(Message.obtain(null, view.getId(), picture));
		}
		return null;
	}
}
