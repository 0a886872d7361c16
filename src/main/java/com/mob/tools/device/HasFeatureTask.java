/*
 * Scans the reqFeatures that self reports with GET_CONFIGURATIONS and returns true on the first
 * name equal to args element 0.
 */
package com.mob.tools.device;

import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * DeviceInfoImpl.hasFeature(feature): whether this app's manifest uses a feature.
 */
class HasFeatureTask extends DeviceInfoTask<Boolean> {

	HasFeatureTask(DeviceInfoImpl outer, String feature) {
		super(outer, feature);
	}

	@Override
	Boolean call(ArrayList<Object> args) {
		FeatureInfo[] features = self(PackageManager.GET_CONFIGURATIONS).reqFeatures;
		// An app whose manifest lists no features has a null array, which counts as using none, so
		// the result is false.
		if (features != null) {
			for (FeatureInfo feature : features) {
				if (args.get(0).equals(feature.name)) {
					return true;
				}
			}
		}
		return false;
	}
}
