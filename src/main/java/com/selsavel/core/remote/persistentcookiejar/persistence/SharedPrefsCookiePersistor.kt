/*
 * Stores OkHttp cookies in one private SharedPreferences file, so they outlive the process.
 * saveAll and removeAll write or delete a whole batch through one editor and commit it
 * asynchronously with apply. loadAll rebuilds each cookie by parsing the stored Set-Cookie text
 * against the URL taken from the front of its key.
 */
package com.selsavel.core.remote.persistentcookiejar.persistence

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Keeps cookies in SharedPreferences, one entry each: the key is the cookie's address and name,
 * the value its Set-Cookie text.
 */
class SharedPrefsCookiePersistor(context: Context) : CookiePersistor {
    private val prefs = context.getSharedPreferences("cookie_persistence", Context.MODE_PRIVATE)

    /**
     * Entries that no longer read as a cookie are skipped.
     */
    override fun loadAll(): List<Cookie> {
        val cookies = ArrayList<Cookie>()
        for ((key, value) in prefs.all) {
            // Everything before the first '|' is the URL part of the key; a key with no '|' is
            // parsed whole. A key that is not a valid URL is skipped.
            val url = key.substringBefore('|').toHttpUrlOrNull() ?: continue
            val cookie = (value as? String)?.let { Cookie.parse(url, it) } ?: continue
            cookies.add(cookie)
        }
        return cookies
    }

    override fun saveAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        for (cookie in cookies) {
            // Saving a cookie whose key already exists replaces the stored text, so repeated saves
            // never duplicate an entry.
            editor.putString(key(cookie), cookie.toString())
        }
        editor.apply()
    }

    override fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        for (cookie in cookies) {
            editor.remove(key(cookie))
        }
        editor.apply()
    }

    private fun key(cookie: Cookie): String {
        // The scheme comes only from the secure flag, so the same domain, path and name with a
        // different secure flag gives two separate entries.
        return (if (cookie.secure) "https" else "http") + "://" + cookie.domain + cookie.path + "|" + cookie.name
    }
}
