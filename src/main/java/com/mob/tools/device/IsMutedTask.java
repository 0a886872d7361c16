/*
 * Compares the ringer mode with RINGER_MODE_NORMAL, so both silent and vibrate count as muted.
 * Media volume is not looked at.
 */
package com.mob.tools.device;

import android.content.Context;
import android.media.AudioManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.isMuted(): whether the ringer is silent or on vibrate.
 */
class IsMutedTask extends DeviceInfoTask<Boolean> {

	IsMutedTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		AudioManager audio = service(Context.AUDIO_SERVICE);
		return audio.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
	}
}
