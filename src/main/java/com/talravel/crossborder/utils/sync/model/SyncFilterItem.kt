/*
 * Holds one filter as a list of key/value pairs plus optional alternative ids; updateValue
 * replaces the values and reports whether anything changed. Equality and hashing cover only id and
 * values, not the alternative ids.
 */
package com.talravel.crossborder.utils.sync.model

data class SyncFilterItem(val id: String, val values: List<SyncFilterItemValue>) {

    private val mAlternativeIds = mutableListOf<String>()

    var alternativeIds: List<String>
        get() = mAlternativeIds
        set(value) {
            mAlternativeIds.clear()
            mAlternativeIds.addAll(value)
        }

    fun getFilterItemParamList(): List<String> = values.map { it.key }

    /**
     * Any difference clears all values first, then sets only the keys already present, so unknown
     * keys are dropped. Example: with values a=1,b=2 and new values [a=1], the sizes differ, so b
     * becomes null, a stays 1, and the method returns true.
     */
    fun updateValue(newValues: List<SyncFilterItemValue>): Boolean {
        if (isOldAndNewValuesAreEqual(this.values, newValues)) {
            return false
        }
        this.resetValue()
        newValues.forEach { item ->
            this.getFilterItemValueByKey(item.key)?.let { it.value = item.value }
        }
        return true
    }

    private fun isOldAndNewValuesAreEqual(oldValues: List<SyncFilterItemValue>, newValues: List<SyncFilterItemValue>): Boolean = if (oldValues.size != newValues.size) {
        false
    } else {
        // Sorting by key makes the comparison ignore the order of the entries.
        val oldVals = oldValues.sortedBy { it.key }
        val newVals = newValues.sortedBy { it.key }
        val bools = mutableListOf<Boolean>().apply {
            oldVals.zip(newVals) { a, b ->
                this.add(a.key == b.key && a.value == b.value)
            }
        }

        !bools.any { !it } // 有一对对象不同则为false
    }

    fun resetValue(): Boolean {
        var isValueDataChanged = false
        this.values.forEach {
            // The non-short-circuit or still calls resetValue on every entry.
            isValueDataChanged = isValueDataChanged or it.resetValue()
        }
        return isValueDataChanged
    }

    fun getFilterItemValueByKey(key: String): SyncFilterItemValue? = this.values.find { it.key == key }

    fun getFilterItemValuesByKey(key: String): List<SyncFilterItemValue> = this.values.filter { it.key == key }

    fun hasSynchronizedData(): Boolean = this.values.any { it.value != null }

}
