/*
 * Each get or set goes through getPreference or putPreference. A read picks its accessor from the
 * runtime type of the default, and a write picks it from the type of the value. Writes use apply,
 * so they reach disk in the background.
 */
package com.talravel.aidata.common.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.talravel.aidata.common.BaseApp
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * SharedPreferences 属性委托：var x by SpUtils("key", default)，每次读写都直接访问 [fileName] 文件。
 * Int/Long/Float/Boolean/String 原样存储，其它类型（如 List）序列化后以 Base64 字符串存储。
 */
open class SpUtils<T>(private val name: String, private val default: T, private val fileName: String = "zhichao") :
    ReadWriteProperty<Any?, T> {

    companion object {
        /**
         * Opened on each access through BaseApp.instance, which must already exist. The platform
         * returns the same SharedPreferences object for the same file name.
         */
        fun prefs(fileName: String): SharedPreferences =
            BaseApp.instance.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = getPreference()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = putPreference(value)

    @Suppress("UNCHECKED_CAST")
    fun getPreference(): T = with(prefs(fileName)) {
        // Dispatch uses the default, not what is stored: a Double default falls to the serialized
        // branch. A null default also goes there and yields null while the key is absent.
        when (default) {
            is Long -> getLong(name, default)
            is String -> getString(name, default)
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            else -> getString(name, null)?.let { deserialize(it) } ?: default
        } as T
    }

    /**
     * After apply, the next read sees the new value at once, even before the disk write finishes.
     */
    fun putPreference(value: T) = with(prefs(fileName).edit()) {
        // Dispatch here uses the value. A null value is stored as the Base64 of a serialized null,
        // which reads back as null and so yields the default. A value of any other type must
        // implement Serializable, or the cast throws.
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> putString(name, serialize(value as Serializable?))
        }.apply()
    }

    private fun serialize(obj: Serializable?): String {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(obj) }
        // Base64.DEFAULT inserts line breaks, and decoding with the same flag accepts them.
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)
    }

    private fun deserialize(str: String): Any? =
        ObjectInputStream(ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT))).use { it.readObject() }
}
