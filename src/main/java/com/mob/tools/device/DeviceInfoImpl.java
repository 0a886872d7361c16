/*
 * Implements a device-information provider in which each public method builds a fresh task object
 * holding its arguments and hands it, with the expected result class, to one private dispatcher.
 * The dispatcher runs the task's call synchronously on the calling thread and checks the returned
 * object against the requested type. It turns any thrown error or null result into a fixed
 * fallback: false for boolean, -1 for int, zero for the other primitives, and null for reference
 * types. Callers never see an exception from a task's work, only that fallback value.
 */
package com.mob.tools.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.os.Handler;
import android.view.View;

import com.mob.tools.MobLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;

/**
 * Nothing here caches results, so each getter reruns its task on every call. A result equal to the
 * fallback cannot be told apart from a failure; for example, a genuine -1 from an int getter looks
 * the same as a failed one.
 */
public class DeviceInfoImpl implements DeviceProvider {
	/**
	 * Set once by the constructor and not reassigned in this class; each task is constructed with
	 * this instance as its first argument.
	 */
	Context context;

	/**
	 * The Context is stored as given, with no null check here.
	 */
	public DeviceInfoImpl(Context context) {
		this.context = context;
	}

	// A unit of work that receives its arguments as a list
	abstract class Task<T> {
		/**
		 * Holds the constructor arguments in their original order; invoke passes this same list to
		 * call.
		 */
		private ArrayList<Object> args;

		public Task(Object... objs) {
			// Arrays.asList returns a fixed-size view over the varargs array, so it is copied into
			// a new ArrayList to match call's parameter type. With no arguments the list is empty,
			// not null.
			args = new ArrayList<Object>(Arrays.asList(objs));
		}

		/**
		 * Does the task's work and returns its raw result. Anything thrown here is caught by
		 * invoke, and the result's type is checked by invoke rather than by the task.
		 */
		abstract T call(ArrayList<Object> args);

		@SuppressWarnings("unchecked")
		protected T cast(Object obj) {
			return (T) obj;
		}

	}

	// Runs the task and casts its result; on failure or null, primitive types get a default value
	private <T> T invoke(Class<T> clazz, Task<T> task) {
		// Stays null unless the task returns a non-null value of the expected type; the second
		// block then supplies primitive fallbacks.
		Object retObj = null;
		// A null class or task skips the call and goes straight to the fallback step; with a null
		// class no fallback branch matches either, so null is returned.
		if (clazz != null && task != null) {
			try {
				// Runs on the caller's thread, so a slow or blocking task holds the caller until
				// it returns.
				Object object = task.call(task.args);
				// For Void.class the call still runs for its side effects, but its result is
				// dropped and invoke returns null, which the void wrappers ignore.
				if (object != null && clazz != Void.class) {
					// Class.cast on a primitive class rejects every value, because isInstance is
					// false for primitive types, so each primitive is checked against its wrapper
					// class instead. Example: a task returning Integer 5 for int.class passes
					// Integer.class.cast and the caller unboxes 5. A task returning Long 5 fails
					// the cast, is logged, and falls back to -1.
					if (clazz == boolean.class) {
						retObj = Boolean.class.cast(object);
					} else if (clazz == int.class) {
						retObj = Integer.class.cast(object);
					} else if (clazz == byte.class) {
						retObj = Byte.class.cast(object);
					} else if (clazz == char.class) {
						retObj = Character.class.cast(object);
					} else if (clazz == short.class) {
						retObj = Short.class.cast(object);
					} else if (clazz == long.class) {
						retObj = Long.class.cast(object);
					} else if (clazz == float.class) {
						retObj = Float.class.cast(object);
					} else if (clazz == double.class) {
						retObj = Double.class.cast(object);
					} else {
						// Reference types are checked directly. For the raw ArrayList, HashMap and
						// List classes used by callers, only the outer type is verified, not
						// element or key types.
						retObj = clazz.cast(object);
					}
				}
			} catch (Throwable t) {
				// Catches Throwable, Errors included, logs it at debug level and leaves retObj
				// null so the fallback step runs.
				MobLog.getInstance().d(t);
			}
		}
		// A task that fails and a task that returns null end up here alike, so both give the same
		// answer; reference classes fall through every branch and stay null.
		if (retObj == null) {
			if (clazz == boolean.class) {
				retObj = false;
			} else if (clazz == int.class) {
				// int is the only primitive whose fallback is -1 rather than zero, so int getters
				// such as getScreenWidth or getPid report -1 when their task fails or yields
				// nothing.
				retObj = -1;
			} else if (clazz == byte.class) {
				retObj = (byte) 0;
			} else if (clazz == char.class) {
				retObj = (char) 0;
			} else if (clazz == short.class) {
				retObj = (short) 0;
			} else if (clazz == long.class) {
				retObj = 0L;
			} else if (clazz == float.class) {
				retObj = 0.0f;
			} else if (clazz == double.class) {
				retObj = 0.0;
			}
		}
		// For primitive classes T is the wrapper type and retObj is non-null, so the caller's
		// unboxing cannot fail. For reference classes this may be null, which is what the String,
		// array, List and map getters return on failure.
		return (T) retObj;
	}

