// Stand-in for the Mob SDK's configuration evaluator com.mob.commons.cc.a (MobTools), which no registry serves.
// Written from its one caller, DeviceProviderImpl.query: it runs the configuration entry of one question with the
// arguments of the call and gives back the results, of which the caller reads the first.
package com.mob.commons.cc;

import java.util.LinkedList;
import java.util.function.Function;

public class a {

	/**
	 * An entry that is a Function is applied to the call's arguments and its result is the answer; any other entry is
	 * the answer itself. A null answer gives an empty list. Whatever the Function throws reaches the caller.
	 */
	@SuppressWarnings("unchecked")
	public static LinkedList<Object> a(Object entry, Object[] args) {
		Object result = entry instanceof Function ? ((Function<Object[], Object>) entry).apply(args) : entry;
		LinkedList<Object> results = new LinkedList<Object>();
		if (result != null) {
			results.add(result);
		}
		return results;
	}
}
