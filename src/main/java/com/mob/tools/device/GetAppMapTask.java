package com.mob.tools.device;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * DeviceInfoImpl.getAppMap(): this app as a map (see DeviceInfoTask.app).
 */
class GetAppMapTask extends DeviceInfoTask<HashMap> {

	GetAppMapTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	HashMap call(ArrayList<Object> args) {
		return app(self(0));
	}
}
