/*
 * Gives the default zone's short display name in standard time. Daylight saving is never applied,
 * because the first argument is false.
 */
package com.mob.tools.device;

import java.util.ArrayList;
import java.util.TimeZone;

/**
 * DeviceInfoImpl.getTimezone(): the time zone's short name, such as GMT+08:00.
 */
class GetTimezoneTask extends DeviceInfoTask<String> {

	GetTimezoneTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
	}
}
