/*
 * Queries the system settings provider for the name and value columns and copies each row into a
 * map keyed by name.
 */
package com.mob.tools.device;

import android.database.Cursor;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * DeviceInfoImpl.getSettingsMap(): the system settings table, name to value.
 */
class GetSettingsMapTask extends DeviceInfoTask<HashMap> {

	GetSettingsMapTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	HashMap call(ArrayList<Object> args) {
		HashMap<String, String> settings = new HashMap<String, String>();
		String[] columns = {Settings.NameValueTable.NAME, Settings.NameValueTable.VALUE};
		// Try-with-resources closes the cursor even if reading a row throws. Column 0 is NAME and
		// column 1 is VALUE, in the order of the columns array.
		try (Cursor cursor = context.getContentResolver().query(Settings.System.CONTENT_URI, columns, null, null, null)) {
			while (cursor.moveToNext()) {
				// If a name appears twice, the later row's value wins, because put overwrites.
				settings.put(cursor.getString(0), cursor.getString(1));
			}
		}
		return settings;
	}
}
