/*
 * Puts system-wide memory from the shared memory helper and this process's Java heap figures from
 * Runtime into one map.
 */
package com.mob.tools.device;

import android.app.ActivityManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * DeviceInfoImpl.getMemoryInfoMap(): system memory and this process's heap, in bytes.
 */
class GetMemoryInfoMapTask extends DeviceInfoTask<HashMap> {

	GetMemoryInfoMapTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	HashMap call(ArrayList<Object> args) {
		ActivityManager.MemoryInfo memory = memory();
		Runtime runtime = Runtime.getRuntime();
		HashMap<String, Object> map = new HashMap<String, Object>();
		// total, available and threshold are longs in bytes, while lowMemory is a Boolean, so the
		// map holds mixed types.
		map.put("total", memory.totalMem);
		map.put("available", memory.availMem);
		map.put("threshold", memory.threshold);
		map.put("lowMemory", memory.lowMemory);
		// heapMax is the heap's ceiling, heapTotal is what is reserved now, and heapFree is the
		// unused part of heapTotal.
		map.put("heapMax", runtime.maxMemory());
		map.put("heapTotal", runtime.totalMemory());
		map.put("heapFree", runtime.freeMemory());
		return map;
	}
}