	@Override
	public boolean isAvailable() {
		// Returns false both when the task answers false and when it fails, so false does not
		// prove the check ran.
		return invoke(boolean.class, new IsAvailableTask(this));
	}

	@Override
	public boolean isGranted() {
		return invoke(boolean.class, new IsGrantedTask(this));
	}

	@Override
	public boolean isEmulator() {
		return invoke(boolean.class, new IsEmulatorTask(this));
	}

	@Override
	public boolean isRooted() {
		return invoke(boolean.class, new IsRootedTask(this));
	}

	@Override
	public boolean isDebuggable() {
		return invoke(boolean.class, new IsDebuggableTask(this));
	}

	@Override
	public boolean isWifiEnabled() {
		return invoke(boolean.class, new IsWifiEnabledTask(this));
	}

	@Override
	public boolean isNetworkAvailable() {
		return invoke(boolean.class, new IsNetworkAvailableTask(this));
	}

	@Override
	public boolean isLocationEnabled() {
		return invoke(boolean.class, new IsLocationEnabledTask(this));
	}

	@Override
	public boolean isBluetoothEnabled() {
		return invoke(boolean.class, new IsBluetoothEnabledTask(this));
	}

	@Override
	public boolean isSimReady() {
		return invoke(boolean.class, new IsSimReadyTask(this));
	}

	@Override
	public boolean hasPermission(String permission) {
		// The permission string is passed directly to the task constructor instead of being
		// wrapped in an Object array; hasFeature and hasSystemFeature do the same.
		return invoke(boolean.class, new HasPermissionTask(this, permission));
	}

	@Override
	public boolean isProxySet() {
		return invoke(boolean.class, new IsProxySetTask(this));
	}

	@Override
	public String getBrand() {
		return invoke(String.class, new GetBrandTask(this));
	}

	@Override
	public String getManufacturer() {
		return invoke(String.class, new GetManufacturerTask(this));
	}

	@Override
	public String getOsVersion() {
		return invoke(String.class, new GetOsVersionTask(this));
	}

	@Override
	public String getNetworkName(boolean sim) {
		// The boolean is autoboxed into a one-element Object array for the task constructor; every
		// other parameterised getter below uses this pattern, except the permission and feature
		// checks.
		return invoke(String.class, new GetNetworkNameTask(this, new Object[]{sim}));
	}

	@Override
	public String getImei() {
		return invoke(String.class, new GetImeiTask(this));
	}

	@Override
	public String getImsi() {
		return invoke(String.class, new GetImsiTask(this));
	}

	@Override
	public String getTelephonyInfo(boolean sim) {
		return invoke(String.class, new GetTelephonyInfoTask(this, new Object[]{sim}));
	}

