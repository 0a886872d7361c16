/*
 * Stores strings, ints and booleans in one private SharedPreferences file named "x_key_value".
 * init stores the handle, and every get and put goes through it.
 */
package com.selsavel.tools.mmkv

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value store on SharedPreferences, so values survive a restart of the process.
 * BaseToolsApp.initLibrary must have run before the first get or put.
 */
object XKeyValueHelper {
    /**
     * Reading or writing before init throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("x_key_value", Context.MODE_PRIVATE)
    }

    fun get(key: String, default: String): String {
        // getString is declared nullable, so the elvis returns default in that case too.
        return prefs.getString(key, default) ?: default
    }

    fun get(key: String, default: Int): Int {
        // A key written with another type throws ClassCastException here, as SharedPreferences
        // does.
        return prefs.getInt(key, default)
    }

    fun get(key: String, default: Boolean): Boolean {
        return prefs.getBoolean(key, default)
    }

    /**
     * Writes are applied in the background; a read right after sees the new value at once.
     * Safe to call from any thread.
     */
    fun put(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun put(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun put(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
