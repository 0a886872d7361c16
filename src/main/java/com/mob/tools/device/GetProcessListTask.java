/*
 * Turns each running process reported by the activity service into a map of four strings; false as
 * the first argument returns null before the service is touched.
 */
package com.mob.tools.device;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * DeviceInfoImpl.getProcessList(enabled): each running process this app may see: name, pid, uid,
 * importance. With enabled false nothing is read (null).
 */
class GetProcessListTask extends DeviceInfoTask<ArrayList> {

	GetProcessListTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	ArrayList call(ArrayList<Object> args) {
		if (!(Boolean) args.get(0)) {
			return null;
		}
		ActivityManager activities = service(Context.ACTIVITY_SERVICE);

		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		for (ActivityManager.RunningAppProcessInfo process : activities.getRunningAppProcesses()) {
			HashMap<String, String> item = new HashMap<String, String>();
			item.put("name", process.processName);
			// Numbers are stored as text, so pid 1234 becomes "1234" and every value in the map is
			// a String.
			item.put("pid", String.valueOf(process.pid));
			item.put("uid", String.valueOf(process.uid));
			// importance is the raw RunningAppProcessInfo.IMPORTANCE_* int, written as text such
			// as "100", not as a label.
			item.put("importance", String.valueOf(process.importance));
			list.add(item);
		}
		return list;
	}
}
