package com.mob.tools.device;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base of the tasks behind the DeviceInfoImpl getters, each named after its getter. Each reads one
 * answer from the context of the DeviceInfoImpl that made it; anything a task throws is caught by
 * DeviceInfoImpl.invoke, which then gives the getter's default. The helpers below are shared by
 * several tasks.
 */
abstract class DeviceInfoTask<T> extends DeviceInfoImpl.Task<T> {
	/**
	 * The callback last given to setCallback, per provider. captureView hands its pictures to it.
	 */
	static final Map<DeviceInfoImpl, Handler.Callback> CALLBACKS =
			Collections.synchronizedMap(new WeakHashMap<DeviceInfoImpl, Handler.Callback>());

	final DeviceInfoImpl outer;
	final Context context;

	DeviceInfoTask(DeviceInfoImpl outer, Object... args) {
		outer.super(args);
		this.outer = outer;
		this.context = outer.context;
	}

	// Runs code that declares checked exceptions; they leave as unchecked ones
	static <X> X check(Callable<X> code) {
		try {
			return code.call();
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	<S> S service(String name) {
		return (S) context.getSystemService(name);
	}

	PackageManager pm() {
		return context.getPackageManager();
	}

	PackageInfo packageInfo(String packageName, int flags) {
		return check(() -> pm().getPackageInfo(packageName, flags));
	}

	// This app's own package
	PackageInfo self(int flags) {
		return packageInfo(context.getPackageName(), flags);
	}

	// The package named, or when none is named, the first package that runs under uid
	String packageOf(String packageName, int uid) {
		return packageName != null ? packageName : pm().getPackagesForUid(uid)[0];
	}

	// One app as a map: package, label, version, install and update times, system app or not
	HashMap<String, Object> app(PackageInfo info) {
		HashMap<String, Object> app = new HashMap<String, Object>();
		ApplicationInfo application = info.applicationInfo;
		app.put("pkg", info.packageName);
		app.put("name", application == null ? null : String.valueOf(application.loadLabel(pm())));
		app.put("version", info.versionName);
		app.put("versionCode", info.getLongVersionCode());
		app.put("firstInstallTime", info.firstInstallTime);
		app.put("lastUpdateTime", info.lastUpdateTime);
		app.put("system", application != null && (application.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
		return app;
	}

	static HashMap<String, String> strings(Map<String, ?> map) {
		HashMap<String, String> strings = new HashMap<String, String>();
		for (Map.Entry<String, ?> entry : map.entrySet()) {
			strings.put(entry.getKey(), String.valueOf(entry.getValue()));
		}
		return strings;
	}

	static HashMap<String, Long> traffic(long rx, long tx) {
		HashMap<String, Long> traffic = new HashMap<String, Long>();
		traffic.put("rx", rx);
		traffic.put("tx", tx);
		return traffic;
	}

	ActivityManager.MemoryInfo memory() {
		ActivityManager activities = service(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		activities.getMemoryInfo(memory);
		return memory;
	}

	Display display() {
		DisplayManager displays = service(Context.DISPLAY_SERVICE);
		return displays.getDisplay(Display.DEFAULT_DISPLAY);
	}

	// The whole size of the default display, system bars included
	DisplayMetrics metrics() {
		DisplayMetrics metrics = new DisplayMetrics();
		display().getRealMetrics(metrics);
		return metrics;
	}

	// A system property (android.os.SystemProperties is not in the public SDK)
	static String prop(String key, String def) {
		return check(() -> (String) Class.forName("android.os.SystemProperties")
				.getMethod("get", String.class, String.class).invoke(null, key, def));
	}

	// The text of a system file, or null when it cannot be read
	static String read(String path) {
		try {
			return new String(Files.readAllBytes(Paths.get(path))).trim();
		} catch (IOException e) {
			return null;
		}
	}

	// A digest of this app's first signing certificate, in hex
	@SuppressWarnings("deprecation")
	String digest(String algorithm) {
		byte[] signature = self(PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
		StringBuilder hex = new StringBuilder();
		for (byte b : check(() -> MessageDigest.getInstance(algorithm)).digest(signature)) {
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}

	// From API 33 a receiver says whether other apps may send to it; this one is for the system
	// and this app only
	Intent register(BroadcastReceiver receiver, IntentFilter filter) {
		if (Build.VERSION.SDK_INT >= 33) {
			return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		}
		return context.registerReceiver(receiver, filter);
	}

	/**
	 * The newest last known location if it is at most timeCold ms old and real is false;
	 * otherwise a fresh fix, GPS first, waited for at most timeOut ms (null when none came).
	 */
	Location location(int timeOut, int timeCold, boolean real) {
		LocationManager locations = service(Context.LOCATION_SERVICE);
		List<String> providers = locations.getProviders(true);
		Location last = null;
		for (String provider : providers) {
			Location known = locations.getLastKnownLocation(provider);
			if (known != null && (last == null || known.getTime() > last.getTime())) {
				last = known;
			}
		}
		if (!real && last != null && System.currentTimeMillis() - last.getTime() <= timeCold) {
			return last;
		}
		if (providers.isEmpty()) {
			return null;
		}
		String provider = providers.contains(LocationManager.GPS_PROVIDER)
				? LocationManager.GPS_PROVIDER : providers.get(0);
		AtomicReference<Location> fix = new AtomicReference<Location>();
		CountDownLatch done = new CountDownLatch(1);
		locations.getCurrentLocation(provider, null, Runnable::run, location -> {
			fix.set(location);
			done.countDown();
		});
		check(() -> done.await(timeOut, TimeUnit.MILLISECONDS));
		return fix.get();
	}
}
