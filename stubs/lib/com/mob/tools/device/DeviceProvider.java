// Stand-in for the Mob SDK's com.mob.tools.device.DeviceProvider (MobTools), which no registry serves: the questions
// the SDK asks about the device. Written from its two implementations in src/main/java/com/mob/tools/device.
// They are two renamed copies of one list of 155 questions (same types in the same order, different names), so this
// interface holds the names of both: the 32 that both classes implement are abstract; a name that only one of them
// implements has a default that answers as both classes do when they have no value (false, -1 for int, 0, 0.0, null,
// nothing for void).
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;

public interface DeviceProvider {

	// Implemented by both DeviceProviderImpl and DeviceInfoImpl
	String getBrand();
	String getOsVersion();
	String getImei();
	String getSerial();
	String getMacAddress();
	String getCountry();
	String getLanguage();
	String getCarrier();
	int getOrientation();
	int getBatteryLevel();
	ArrayList<HashMap<String, Object>> getInstalledApps();
	String getDeviceId();
	void setCallback(Handler.Callback callback);
	int getVersionCode();
	String getProcessName();
	String getNetworkType();
	String getDeviceName();
	String getUserAgent();
	String getLocale();
	Location getLocation(int timeOut, int timeCold, boolean real);
	String getAppName();
	String getPackageName();
	String getSignature();
	Context getContext();
	ResolveInfo resolveIntent(Intent intent, int flags);
	PackageInfo getPackageInfo(boolean appName, int flags, String packageName, int uid);
	String getVendor();
	String getDisplayName();
	void registerReceiver(BroadcastReceiver receiver) throws Throwable;
	void registerReceiverWithFilter(BroadcastReceiver receiver, IntentFilter filter) throws Throwable;
	String getCacheDir();
	int getSignalStrength();

