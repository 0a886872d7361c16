/*
 * Builds one three-item list per processor the runtime reports. Each holds the name cpuN and the
 * text of its min and max frequency files under /sys. A file that cannot be read gives null in its
 * slot, e.g. [cpu2, null, null].
 */
package com.mob.tools.device;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * DeviceInfoImpl.getCpuFreqs(): each CPU's name, lowest and highest frequency (kHz), from /sys.
 */
class GetCpuFreqsTask extends DeviceInfoTask<ArrayList> {

	GetCpuFreqsTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	ArrayList call(ArrayList<Object> args) {
		ArrayList<ArrayList<String>> cpus = new ArrayList<ArrayList<String>>();
		// Assumes the available processors are numbered 0 to count - 1, matching the cpuN folders.
		for (int cpu = 0; cpu < Runtime.getRuntime().availableProcessors(); cpu++) {
			String dir = "/sys/devices/system/cpu/cpu" + cpu + "/cpufreq/";
			cpus.add(new ArrayList<String>(Arrays.asList("cpu" + cpu, read(dir + "cpuinfo_min_freq"),
					read(dir + "cpuinfo_max_freq"))));
		}
		return cpus;
	}
}
