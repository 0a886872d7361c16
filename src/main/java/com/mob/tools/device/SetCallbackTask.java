/*
 * Puts the Handler.Callback from args element 0 into CALLBACKS, with this task's outer instance as
 * the key.
 */
package com.mob.tools.device;

import android.os.Handler;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.setCallback(callback): keeps the callback that captureView hands its pictures
 * to.
 */
class SetCallbackTask extends DeviceInfoTask<Void> {

	SetCallbackTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	Void call(ArrayList<Object> args) {
		CALLBACKS.put(outer, (Handler.Callback) args.get(0));
		return null;
	}
}
