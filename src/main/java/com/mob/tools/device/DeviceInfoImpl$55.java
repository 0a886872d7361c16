package com.mob.tools.device;

import java.util.ArrayList;
import java.util.TimeZone;

/**
 * DeviceInfoImpl.getTimeZoneId(): the time zone's id, such as Asia/Shanghai.
 */
class DeviceInfoImpl$55 extends DeviceInfoTask<String> {

	DeviceInfoImpl$55(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		return TimeZone.getDefault().getID();
	}
}