	@Override
	public String[] getAbis() {
		// String[].class is a reference class, so a failed or null result comes back as null, not
		// as an empty array.
		return invoke(String[].class, new GetAbisTask(this));
	}

	@Override
	public String getSerial() {
		return invoke(String.class, new GetSerialTask(this));
	}

	@Override
	public String getBluetoothName(boolean enabled) {
		return invoke(String.class, new GetBluetoothNameTask(this, new Object[]{enabled}));
	}

	@Override
	public String getMacAddress() {
		return invoke(String.class, new GetMacAddressTask(this));
	}

	@Override
	public String getWifiInfo(boolean enabled) {
		return invoke(String.class, new GetWifiInfoTask(this, new Object[]{enabled}));
	}

	@Override
	public String getIpAddress() {
		return invoke(String.class, new GetIpAddressTask(this));
	}

	@Override
	public String getSensorInfo(boolean enabled) {
		return invoke(String.class, new GetSensorInfoTask(this, new Object[]{enabled}));
	}

	@Override
	public String getHostName() {
		return invoke(String.class, new GetHostNameTask(this));
	}

	@Override
	public String getDisplayInfo(boolean enabled) {
		return invoke(String.class, new GetDisplayInfoTask(this, new Object[]{enabled}));
	}

	@Override
	public String getAndroidId() {
		return invoke(String.class, new GetAndroidIdTask(this));
	}

	@Override
	public String getCountry() {
		return invoke(String.class, new GetCountryTask(this));
	}

	@Override
	public String getLanguage() {
		return invoke(String.class, new GetLanguageTask(this));
	}

	@Override
	public String getTimezone() {
		return invoke(String.class, new GetTimezoneTask(this));
	}

	@Override
	public String getCarrier() {
		return invoke(String.class, new GetCarrierTask(this));
	}

	@Override
	public String getDisplaySize() {
		return invoke(String.class, new GetDisplaySizeTask(this));
	}

	@Override
	public String getResolution() {
		return invoke(String.class, new GetResolutionTask(this));
	}

	@Override
	public String[] getSupportedLocales() {
		return invoke(String[].class, new GetSupportedLocalesTask(this));
	}

	@Override
	public String getCpuName() {
		return invoke(String.class, new GetCpuNameTask(this));
	}

	@Override
	public int getScreenWidth() {
		return invoke(int.class, new GetScreenWidthTask(this));
	}

	@Override
	public int getScreenHeight() {
		return invoke(int.class, new GetScreenHeightTask(this));
	}

	@Override
	public int getDensityDpi() {
		return invoke(int.class, new GetDensityDpiTask(this));
	}

	@Override
	public int getOrientation() {
		return invoke(int.class, new GetOrientationTask(this));
	}

	@Override
	public int getBatteryLevel() {
		return invoke(int.class, new GetBatteryLevelTask(this));
	}

	@Override
	public int getNetworkTypeCode() {
		return invoke(int.class, new GetNetworkTypeCodeTask(this));
	}

	@Override
	public int getCpuCount() {
		return invoke(int.class, new GetCpuCountTask(this));
	}

	@Override
	public int getRamMb() {
		return invoke(int.class, new GetRamMbTask(this));
	}

	@Override
	public ArrayList<HashMap<String, Object>> getInstalledApps() {
		// ArrayList.class is raw, so invoke confirms only that the result is an ArrayList. The
		// unchecked conversion to the declared element type means a wrong element type surfaces
		// only when the caller reads an element.
		return invoke(ArrayList.class, new GetInstalledAppsTask(this));
	}

	@Override
	public HashMap<String, Object> getDeviceInfoMap() {
		// On failure this returns null rather than an empty map, so a caller must null-check
		// before reading keys.
		return invoke(HashMap.class, new GetDeviceInfoMapTask(this));
	}

	@Override
	public ArrayList<HashMap<String, Object>> getRunningApps() {
		return invoke(ArrayList.class, new GetRunningAppsTask(this));
	}

