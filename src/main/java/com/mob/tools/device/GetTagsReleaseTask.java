/*
 * Returns Build.TAGS as it stands. It is a comma-separated list, so one build may carry several
 * tags.
 */
package com.mob.tools.device;

import android.os.Build;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getTagsRelease(): the build's tags, such as release-keys.
 */
class GetTagsReleaseTask extends DeviceInfoTask<String> {

	GetTagsReleaseTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return Build.TAGS;
	}
}