	// Implemented by DeviceProviderImpl only
	default boolean isEnabled() { return false; }
	default boolean isActive() { return false; }
	default boolean isReady() { return false; }
	default boolean isVisible() { return false; }
	default boolean isLocked() { return false; }
	default boolean isSupported() { return false; }
	default boolean isConnected() { return false; }
	default boolean isRunning() { return false; }
	default boolean isPaused() { return false; }
	default boolean isDebug() { return false; }
	default boolean hasKey(String key) { return false; }
	default boolean isFirstRun() { return false; }
	default String getAppKey() { return null; }
	default String getAppSecret() { return null; }
	default String getText() { return null; }
	default String getStringFlag(boolean enabled) { return null; }
	default String getRegion() { return null; }
	default String getStringFlagB(boolean enabled) { return null; }
	default String[] getStringArray() { return null; }
	default String getUrl() { return null; }
	default String getStringFlagC(boolean enabled) { return null; }
	default String getToken() { return null; }
	default String getStringFlagD(boolean enabled) { return null; }
	default String getStringFlagE(boolean enabled) { return null; }
	default String getVersionName() { return null; }
	default String getStringFlagF(boolean enabled) { return null; }
	default String getChannel() { return null; }
	default String getModel() { return null; }
	default String[] getTags() { return null; }
	default String getName() { return null; }
	default int getCount() { return -1; }
	default int getIndex() { return -1; }
	default int getWidth() { return -1; }
	default int getHeight() { return -1; }
	default int getPort() { return -1; }
	default int getTimeout() { return -1; }
	default int getRetryCount() { return -1; }
	default int getLimit() { return -1; }
	default ArrayList<HashMap<String, Object>> getPageList() { return null; }
	default HashMap<String, Object> getPageMap() { return null; }
	default ArrayList<HashMap<String, Object>> getHistoryList() { return null; }
	default boolean isCached() { return false; }
	default String getLabel() { return null; }
	default String getSdkName() { return null; }
	default String getPlatform() { return null; }
	default HashMap<String, Object> getExtras() { return null; }
	default ArrayList<ArrayList<String>> getNestedList() { return null; }
	default int getCode() { return -1; }
	default int getStatus() { return -1; }
	default String getMessage() { return null; }
	default HashMap<String, HashMap<String, Long>> getTimestamps() { return null; }
	default HashMap<String, Long> getLongMap() { return null; }
	default int getPriority() { return -1; }
	default String getRegistrationId() { return null; }
	default String getPushId() { return null; }
	default String getAlias() { return null; }
	default String getStringFlagG(boolean enabled) { return null; }
	default boolean isTrusted() { return false; }
	default int getAttempts() { return -1; }
	default ArrayList<HashMap<String, String>> getRecords() { return null; }
	default String getPath() { return null; }
	default HashMap<String, Object> getMetaData() { return null; }
	default HashMap<String, String> getHeaders() { return null; }
	default String getReferer() { return null; }
	default HashMap<String, Object> getPolicy() { return null; }
	default String getCookie() { return null; }
	default String getAuthority() { return null; }
	default String getScheme() { return null; }
	default HashMap<String, Object> getOptions() { return null; }
	default String getHost() { return null; }
	default ArrayList<HashMap<String, String>> getArrayFlag(boolean enabled) { return null; }
	default ArrayList<HashMap<String, String>> getArrayFlags(boolean enabled, boolean other) { return null; }
	default ArrayList<HashMap<String, String>> getArrayList() { return null; }
	default ArrayList<HashMap<String, String>> getArrayListB() { return null; }
	default String getStringByKey(String key) { return null; }
	default String getProvider() { return null; }
	default String getAddress() { return null; }
	default String getStringFlagI(boolean enabled) { return null; }
	default String getStringByName(String name) { return null; }
	default List<String> getListByKey(String key) { return null; }
	default String getFilePath() { return null; }
	default HashMap<String, Object> getBundle() { return null; }
	default ArrayList<HashMap<String, Object>> getRecordList() { return null; }
	default boolean isKeySet(String key) { return false; }
	default String getSecret() { return null; }
	default String getStringByTag(String tag) { return null; }
	default String getSummary() { return null; }
	default String getStringByPath(String path) { return null; }
	default int getRetryInterval() { return -1; }
	default String getTitle() { return null; }
	default boolean isEnabledB() { return false; }
	default String getDescription() { return null; }
	default boolean isEnabledC() { return false; }
	default boolean isKeyPresent(String key) { return false; }
	default Object getObject() { return null; }
	default List<ResolveInfo> queryIntent(Intent intent, int flags) { return null; }
	default void bindView(View view) { }
	default void unbindView(View view) { }
	default String getStringPair(String first, String second) { return null; }
	default long getTimeMillis() { return 0L; }
	default String getUidString() { return null; }
	default String getFileName() { return null; }
	default String getMimeType() { return null; }
	default String getEncoding() { return null; }
	default String getCharset() { return null; }
	default String getSimState() { return null; }
	default String getLanguageTag() { return null; }
	default HashMap<String, Object> getSnapshot() { return null; }
	default void setQueue(BlockingQueue<Boolean> queue) { }
	default ApplicationInfo getApplicationInfo() { return null; }
	default ApplicationInfo getApplicationInfoByName(String name, int flags) { return null; }
	default ApplicationInfo getApplicationInfoFlagged(boolean enabled, String packageName, int flags) { return null; }
	default String getInstallerPackage() { return null; }
	default String getCertificate() { return null; }
	default long getLastUpdateTime() { return 0L; }
	default double getScore() { return 0.0; }
	default int getLevel() { return -1; }
	default boolean isOptedIn() { return false; }
	default String getSessionId() { return null; }
	default String getUserId() { return null; }
	default String getOperator() { return null; }
	default Object getObjectAt(int min, int max, boolean enabled) { return null; }
	default Object getObjectPackage(boolean enabled, int type, String packageName, int flags) { return null; }

