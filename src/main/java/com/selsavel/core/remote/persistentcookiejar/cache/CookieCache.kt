package com.selsavel.core.remote.persistentcookiejar.cache

import okhttp3.Cookie

/**
 * The in-memory cookies of a PersistentCookieJar. Iterating allows removal.
 */
interface CookieCache : MutableIterable<Cookie> {
    /**
     * A cookie replaces a held one with the same name, domain, path, secure and host-only flags.
     */
    fun addAll(cookies: Collection<Cookie>)
}
