/*
 * Returns the ID of the JVM's default time zone. This follows the device setting unless code in
 * this process has set another default.
 */
package com.mob.tools.device;

import java.util.ArrayList;
import java.util.TimeZone;

/**
 * DeviceInfoImpl.getTimeZoneId(): the time zone's id, such as Asia/Shanghai.
 */
class GetTimeZoneIdTask extends DeviceInfoTask<String> {

	GetTimeZoneIdTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return TimeZone.getDefault().getID();
	}
}
