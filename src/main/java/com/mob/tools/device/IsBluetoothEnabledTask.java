/*
 * Asks the BluetoothManager for its adapter and returns isEnabled. An adapter that is still
 * turning on does not count yet.
 */
package com.mob.tools.device;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.isBluetoothEnabled(): whether Bluetooth is on.
 */
class IsBluetoothEnabledTask extends DeviceInfoTask<Boolean> {

	IsBluetoothEnabledTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		BluetoothManager bluetooth = service(Context.BLUETOOTH_SERVICE);
		return bluetooth.getAdapter().isEnabled();
	}
}
