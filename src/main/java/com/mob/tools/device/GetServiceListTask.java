/*
 * Builds one map per running service and returns the list of maps. Each map holds the component as
 * short text, the process name, the pid, and whether the service was started.
 */
package com.mob.tools.device;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * DeviceInfoImpl.getServiceList(): the running services this app may see.
 */
class GetServiceListTask extends DeviceInfoTask<ArrayList> {

	GetServiceListTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	ArrayList call(ArrayList<Object> args) {
		ActivityManager activities = service(Context.ACTIVITY_SERVICE);

		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		// Integer.MAX_VALUE asks for as many services as the system will hand over, so no count
		// limit cuts the list short.
		for (ActivityManager.RunningServiceInfo running : activities.getRunningServices(Integer.MAX_VALUE)) {
			HashMap<String, Object> service = new HashMap<String, Object>();
			service.put("service", running.service.flattenToShortString());
			service.put("process", running.process);
			// pid and started go in boxed as Integer and Boolean, which is why these maps hold
			// Object values rather than String.
			service.put("pid", running.pid);
			service.put("started", running.started);
			list.add(service);
		}
		return list;
	}
}
