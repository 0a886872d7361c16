/*
 * Lists a folder, given by path as the first argument, through File.list.
 */
package com.mob.tools.device;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * DeviceInfoImpl.getFilesIn(dirPath): the names in a folder, sorted; null when it is not a
 * readable folder.
 */
class GetFilesInTask extends DeviceInfoTask<List> {

	GetFilesInTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	List call(ArrayList<Object> args) {
		String[] names = new File((String) args.get(0)).list();
		// File.list gives null for a path that is not a folder or cannot be read, and that null is
		// passed on rather than an empty list.
		if (names == null) {
			return null;
		}
		// Sorts in natural String order, so "B" comes before "a".
		Arrays.sort(names);
		return new ArrayList<String>(Arrays.asList(names));
	}
}
