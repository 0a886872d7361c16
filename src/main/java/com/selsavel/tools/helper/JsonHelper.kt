/*
 * Converts between objects and JSON with one shared Gson instance, turning parse failures into
 * null or an empty list instead of exceptions.
 */
package com.selsavel.tools.helper

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

object JsonHelper {
    private val gson = Gson()

    /**
     * Null gives the text "null".
     */
    fun beanToJson(any: Any?): String {
        return gson.toJson(any)
    }

    /**
     * Empty or malformed JSON gives null.
     */
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        return try {
            // Gson gives null for null or empty input. Malformed text throws a JsonParseException
            // subclass, which is caught below.
            gson.fromJson(json, clazz)
        } catch (e: JsonParseException) {
            null
        }
    }

    /**
     * Reads a JSON array of clazz objects. Empty or malformed JSON gives an empty list.
     */
    fun <T> jsonToArrayList(json: String?, clazz: Class<T>): ArrayList<T> {
        return try {
            // The element type is built at runtime from clazz, because T is erased inside this
            // generic function.
            val type = TypeToken.getParameterized(ArrayList::class.java, clazz).type
            gson.fromJson<ArrayList<T>>(json, type) ?: ArrayList()
        } catch (e: JsonParseException) {
            ArrayList()
        }
    }
}
