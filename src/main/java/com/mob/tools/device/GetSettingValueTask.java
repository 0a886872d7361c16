/*
 * Takes the key from args element 0, reads it through the context's ContentResolver, and returns
 * the first non-null value found.
 */
package com.mob.tools.device;

import android.content.ContentResolver;
import android.provider.Settings;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getSettingValue(key): a system setting by name, looked for in the secure, global
 * and system tables in turn.
 */
class GetSettingValueTask extends DeviceInfoTask<String> {

	GetSettingValueTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	String call(ArrayList<Object> args) {
		String key = (String) args.get(0);
		ContentResolver resolver = context.getContentResolver();
		String value = Settings.Secure.getString(resolver, key);
		if (value == null) {
			value = Settings.Global.getString(resolver, key);
		}
		// A key missing from all three tables gives null. An empty string found in an earlier
		// table is returned, because only null moves the lookup on to the next table.
		return value != null ? value : Settings.System.getString(resolver, key);
	}
}
