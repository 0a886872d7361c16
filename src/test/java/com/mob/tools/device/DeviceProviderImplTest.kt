/*
 * Checks DeviceProviderImpl, which answers each interface call by looking up "#method(parameter
 * types)" in a map the caller supplies. A plain value is returned when it fits the return type. A
 * Function gets the call's arguments as an array. Anything else falls back to a typed default.
 */
package com.mob.tools.device

import android.app.Application
import android.os.Handler
import android.os.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.function.Function

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceProviderImplTest {

    @Test
    fun answersFromTheConfiguration() {
        // Parameter types are written fully qualified and separated by commas without spaces, as
        // in the two-argument key.
        val config = hashMapOf<String, Any>(
            "#getAppKey()" to "app-key",
            "#n()" to "text",
            "#getVersionCode()" to 7,
            "#isDebug()" to true,
            "#getScore()" to 4.5,
            "#hasKey(java.lang.String)" to Function<Array<Any?>, Any?> { args -> args[0] == "known" },
            "#getStringPair(java.lang.String,java.lang.String)" to
                Function<Array<Any?>, Any?> { args -> "${args[0]}=${args[1]}" },
        )
        val provider = DeviceProviderImpl(config)
        assertEquals("app-key", provider.appKey)
        // The text getter is read from the key "#n()", not "#getText()".
        assertEquals("text", provider.text)
        assertEquals(7, provider.versionCode)
        assertTrue(provider.isDebug)
        assertEquals(4.5, provider.score, 0.0)
        assertTrue(provider.hasKey("known"))
        assertFalse(provider.hasKey("other"))
        assertEquals("a=b", provider.getStringPair("a", "b"))

        config["#getModel()"] = "M1" // the map is kept by reference
        assertEquals("M1", provider.model)
    }

    @Test
    fun runsVoidEntriesForTheirEffect() {
        var handled: Message? = null
        // The key spells setCallback's declared parameter type in full. The entry still receives
        // whatever object was passed and casts it itself.
        val provider = DeviceProviderImpl(hashMapOf<String, Any>(
            "#setCallback(com.mob.tools.gui.BitmapProcessorCallback)" to Function<Array<Any?>, Any?> { args ->
                (args[0] as Handler.Callback).handleMessage(Message.obtain(null, 3))
            },
        ))
        provider.setCallback(Handler.Callback { msg -> handled = msg; true })
        // The entry ran during setCallback, on the calling thread, with a Message whose what is 3.
        assertEquals(3, handled!!.what)
    }

    @Test
    fun givesTypedDefaultsWhenAKeyIsMissingOrTheEntryFails() {
        // Values are not converted. A Long for an int getter gives -1, and an Integer for a long
        // getter gives 0, as if the key were absent.
        val provider = DeviceProviderImpl(hashMapOf<String, Any>(
            "#getCount()" to 5L, // a Long for an int getter
            "#getTimeMillis()" to 3, // an Integer for a long getter
            "#getName()" to Function<Array<Any?>, Any?> { throw IllegalStateException("entry fails") },
        ))
        assertEquals(-1, provider.count)
        assertEquals(0L, provider.timeMillis)
        assertNull(provider.name)
        assertFalse(provider.isEnabled)
        assertNull(provider.appKey)
        assertEquals(0.0, provider.score, 0.0)
        assertNull(provider.pageList)

        // A null map behaves like an empty one, also for methods that take arguments.
        val empty = DeviceProviderImpl(null)
        assertEquals(-1, empty.versionCode)
        assertNull(empty.getObjectAt(1, 2, true))
        assertNull(empty.context)
    }
}