	// Implemented by DeviceInfoImpl only
	default boolean isAvailable() { return false; }
	default boolean isGranted() { return false; }
	default boolean isEmulator() { return false; }
	default boolean isRooted() { return false; }
	default boolean isDebuggable() { return false; }
	default boolean isWifiEnabled() { return false; }
	default boolean isNetworkAvailable() { return false; }
	default boolean isLocationEnabled() { return false; }
	default boolean isBluetoothEnabled() { return false; }
	default boolean isSimReady() { return false; }
	default boolean hasPermission(String permission) { return false; }
	default boolean isProxySet() { return false; }
	default String getManufacturer() { return null; }
	default String getNetworkName(boolean sim) { return null; }
	default String getImsi() { return null; }
	default String getTelephonyInfo(boolean sim) { return null; }
	default String[] getAbis() { return null; }
	default String getBluetoothName(boolean enabled) { return null; }
	default String getWifiInfo(boolean enabled) { return null; }
	default String getIpAddress() { return null; }
	default String getSensorInfo(boolean enabled) { return null; }
	default String getHostName() { return null; }
	default String getDisplayInfo(boolean enabled) { return null; }
	default String getAndroidId() { return null; }
	default String getTimezone() { return null; }
	default String getDisplaySize() { return null; }
	default String getResolution() { return null; }
	default String[] getSupportedLocales() { return null; }
	default String getCpuName() { return null; }
	default int getScreenWidth() { return -1; }
	default int getScreenHeight() { return -1; }
	default int getDensityDpi() { return -1; }
	default int getNetworkTypeCode() { return -1; }
	default int getCpuCount() { return -1; }
	default int getRamMb() { return -1; }
	default HashMap<String, Object> getDeviceInfoMap() { return null; }
	default ArrayList<HashMap<String, Object>> getRunningApps() { return null; }
	default boolean isCharging() { return false; }
	default int getInfoCode() { return -1; }
	default String getBuildId() { return null; }
	default String getFingerprint() { return null; }
	default HashMap<String, Object> getSystemInfoMap() { return null; }
	default ArrayList<ArrayList<String>> getCpuFreqs() { return null; }
	default int getSdkInt() { return -1; }
	default HashMap<String, HashMap<String, Long>> getNetworkTraffic() { return null; }
	default HashMap<String, Long> getTrafficMap() { return null; }
	default int getPid() { return -1; }
	default String getWifiSsid() { return null; }
	default String getBssid() { return null; }
	default String getStorageState(boolean external) { return null; }
	default boolean isMuted() { return false; }
	default int getRotation() { return -1; }
	default ArrayList<HashMap<String, String>> getSensorList() { return null; }
	default HashMap<String, Object> getAppInfoMap() { return null; }
	default HashMap<String, String> getSettingsMap() { return null; }
	default String getSdkVersion() { return null; }
	default String getBuildModel() { return null; }
	default HashMap<String, Object> getMemoryInfoMap() { return null; }
	default String getStorageInfo() { return null; }
	default String getRadioVersion() { return null; }
	default String getBootTime() { return null; }
	default HashMap<String, Object> getBatteryInfoMap() { return null; }
	default String getUptime() { return null; }
	default ArrayList<HashMap<String, String>> getProcessList(boolean enabled) { return null; }
	default ArrayList<HashMap<String, String>> getAppsFiltered(boolean all, boolean manual) { return null; }
	default ArrayList<HashMap<String, String>> getWifiList() { return null; }
	default ArrayList<HashMap<String, String>> getCellList() { return null; }
	default String getPropertyValue(String key) { return null; }
	default String getAppVersion() { return null; }
	default String getGpsInfo(boolean enabled) { return null; }
	default String getEnvValue(String key) { return null; }
	default List<String> getFilesIn(String dirPath) { return null; }
	default HashMap<String, Object> getPermissionsMap() { return null; }
	default ArrayList<HashMap<String, Object>> getAppList() { return null; }
	default boolean hasFeature(String feature) { return false; }
	default String getMd5() { return null; }
	default String getMetaData(String key) { return null; }
	default String getSha1() { return null; }
	default String getUuid() { return null; }
	default String getSettingValue(String key) { return null; }
	default int getUid() { return -1; }
	default String getKernelArch() { return null; }
	default boolean isScreenOn() { return false; }
	default String getHardware() { return null; }
	default boolean isAirplaneMode() { return false; }
	default boolean hasSystemFeature(String feature) { return false; }
	default Object getRawValue() { return null; }
	default List<ResolveInfo> queryIntentActivities(Intent intent, int flags) { return null; }
	default void captureView(View view) { }
	default void drawView(View view) { }
	default String getCpuAbi() { return null; }
	default String getSystemProperty(String key, String defVal) { return null; }
	default long getTotalMemory() { return 0L; }
	default String getTagsRelease() { return null; }
	default String getDeviceCodename() { return null; }
	default String getProductName() { return null; }
	default String getBootloader() { return null; }
	default String getHostId() { return null; }
	default String getUser() { return null; }
	default String getSecurityPatch() { return null; }
	default String getBaseband() { return null; }
	default String getRadio() { return null; }
	default String getKernelName() { return null; }
	default String getFirmware() { return null; }
	default HashMap<String, Object> getAppMap() { return null; }
	default void waitResult(BlockingQueue<Boolean> bq) { }
	default ApplicationInfo getAppInfo() { return null; }
	default ArrayList<HashMap<String, Object>> getServiceList() { return null; }
	default ApplicationInfo getApplicationInfo(String packageName, int flags) { return null; }
	default ApplicationInfo getApplicationInfoFor(boolean name, String packageName, int flags) { return null; }
	default String getDataDir() { return null; }
	default String getExternalDir() { return null; }
	default long getUptimeMillis() { return 0L; }
	default double getDensity() { return 0.0; }
	default int getPlatformCode() { return -1; }
	default boolean isTablet() { return false; }
	default String getTimeZoneId() { return null; }
	default String getCountryCode() { return null; }
	default int getStorageCount() { return -1; }
	default String getCarrierName() { return null; }
	default int getPhoneType() { return -1; }
	default Object getRawLocation(int timeOut, int timeCold, boolean real) { return null; }
	default Object getPackageInfoRaw(boolean apps, int flags, String packageName, int uid) { return null; }
}
