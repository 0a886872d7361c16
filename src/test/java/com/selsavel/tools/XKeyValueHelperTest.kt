/*
 * Checks that XKeyValueHelper's writes reach the x_key_value SharedPreferences file and are still
 * there with no in-memory cache. After initLibrary the helper is written and read through, and
 * then a new SharedPreferencesImpl is built straight on the file, which loads from disk as a
 * restarted process would.
 */
package com.selsavel.tools

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.selsavel.tools.mmkv.XKeyValueHelper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XKeyValueHelperTest {

    @Test
    fun valuesSurviveANewProcess() {
        val app: Application = RuntimeEnvironment.getApplication()
        BaseToolsApp.initLibrary(app, true, "test")
        // On a store that does not yet hold the key, the default passed in comes back.
        assertEquals(true, XKeyValueHelper.get("isFirstOpenApp", true))

        XKeyValueHelper.put("isFirstOpenApp", false)
        XKeyValueHelper.put("adType", 12)
        XKeyValueHelper.put("user", "{\"uid\":123456}")
        assertEquals(12, XKeyValueHelper.get("adType", 11))

        // Flush to disk, then read the file the way a new process would: a fresh
        // SharedPreferences instance with nothing cached.
        val prefs = app.getSharedPreferences("x_key_value", Context.MODE_PRIVATE)
        // The later reads hold only if XKeyValueHelper stores through the same x_key_value
        // preferences that getSharedPreferences returns here.
        prefs.edit().commit()
        val file = app.getSharedPreferencesPath("x_key_value")
        // getSharedPreferences would hand back the cached instance, so the hidden framework
        // class's (File, int) constructor is reached by reflection to force a read from the file.
        val constructor = Class.forName("android.app.SharedPreferencesImpl")
            .getDeclaredConstructor(File::class.java, Int::class.javaPrimitiveType)
        constructor.isAccessible = true
        val fresh = constructor.newInstance(file, Context.MODE_PRIVATE) as SharedPreferences

        // Each value is read with the getter of the type that was put; the typed getters throw
        // ClassCastException on a mismatch, so this also checks that 12 is kept as an int and the
        // user JSON as a string.
        assertEquals(false, fresh.getBoolean("isFirstOpenApp", true))
        assertEquals(12, fresh.getInt("adType", 11))
        assertEquals("{\"uid\":123456}", fresh.getString("user", ""))
    }
}
