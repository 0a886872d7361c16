/*
 * Casts args elements 0 and 1 to a receiver and a filter and passes both to register. Unlike the
 * plain register task, it adds no actions of its own.
 */
package com.mob.tools.device;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.registerReceiverWithFilter(receiver, filter): registers the receiver for the
 * filter.
 */
class RegisterReceiverWithFilterTask extends DeviceInfoTask<Void> {

	RegisterReceiverWithFilterTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	Void call(ArrayList<Object> args) {
		register((BroadcastReceiver) args.get(0), (IntentFilter) args.get(1));
		return null;
	}
}
