package com.mob.tools.device;

import android.content.Context;
import android.media.AudioManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.isMuted(): whether the ringer is silent or on vibrate.
 */
class DeviceInfoImpl$122 extends DeviceInfoTask<Boolean> {

	DeviceInfoImpl$122(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		AudioManager audio = service(Context.AUDIO_SERVICE);
		return audio.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
	}
}
