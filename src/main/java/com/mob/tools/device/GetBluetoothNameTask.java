package com.mob.tools.device;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getBluetoothName(enabled): the Bluetooth adapter's name. With enabled false
 * nothing is read (null).
 */
class GetBluetoothNameTask extends DeviceInfoTask<String> {

	GetBluetoothNameTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	String call(ArrayList<Object> args) {
		if (!(Boolean) args.get(0)) {
			return null;
		}
		BluetoothManager bluetooth = service(Context.BLUETOOTH_SERVICE);
		return bluetooth.getAdapter().getName();
	}
}
