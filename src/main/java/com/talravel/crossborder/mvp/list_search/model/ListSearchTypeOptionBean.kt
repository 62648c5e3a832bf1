/*
 * Builds the settings for a list-search screen (a module plus its sub-options) and makes them
 * Parcelable so they can travel in an Intent or Bundle. Each class's secondary constructor reads
 * fields in exactly the order its writeToParcel writes them, so the two must change together.
 * Sub-options flatten their free-form map into a JSON string via Gson. Their sort-reason map is
 * written as a count followed by key and serialized-value pairs.
 */
package com.talravel.crossborder.mvp.list_search.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import java.io.Serializable

data class ListSearchTypeOptionBean(
    val module: ListSearchModule,
    val subOptions: List<SubOptionBean>,
    val showSearchTips: String,
    val isShowCamera: String = ""
) : Parcelable {
    /**
     * Reads back what writeToParcel wrote, in the same order. An empty or unrecognised module name
     * makes valueOf throw IllegalArgumentException. The sub-option list is rebuilt through
     * SubOptionBean's companion CREATOR.
     */
    constructor(parcel: Parcel) : this(
        ListSearchModule.valueOf(parcel.readString()?: ""),
        parcel.createTypedArrayList(SubOptionBean) ?: emptyList(),
        parcel.readString()?: "",
        parcel.readString()?: ""
    ) {
    }

    /**
     * Field order here must mirror the parcel constructor: module name, typed sub-option list,
     * search tips, camera flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(module.name)
        parcel.writeTypedList(subOptions)
        parcel.writeString(showSearchTips)
        parcel.writeString(isShowCamera)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR lets Android find it as the Parcelable creator for this class.
     */
    companion object CREATOR : Parcelable.Creator<ListSearchTypeOptionBean> {
        override fun createFromParcel(parcel: Parcel): ListSearchTypeOptionBean {
            return ListSearchTypeOptionBean(parcel)
        }

        override fun newArray(size: Int): Array<ListSearchTypeOptionBean?> {
            return arrayOfNulls(size)
        }
    }


    data class SubOptionBean(
        val type: ListSearchType,
        val enableLoadMore: Boolean = true,
        val presenterName: String,
        val title: String = "",
        val map: MutableMap<String, Any?> = mutableMapOf(),
        val sortReason: Map<String, ISortReasonGenerate<*>>? = null,
        val searchKey: String = "text"
    ) : Parcelable {
        /**
         * Mirrors writeToParcel's order. A byte equal to 1 means true, and any other byte means
         * false. A null searchKey becomes "" rather than the "text" default. A null sortReason
         * comes back as an empty map, not null.
         */
        constructor(parcel: Parcel) : this(
            ListSearchType.valueOf(parcel.readString()?: ""),
            parcel.readByte() == 1.toByte(),
            parcel.readString()?: "",
            parcel.readString()?: "",
            readMap(parcel),
            readSerializableMap(parcel),
            parcel.readString()?: ""
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
            // Parcel has no boolean write here, so the flag travels as a single byte, 1 or 0.
            parcel.writeByte(if (enableLoadMore) 1 else 0)
            parcel.writeString(presenterName)
            parcel.writeString(title)
            writeMap(parcel, map)
            writeSerializableMap(parcel, sortReason)
            parcel.writeString(searchKey)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SubOptionBean> {
            override fun createFromParcel(parcel: Parcel): SubOptionBean {
                return SubOptionBean(parcel)
            }

            override fun newArray(size: Int): Array<SubOptionBean?> {
                return arrayOfNulls(size)
            }

            // Entry count first, then each key followed by its serialized value
            private fun writeSerializableMap(
                parcel: Parcel,
                sortReason: Map<String, ISortReasonGenerate<*>>?
            ) {
                // A null map writes a count of 0, so the reader builds an empty map without
                // reading any entries.
                parcel.writeInt(sortReason?.size ?: 0)
                sortReason?.forEach { (key, value) ->
                    parcel.writeString(key)
                    // Every value must also implement Serializable, or this cast throws
                    // ClassCastException.
                    parcel.writeSerializable(value as Serializable)
                }
            }

            // The free-form map is stored as a JSON string
            private fun writeMap(
                parcel: Parcel,
                map: MutableMap<String, Any?>
            ) {
                val mapString = GsonUtil.mGson.toJson(map)
                parcel.writeString(mapString)
            }

            private fun readSerializableMap(parcel: Parcel): MutableMap<String, ISortReasonGenerate<*>> {
                val size = parcel.readInt()
                val result = mutableMapOf<String, ISortReasonGenerate<*>>()
                // An entry whose value is not an ISortReasonGenerate is skipped but still
                // consumed, so later fields stay aligned.
                for (i in 0 until size) {
                    val key = parcel.readString() ?: ""
                    val value = parcel.readSerializable()
                    if (value is ISortReasonGenerate<*>) {
                        result[key] = value
                    }
                }
                return result
            }

            private fun readMap(parcel: Parcel): MutableMap<String, Any?> {
                // The anonymous TypeToken keeps the generic map type for Gson. A null JSON string
                // yields null, which becomes an empty map.
                val mapType = object : TypeToken<MutableMap<String, Any?>>() {}.type
                val map = GsonUtil.mGson.fromJson<MutableMap<String, Any?>>(parcel.readString(), mapType)
                return map ?: mutableMapOf()
            }
        }
    }
}
