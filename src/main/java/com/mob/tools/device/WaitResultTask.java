/*
 * Blocks on take from the BlockingQueue in args element 0 until an element arrives. The take runs
 * inside check, and the element taken is discarded.
 */
package com.mob.tools.device;

import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;

/**
 * DeviceInfoImpl.waitResult(bq): waits until a result is put into the queue, and takes it.
 */
class WaitResultTask extends DeviceInfoTask<Void> {

	WaitResultTask(DeviceInfoImpl outer, Object[] args) {
		super(outer, args);
	}

	@Override
	Void call(ArrayList<Object> args) {
		check(() -> ((BlockingQueue<?>) args.get(0)).take());
		return null;
	}
}
