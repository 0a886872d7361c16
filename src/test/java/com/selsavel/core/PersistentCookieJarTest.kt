/*
 * Checks the cookie jar across restarts. Each newJar is a fresh in-memory cache over the same
 * SharedPreferences store, so only what reached that store survives. Cookies with an expiry are
 * persisted and session cookies are not. A cookie saved already expired removes the stored one.
 */
package com.selsavel.core

import android.app.Application
import android.content.Context
import com.selsavel.core.remote.persistentcookiejar.PersistentCookieJar
import com.selsavel.core.remote.persistentcookiejar.cache.SetCookieCache
import com.selsavel.core.remote.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersistentCookieJarTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val url = "https://api.shop.example/v1/user/getUserInfo".toHttpUrl()

    /** A jar as ServiceCreator builds it, as after an app restart. */
    private fun newJar() = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))

    /**
     * Cookie.parse gives null for a header it cannot read, and the !! then fails the test at once.
     */
    private fun cookie(setCookie: String) = Cookie.parse(url, setCookie)!!

    @Test
    fun persistentCookiesOutliveTheJarAndExpiredOnesAreDropped() {
        // The jar that saved the cookies is discarded right away.
        newJar().saveFromResponse(url, listOf(cookie("token=abc; Max-Age=3600; Path=/"), cookie("sid=1; Path=/")))

        // Only the cookie with an expiry is stored; the session cookie went with the old jar.
        val restarted = newJar()
        assertEquals(listOf("token=abc"), restarted.loadForRequest(url).map { it.name + "=" + it.value })

        // The server deletes the cookie by sending it already expired.
        restarted.saveFromResponse(url, listOf(cookie("token=; Max-Age=0; Path=/")))
        assertEquals(emptyList<Cookie>(), restarted.loadForRequest(url))
        assertEquals(emptyList<Cookie>(), newJar().loadForRequest(url))
        // The store is left with no entries, so the cookie was deleted, not only filtered out on
        // load.
        assertEquals(0, context.getSharedPreferences("cookie_persistence", Context.MODE_PRIVATE).all.size)
    }
}
