package com.selsavel.core.remote.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache : CookieCache {
    private val cookies = LinkedHashMap<String, Cookie>()

    override fun addAll(cookies: Collection<Cookie>) {
        for (cookie in cookies) {
            this.cookies[identity(cookie)] = cookie
        }
    }

    override fun iterator(): MutableIterator<Cookie> {
        return cookies.values.iterator()
    }

    private fun identity(cookie: Cookie): String {
        return cookie.name + "|" + cookie.domain + "|" + cookie.path + "|" + cookie.secure + "|" + cookie.hostOnly
    }
}