	@Override
	public boolean isCharging() {
		return invoke(boolean.class, new IsChargingTask(this));
	}

	@Override
	public int getInfoCode() {
		return invoke(int.class, new GetInfoCodeTask(this));
	}

	@Override
	public String getDeviceId() {
		return invoke(String.class, new GetDeviceIdTask(this));
	}

	@Override
	public String getBuildId() {
		return invoke(String.class, new GetBuildIdTask(this));
	}

	@Override
	public String getFingerprint() {
		return invoke(String.class, new GetFingerprintTask(this));
	}

	@Override
	public HashMap<String, Object> getSystemInfoMap() {
		return invoke(HashMap.class, new GetSystemInfoMapTask(this));
	}

	@Override
	public ArrayList<ArrayList<String>> getCpuFreqs() {
		return invoke(ArrayList.class, new GetCpuFreqsTask(this));
	}

	@Override
	public void setCallback(Handler.Callback callback) {
		// Void.class makes invoke run the task and discard its result; a failure inside the task
		// is logged, not reported.
		invoke(Void.class, new SetCallbackTask(this, new Object[]{callback}));
	}

	@Override
	public int getSdkInt() {
		return invoke(int.class, new GetSdkIntTask(this));
	}

	@Override
	public int getVersionCode() {
		return invoke(int.class, new GetVersionCodeTask(this));
	}

	@Override
	public String getProcessName() {
		return invoke(String.class, new GetProcessNameTask(this));
	}

	@Override
	public HashMap<String, HashMap<String, Long>> getNetworkTraffic() {
		return invoke(HashMap.class, new GetNetworkTrafficTask(this));
	}

	@Override
	public HashMap<String, Long> getTrafficMap() {
		return invoke(HashMap.class, new GetTrafficMapTask(this));
	}

	@Override
	public int getPid() {
		return invoke(int.class, new GetPidTask(this));
	}

	@Override
	public String getNetworkType() {
		return invoke(String.class, new GetNetworkTypeTask(this));
	}

	@Override
	public String getWifiSsid() {
		return invoke(String.class, new GetWifiSsidTask(this));
	}

	@Override
	public String getBssid() {
		return invoke(String.class, new GetBssidTask(this));
	}

	@Override
	public String getStorageState(boolean external) {
		return invoke(String.class, new GetStorageStateTask(this, new Object[]{external}));
	}

	@Override
	public String getDeviceName() {
		return invoke(String.class, new GetDeviceNameTask(this));
	}

	@Override
	public String getUserAgent() {
		return invoke(String.class, new GetUserAgentTask(this));
	}

	@Override
	public boolean isMuted() {
		return invoke(boolean.class, new IsMutedTask(this));
	}

	@Override
	public int getRotation() {
		return invoke(int.class, new GetRotationTask(this));
	}

	@Override
	public ArrayList<HashMap<String, String>> getSensorList() {
		return invoke(ArrayList.class, new GetSensorListTask(this));
	}

	@Override
	public String getLocale() {
		return invoke(String.class, new GetLocaleTask(this));
	}

	@Override
	public HashMap<String, Object> getAppInfoMap() {
		return invoke(HashMap.class, new GetAppInfoMapTask(this));
	}

	@Override
	public HashMap<String, String> getSettingsMap() {
		return invoke(HashMap.class, new GetSettingsMapTask(this));
	}

	@Override
	public String getSdkVersion() {
		return invoke(String.class, new GetSdkVersionTask(this));
	}

	@Override
	public String getBuildModel() {
		return invoke(String.class, new GetBuildModelTask(this));
	}

	@Override
	public HashMap<String, Object> getMemoryInfoMap() {
		return invoke(HashMap.class, new GetMemoryInfoMapTask(this));
	}

	@Override
	public String getStorageInfo() {
		return invoke(String.class, new GetStorageInfoTask(this));
	}

	@Override
	public String getRadioVersion() {
		return invoke(String.class, new GetRadioVersionTask(this));
	}

