/*
 * Turns selections from a flat list of FabricFilterBean dictionary entries into a labelled display
 * item. Each public factory finds one entry per selected key or id and expands it through
 * parseByIdInternal into its ancestor path. It then appends an optional remark for each position
 * and combines the results with the imported toString("、") extension. The label is the
 * columnComment of the entry that matches the first key or id.
 */
package com.talravel.crossborder.mvp.fabric.model.bean

import com.talravel.crossborder.utils.ext.toString

data class FabricAttrItem(var name: String,
                          val value: String) {
    companion object {

        /**
         * Matches on both columnKey and columnCode, and columnKeys must be non-empty because
         * first() throws on an empty list.
         */
        fun parseByColumnKeyAndCode(dicts: List<FabricFilterBean>, columnKeys: List<String>, columnCode: String, splitChar: String, itemRemark: List<String> = emptyList()): FabricAttrItem {
            val parentDict = dicts.firstOrNull { it.columnKey == columnKeys.first() && it.columnCode == columnCode }

            // A key with no matching entry is looked up with id "", which normally gives an empty
            // segment, but its remark is still appended.
            val values = columnKeys.mapIndexed { index, column ->
                val dict = dicts.firstOrNull { it.columnKey == column && it.columnCode == columnCode }
                val value = parseByIdInternal(dicts, dict?.id ?: "", splitChar)
                "${value}${itemRemark.getOrNull(index) ?: ""}"
            }.toString("、")
            // If no entry matches the first key, the label falls back to an empty string.
            return FabricAttrItem(parentDict?.columnComment ?: "", values)
        }


        /**
         * Works like parseByColumnKeyAndCode but ignores columnCode, so the first entry with each
         * key is used.
         */
        fun parseByColumnKey(dicts: List<FabricFilterBean>, columnKeys: List<String>, splitChar: String, itemRemark: List<String> = emptyList()): FabricAttrItem {
            val parentDict = dicts.firstOrNull { it.columnKey == columnKeys.first() }

            val values = columnKeys.mapIndexed { index, column ->
                val dict = dicts.firstOrNull { it.columnKey == column }
                val value = parseByIdInternal(dicts, dict?.id ?: "", splitChar)
                "${value}${itemRemark.getOrNull(index) ?: ""}"
            }.toString("、")
            return FabricAttrItem(parentDict?.columnComment ?: "", values)
        }

        /**
         * Takes ids directly, so no key lookup is needed, and currentIds must be non-empty. With
         * ids ["3"] and remarks ["x"], the segment is the path of id 3 followed by "x".
         */
        fun parseById(dicts: List<FabricFilterBean>, currentIds: List<String>, splitChar: String, itemRemark: List<String> = emptyList()): FabricAttrItem {
            val parentDict = dicts.firstOrNull { it.id == currentIds.first() }

            val values = currentIds.mapIndexed { index, s ->
                val value = parseByIdInternal(dicts, s, splitChar)
                "${value}${itemRemark.getOrNull(index) ?: ""}"
            }.toString("、")

            return FabricAttrItem(parentDict?.columnComment ?: "", values)
        }

        // Builds the full value path by walking up the parent chain, joined with splitChar
        private fun parseByIdInternal(dicts: List<FabricFilterBean>, currentId: String?, splitChar: String): String {
            val dict = dicts.firstOrNull {
                it.id == currentId
            }
            // Recursion stops at an entry whose parentId is null or blank, or when the id is not
            // found.
            val parentValue = if (dict?.parentId.isNullOrBlank()) {
                ""
            } else {
                parseByIdInternal(dicts, dict?.parentId, splitChar)
            }

            // Example: entry 3 has value "Pure" and parent 2, entry 2 has value "Cotton" and no
            // parent, and splitChar is "/", giving "Cotton/Pure". A blank ancestor path returns
            // only the entry's own value, or "" if the entry is not found.
            return if (parentValue.isBlank()) {
                dict?.columnValue ?: ""
            } else {
                "${parentValue}${splitChar}${dict?.columnValue}"
            }
        }
    }


}
