/*
 * Wraps one mutable map: setParams replaces its contents, the updateParams overloads merge into
 * it, and removeParams drops keys.
 */
package com.talravel.crossborder.widget.filter.model

open class ChooseParams<K, V> {

    val mParamMap = mutableMapOf<K, V>()

    fun isEmpty(): Boolean = mParamMap.isEmpty()

    open fun setParams(params: Map<K, V>) {
        mParamMap.clear()
        mParamMap.putAll(params)
    }

    /**
     * Returns the backing map itself, so callers see later updates.
     */
    fun getParams(): Map<K, V> {
        return mParamMap
    }

    open fun updateParams(key: K, value: V) {
        mParamMap[key] = value
    }

    open fun updateParams(map: Map<K, V>) {
        mParamMap.putAll(map)
    }

    open fun removeParams(vararg keys: K) {
        keys.forEach {
            mParamMap.remove(it)
        }
    }

    fun clearAll() {
        mParamMap.clear()
    }

    /**
     * Goes through the overridable updateParams and returns this, so writes can be chained.
     */
    operator fun set(key: K, value: V): ChooseParams<K, V> {
        updateParams(key, value)
        return this
    }

    operator fun get(key: K): V? {
        return getParams()[key]
    }

    fun containKey(key: K): Boolean {
        return mParamMap.containsKey(key)
    }

}
