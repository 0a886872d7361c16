/*
 * Turns the Android ID into a name-based UUID, version 3 (an MD5 of its UTF-8 bytes). The same ID
 * therefore always gives the same UUID text.
 */
package com.mob.tools.device;

import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;

/**
 * DeviceInfoImpl.getUuid(): a UUID of this device, made from its Android ID.
 */
class GetUuidTask extends DeviceInfoTask<String> {

	GetUuidTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
	}
}