	@Override
	public String getBootTime() {
		return invoke(String.class, new GetBootTimeTask(this));
	}

	@Override
	public HashMap<String, Object> getBatteryInfoMap() {
		return invoke(HashMap.class, new GetBatteryInfoMapTask(this));
	}

	@Override
	public String getUptime() {
		return invoke(String.class, new GetUptimeTask(this));
	}

	@Override
	public ArrayList<HashMap<String, String>> getProcessList(boolean enabled) {
		return invoke(ArrayList.class, new GetProcessListTask(this, new Object[]{enabled}));
	}

	@Override
	public ArrayList<HashMap<String, String>> getAppsFiltered(boolean all,
			boolean manual) {
		return invoke(ArrayList.class, new GetAppsFilteredTask(this, new Object[]{all, manual}));
	}

	@Override
	public ArrayList<HashMap<String, String>> getWifiList() {
		return invoke(ArrayList.class, new GetWifiListTask(this));
	}

	@Override
	public ArrayList<HashMap<String, String>> getCellList() {
		return invoke(ArrayList.class, new GetCellListTask(this));
	}

	@Override
	public Location getLocation(int timeOut, int timeCold, boolean real) {
		// The arguments are boxed in the order timeOut, timeCold, real. A result that is not a
		// Location fails invoke's cast, is logged, and null is returned.
		return invoke(Location.class, new GetLocationTask(this, new Object[]{timeOut, timeCold, real}));
	}

	@Override
	public String getPropertyValue(String key) {
		return invoke(String.class, new GetPropertyValueTask(this, new Object[]{key}));
	}

	@Override
	public String getAppVersion() {
		return invoke(String.class, new GetAppVersionTask(this));
	}

	@Override
	public String getAppName() {
		return invoke(String.class, new GetAppNameTask(this));
	}

	@Override
	public String getGpsInfo(boolean enabled) {
		return invoke(String.class, new GetGpsInfoTask(this, new Object[]{enabled}));
	}

	@Override
	public String getEnvValue(String key) {
		return invoke(String.class, new GetEnvValueTask(this, new Object[]{key}));
	}

	@Override
	public List<String> getFilesIn(String dirPath) {
		// The raw List.class check verifies only that a List came back, not that its elements are
		// Strings.
		return invoke(List.class, new GetFilesInTask(this, new Object[]{dirPath}));
	}

	@Override
	public String getPackageName() {
		return invoke(String.class, new GetPackageNameTask(this));
	}

	@Override
	public HashMap<String, Object> getPermissionsMap() {
		return invoke(HashMap.class, new GetPermissionsMapTask(this));
	}

	@Override
	public ArrayList<HashMap<String, Object>> getAppList() {
		return invoke(ArrayList.class, new GetAppListTask(this));
	}

	@Override
	public boolean hasFeature(String feature) {
		return invoke(boolean.class, new HasFeatureTask(this, feature));
	}

	@Override
	public String getSignature() {
		return invoke(String.class, new GetSignatureTask(this));
	}

	@Override
	public String getMd5() {
		return invoke(String.class, new GetMd5Task(this));
	}

	@Override
	public String getMetaData(String key) {
		return invoke(String.class, new GetMetaDataTask(this, new Object[]{key}));
	}

	@Override
	public String getSha1() {
		return invoke(String.class, new GetSha1Task(this));
	}

	@Override
	public String getUuid() {
		return invoke(String.class, new GetUuidTask(this));
	}

	@Override
	public String getSettingValue(String key) {
		return invoke(String.class, new GetSettingValueTask(this, new Object[]{key}));
	}

	@Override
	public int getUid() {
		return invoke(int.class, new GetUidTask(this));
	}

	@Override
	public String getKernelArch() {
		return invoke(String.class, new GetKernelArchTask(this));
	}

	@Override
	public boolean isScreenOn() {
		return invoke(boolean.class, new IsScreenOnTask(this));
	}

