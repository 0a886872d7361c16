package com.selsavel.core.remote.persistentcookiejar.persistence

import okhttp3.Cookie

/**
 * The stored cookies of a PersistentCookieJar, kept across restarts.
 */
interface CookiePersistor {
    fun loadAll(): List<Cookie>

    /**
     * A cookie replaces a stored one with the same name, domain, path and secure flag.
     */
    fun saveAll(cookies: Collection<Cookie>)

    fun removeAll(cookies: Collection<Cookie>)
}
