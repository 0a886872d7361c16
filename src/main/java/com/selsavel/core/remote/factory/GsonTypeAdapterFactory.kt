package com.selsavel.core.remote.factory

import com.google.gson.Gson
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Lets number fields take a blank string from the server: "" (or spaces) reads as null, so a
 * primitive field keeps its default 0 and a boxed one stays null. A number sent as a string,
 * such as "12", reads as usual. Everything else is left to Gson.
 */
class GsonTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType !in NUMBER_TYPES) {
            return null
        }
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                delegate.write(out, value)
            }

            override fun read(reader: JsonReader): T? {
                if (reader.peek() == JsonToken.STRING) {
                    val text = reader.nextString()
                    return if (text.isBlank()) null else delegate.fromJsonTree(JsonPrimitive(text))
                }
                return delegate.read(reader)
            }
        }
    }

    private companion object {
        val NUMBER_TYPES = setOf<Class<*>>(
            Int::class.javaPrimitiveType!!, Int::class.javaObjectType,
            Long::class.javaPrimitiveType!!, Long::class.javaObjectType,
            Float::class.javaPrimitiveType!!, Float::class.javaObjectType,
            Double::class.javaPrimitiveType!!, Double::class.javaObjectType
        )
    }
}