	@Override
	public String getHardware() {
		return invoke(String.class, new GetHardwareTask(this));
	}

	@Override
	public boolean isAirplaneMode() {
		return invoke(boolean.class, new IsAirplaneModeTask(this));
	}

	@Override
	public boolean hasSystemFeature(String feature) {
		return invoke(boolean.class, new HasSystemFeatureTask(this, feature));
	}

	@Override
	public Object getRawValue() {
		// Object.class accepts any non-null result, so null comes back only when the task throws
		// or returns null.
		return invoke(Object.class, new GetRawValueTask(this));
	}

	@Override
	public Context getContext() {
		// The Context returned here comes from a task, not straight from the context field, so it
		// is null if that task fails.
		return invoke(Context.class, new GetContextTask(this));
	}

	@Override
	public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
		// flags is boxed into the argument array; the raw List check does not verify that the
		// elements are ResolveInfo.
		return invoke(List.class, new QueryIntentActivitiesTask(this, new Object[]{intent, flags}));
	}

	@Override
	public ResolveInfo resolveIntent(Intent intent, int flags) {
		return invoke(ResolveInfo.class, new ResolveIntentTask(this, new Object[]{intent, flags}));
	}

	@Override
	public PackageInfo getPackageInfo(boolean appName, int flags,
			String packageName, int uid) {
		// The task receives the four arguments in the order appName, flags, packageName, uid.
		return invoke(PackageInfo.class, new GetPackageInfoTask(this, new Object[]{appName, flags, packageName, uid}));
	}

	@Override
	public void captureView(View view) {
		invoke(Void.class, new CaptureViewTask(this, new Object[]{view}));

	}

	@Override
	public void drawView(View view) {
		invoke(Void.class, new DrawViewTask(this, new Object[]{view}));

	}

	@Override
	public String getCpuAbi() {
		return invoke(String.class, new GetCpuAbiTask(this));
	}

	@Override
	public String getVendor() {
		return invoke(String.class, new GetVendorTask(this));
	}

	@Override
	public String getSystemProperty(String key, String defVal) {
		return invoke(String.class, new GetSystemPropertyTask(this, new Object[]{key, defVal}));
	}

	@Override
	public long getTotalMemory() {
		// long falls back to 0L, unlike the int getters, so a failure reads as zero rather than
		// -1.
		return invoke(long.class, new GetTotalMemoryTask(this));
	}

	@Override
	public String getDisplayName() {
		return invoke(String.class, new GetDisplayNameTask(this));
	}

	@Override
	public String getTagsRelease() {
		return invoke(String.class, new GetTagsReleaseTask(this));
	}

	@Override
	public String getDeviceCodename() {
		return invoke(String.class, new GetDeviceCodenameTask(this));
	}

	@Override
	public String getProductName() {
		return invoke(String.class, new GetProductNameTask(this));
	}

	@Override
	public String getBootloader() {
		return invoke(String.class, new GetBootloaderTask(this));
	}

	@Override
	public String getHostId() {
		return invoke(String.class, new GetHostIdTask(this));
	}

	@Override
	public String getUser() {
		return invoke(String.class, new GetUserTask(this));
	}

	@Override
	public String getSecurityPatch() {
		return invoke(String.class, new GetSecurityPatchTask(this));
	}

	@Override
	public String getBaseband() {
		return invoke(String.class, new GetBasebandTask(this));
	}

	@Override
	public String getRadio() {
		return invoke(String.class, new GetRadioTask(this));
	}

	@Override
	public String getKernelName() {
		return invoke(String.class, new GetKernelNameTask(this));
	}

	@Override
	public String getFirmware() {
		return invoke(String.class, new GetFirmwareTask(this));
	}

	@Override
	public HashMap<String, Object> getAppMap() {
		return invoke(HashMap.class, new GetAppMapTask(this));
	}

	@Override
	public void registerReceiver(BroadcastReceiver receiver) throws Throwable {
		// Although the method declares Throwable, failures inside the task's call are caught and
		// logged by invoke. Only an error thrown while constructing the task object, which happens
		// before invoke runs, would reach the caller.
		invoke(Void.class, new RegisterReceiverTask(this, new Object[]{receiver}));
	}

	@Override
	public void registerReceiverWithFilter(BroadcastReceiver receiver,
			IntentFilter filter) throws Throwable {
		// Same handling as registerReceiver: receiver and filter are passed in that order, and
		// failures inside call are logged rather than thrown.
		invoke(Void.class, new RegisterReceiverWithFilterTask(this, new Object[]{receiver, filter}));
	}

	@Override
	public void waitResult(BlockingQueue<Boolean> bq) {
		// The task runs synchronously on the calling thread, so any wait on the queue inside it
		// holds that thread until it returns.
		invoke(Void.class, new WaitResultTask(this, new Object[]{bq}));

	}

	@Override
	public ApplicationInfo getAppInfo() {
		return invoke(ApplicationInfo.class, new GetAppInfoTask(this));
	}

	@Override
	public ArrayList<HashMap<String, Object>> getServiceList() {
		return invoke(ArrayList.class, new GetServiceListTask(this));
	}

	@Override
	public ApplicationInfo getApplicationInfo(String packageName, int flags) {
		return invoke(ApplicationInfo.class, new GetApplicationInfoTask(this, new Object[]{packageName, flags}));
	}

	@Override
	public ApplicationInfo getApplicationInfoFor(boolean name,
			String packageName, int flags) {
		return invoke(ApplicationInfo.class, new GetApplicationInfoForTask(this, new Object[]{name, packageName, flags}));
	}

	@Override
	public String getDataDir() {
		return invoke(String.class, new GetDataDirTask(this));
	}

	@Override
	public String getCacheDir() {
		return invoke(String.class, new GetCacheDirTask(this));
	}

	@Override
	public String getExternalDir() {
		return invoke(String.class, new GetExternalDirTask(this));
	}

	@Override
	public long getUptimeMillis() {
		return invoke(long.class, new GetUptimeMillisTask(this));
	}

	@Override
	public double getDensity() {
		// double falls back to 0.0 when the task fails or returns null.
		return invoke(double.class, new GetDensityTask(this));
	}

	@Override
	public int getPlatformCode() {
		return invoke(int.class, new GetPlatformCodeTask(this));
	}

	@Override
	public boolean isTablet() {
		return invoke(boolean.class, new IsTabletTask(this));
	}

	@Override
	public String getTimeZoneId() {
		return invoke(String.class, new GetTimeZoneIdTask(this));
	}

	@Override
	public String getCountryCode() {
		return invoke(String.class, new GetCountryCodeTask(this));
	}

	@Override
	public int getSignalStrength() {
		return invoke(int.class, new GetSignalStrengthTask(this));
	}

	@Override
	public int getStorageCount() {
		return invoke(int.class, new GetStorageCountTask(this));
	}

	@Override
	public String getCarrierName() {
		return invoke(String.class, new GetCarrierNameTask(this));
	}

	@Override
	public int getPhoneType() {
		return invoke(int.class, new GetPhoneTypeTask(this));
	}

	@Override
	public Object getRawLocation(int timeOut, int timeCold, boolean real) {
		// Object.class lets any non-null result through unchanged, unlike getLocation, whose
		// Location check turns a mismatched result into null.
		return invoke(Object.class, new GetRawLocationTask(this, new Object[]{timeOut, timeCold, real}));
	}

	@Override
	public Object getPackageInfoRaw(boolean apps, int flags,
			String packageName, int uid) {
		// Although declared to return Object, the result is checked against PackageInfo.class. A
		// result of any other type is logged and replaced by null rather than passed through as
		// getRawLocation would.
		return invoke(PackageInfo.class, new GetPackageInfoRawTask(this, new Object[]{apps, flags, packageName, uid}));
	}
}
