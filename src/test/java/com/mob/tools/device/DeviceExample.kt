/*
 * Prints, without asserting, what a device-reading provider and a map-backed provider answer to
 * the same DeviceProvider questions under Robolectric. Map keys name a method as "#name(parameter
 * types)". A plain value is returned as it is; a Function is called with the argument array on
 * each read.
 */
package com.mob.tools.device

import android.Manifest
import android.app.Application
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale
import java.util.function.Function

/**
 * Does the Mob SDK's part: makes both device providers, one reading the device and one answering
 * from a configuration, and asks them a few questions. Run: mvn -o test -Dtest=DeviceExample
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceExample {

    @Test
    fun ask() {
        val app: Application = RuntimeEnvironment.getApplication()
        val local = DeviceInfoImpl(app)
        val configured = DeviceProviderImpl(hashMapOf<String, Any>(
            "#getBrand()" to "ExampleBrand",
            "#getOsVersion()" to "15",
            "#getLocale()" to Function<Array<Any?>, Any?> { Locale.getDefault().toString() },
            "#getOrientation()" to 1,
        ))
        // Getters with no map entry, such as networkType and packageName, print the configured
        // provider's typed default.
        for (provider in listOf<DeviceProvider>(local, configured)) {
            println("${provider.javaClass.simpleName}: brand=${provider.brand}, os=${provider.osVersion}, " +
                "locale=${provider.locale}, orientation=${provider.orientation}, network=${provider.networkType}, " +
                "package=${provider.packageName}")
        }
        // These reads exist only on DeviceInfoImpl.
        println("DeviceInfoImpl: screen ${local.resolution} at ${local.densityDpi} dpi, " +
            "camera permission ${local.hasPermission(Manifest.permission.CAMERA)}, device ${local.deviceInfoMap}")
    }
}
