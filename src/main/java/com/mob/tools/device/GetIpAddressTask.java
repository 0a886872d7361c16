/*
 * Walks every network interface and each of its addresses, and returns the first address that
 * matches.
 */
package com.mob.tools.device;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;

/**
 * DeviceInfoImpl.getIpAddress(): the first IPv4 address that is not loopback.
 */
class GetIpAddressTask extends DeviceInfoTask<String> {

	GetIpAddressTask(DeviceInfoImpl outer) {
		super(outer);
	}

	@Override
	String call(ArrayList<Object> args) {
		// The lambda can throw the SocketException declared by getNetworkInterfaces, so the
		// interface that check takes must allow a checked exception.
		return check(() -> {
			for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(face.getInetAddresses())) {
					if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
						return address.getHostAddress();
					}
				}
			}
			// Gives null when no interface has such an address.
			return null;
		});
	}
}
