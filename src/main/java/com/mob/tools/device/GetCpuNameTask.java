/*
 * Scans /proc/cpuinfo line by line and returns the value of the first line that starts with
 * Hardware, model name or Processor. It returns null when no line matches.
 */
package com.mob.tools.device;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.getCpuName(): the CPU's name, from /proc/cpuinfo.
 */
class GetCpuNameTask extends DeviceInfoTask<String> {

	GetCpuNameTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		for (String line : read("/proc/cpuinfo").split("\n")) {
			if (line.startsWith("Hardware") || line.startsWith("model name") || line.startsWith("Processor")) {
				// Takes the text after the first colon, trimmed, e.g. "model name : ARMv8 rev 1"
				// gives "ARMv8 rev 1".
				return line.substring(line.indexOf(':') + 1).trim();
			}
		}
		return null;
	}
}
