package com.mob.tools.device;

import android.content.Context;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getContext(): the context this provider reads from.
 */
class GetContextTask extends DeviceInfoTask<Context> {

	GetContextTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Context call(ArrayList<Object> args) {
		return context;
	}
}
