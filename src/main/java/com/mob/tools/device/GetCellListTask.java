/*
 * Walks every CellInfo that TelephonyManager reports and turns each into a map of four strings, in
 * the order the list gives them. Serving and neighbouring cells are told apart by registered.
 */
package com.mob.tools.device;

import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * DeviceInfoImpl.getCellList(): the cells the phone sees: type, registered or not, signal level,
 * identity.
 */
class GetCellListTask extends DeviceInfoTask<ArrayList> {

	GetCellListTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	ArrayList call(ArrayList<Object> args) {
		TelephonyManager telephony = service(Context.TELEPHONY_SERVICE);

		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		// getAllCellInfo needs location permission; if it throws, the getter's default is returned
		// instead.
		for (CellInfo cell : telephony.getAllCellInfo()) {
			HashMap<String, String> item = new HashMap<String, String>();
			// The simple class name tells the radio type, e.g. CellInfoLte for an LTE cell.
			item.put("type", cell.getClass().getSimpleName());
			item.put("registered", String.valueOf(cell.isRegistered()));
			// level is the signal bar count, 0 to 4.
			item.put("level", String.valueOf(cell.getCellSignalStrength().getLevel()));
			item.put("identity", String.valueOf(cell.getCellIdentity()));
			list.add(item);
		}
		return list;
	}
}
