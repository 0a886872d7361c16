/*
 * Builds one filter for battery changes, screen on and off, and airplane mode changes. It passes
 * that filter, with the receiver from args element 0, to register.
 */
package com.mob.tools.device;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.registerReceiver(receiver): registers the receiver for the device changes this
 * provider reports: battery, screen, airplane mode.
 */
class RegisterReceiverTask extends DeviceInfoTask<Void> {

	RegisterReceiverTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	Void call(ArrayList<Object> args) {
		IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		// Screen on and screen off broadcasts reach only receivers registered at run time, not
		// ones declared in the manifest.
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		// ACTION_BATTERY_CHANGED is a sticky broadcast; the three actions added after it are
		// ordinary ones.
		filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
		register((BroadcastReceiver) args.get(0), filter);
		return null;
	}
}
