/*
 * Helpers for joining lists, making Gson-based deep copies, converting to ArrayList and removing
 * the first matching elements.
 */
package com.talravel.crossborder.utils.ext

import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.utils.GsonUtil

fun List<String>.toString(splitChar: String = ";"): String {
    var format = ""
    this.forEach {
        format += "$it$splitChar"
    }
    // Trims one trailing character. For example, [a, b] gives "a;b", and an empty list gives "".
    return if (format.endsWith(splitChar)) format.subSequence(0, format.length - 1).toString() else format
}

inline fun <reified T> deepClone(data: T): T {
    // Round-trips the data through JSON, so only fields Gson serializes survive the copy. The
    // reified T keeps generic type arguments for deserialization.
    return GsonUtil.mGson.fromJson<T>(GsonUtil.mGson.toJson(data), object : TypeToken<T>() {}.type)
}

fun <T> List<T>.toArrayList(): ArrayList<T> {
    return ArrayList<T>().also {
        it.addAll(this)
    }
}

/**
 * 获取前n个符合要求的数据并删除
 * @param n Int
 * @param predicate Function1<T, Boolean>
 * @return List<T>
 */
fun <T> MutableList<T>.removeFirstN(n: Int, predicate: (T) -> Boolean): List<T> {
    val result = mutableListOf<T>()
    val iterator = this.listIterator()
    // Stops scanning once n matches are found. An n of 0 or less returns an empty list and leaves
    // this list unchanged.
    while (iterator.hasNext() && result.size < n) {
        val element = iterator.next()
        if (predicate(element)) {
            result.add(element)
            iterator.remove()
        }
    }
    return result
}
