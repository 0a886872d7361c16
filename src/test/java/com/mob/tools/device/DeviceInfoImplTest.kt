/*
 * Checks DeviceInfoImpl under Robolectric. Each reading is compared with the platform source it
 * mirrors, or a value is planted through a shadow or a settings write and read back. The last test
 * shows the failure rule: a read whose task throws yields a default for its return type.
 */
package com.mob.tools.device

import android.Manifest
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceInfoImplTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Built before any test changes battery, settings or permissions, so the later asserts show
     * those values are read at call time.
     */
    private val info = DeviceInfoImpl(app)

    @Test
    fun readsBuildLocaleAndApp() {
        assertTrue(info.isAvailable)
        assertEquals(Build.BRAND, info.brand)
        assertEquals(Build.MODEL, info.buildModel)
        assertEquals(Build.VERSION.SDK_INT, info.sdkInt)
        assertEquals(Build.VERSION.SDK_INT.toString(), info.sdkVersion)
        assertEquals(Locale.getDefault().language, info.language)
        assertEquals(TimeZone.getDefault().id, info.timeZoneId)
        assertEquals(app.packageName, info.packageName)
        assertEquals(app.applicationInfo.uid, info.uid)
        assertEquals(app.cacheDir.path, info.cacheDir)
        assertEquals(android.os.Process.myPid(), info.pid)
    }

    @Test
    fun readsScreenBatteryAndSettings() {
        assertTrue(info.screenWidth > 0)
        // The format is width, then "x", then height, for example 320x470.
        assertEquals("${info.screenWidth}x${info.screenHeight}", info.resolution)
        assertEquals(app.resources.displayMetrics.densityDpi, info.densityDpi)

        val battery = app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // Set on the application's own BatteryManager, which is where info reads from.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 42)
        shadowOf(battery).setIsCharging(true)
        assertEquals(42, info.batteryLevel)
        assertTrue(info.isCharging)

        // Airplane mode comes from Settings.Global, where 1 means on. getSettingValue reads
        // Settings.Secure, so the key is written there.
        Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        Settings.Secure.putString(app.contentResolver, "example_key", "on")
        assertTrue(info.isAirplaneMode)
        assertEquals("on", info.getSettingValue("example_key"))
    }

    @Test
    fun readsPermissionsFilesAndViews() {
        assertFalse(info.hasPermission(Manifest.permission.CAMERA))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(info.hasPermission(Manifest.permission.CAMERA))

        val dir = File(app.filesDir, "listed").apply { mkdirs() }
        File(dir, "b").createNewFile()
        File(dir, "a").createNewFile()
        // The files were created as b, then a, and come back as a, b. The list holds bare names
        // sorted by name, not by creation order.
        assertEquals(listOf("a", "b"), info.getFilesIn(dir.path))

        var picture: Bitmap? = null
        // captureView hands its Bitmap to this callback as Message.obj. The asserts right after
        // captureView expect it to be delivered before the call returns.
        info.setCallback(Handler.Callback { msg -> picture = msg.obj as Bitmap; true })
        // Laid out at 10 by 20 pixels, the view yields a 10 by 20 bitmap.
        val view = View(app).apply { layout(0, 0, 10, 20) }
        info.captureView(view)
        assertEquals(10, picture!!.width)
        assertEquals(20, picture!!.height)
    }

    @Test
    fun givesTypedDefaultsWhenATaskFails() {
        // With no context every task that reads one throws, and invoke gives the default
        val none = DeviceInfoImpl(null)
        assertFalse(none.isAvailable)
        assertNull(none.packageName)
        assertNull(none.appInfoMap)
        // Defaults follow the return type: null for objects, false for booleans, -1 for int, 0 for
        // long and 0.0 for double.
        assertEquals(-1, none.screenWidth)
        assertEquals(0L, none.totalMemory)
        assertEquals(0.0, none.density, 0.0)
        assertFalse(none.hasPermission(Manifest.permission.CAMERA))
        // Even with a context, a missing folder gives null rather than an empty list.
        assertNull(info.getFilesIn("/no/such/folder"))
        info.captureView(View(app)) // no size, no picture: only logged
    }
}
