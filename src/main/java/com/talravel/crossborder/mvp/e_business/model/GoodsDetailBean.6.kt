package com.talravel.crossborder.mvp.e_business.model

import android.os.Parcel
import android.os.Parcelable

class GoodsDetailBean(
    val categoryIdPath: List<String>?,
    val picUrl: String?,
    val platformType: String?,
    val productId: String?
) {


    data class RankInfoItem(
        val categoryEnName: String?,
        val categoryEnNamePath: List<String>?,
        val categoryId: String?,
        val categoryIdPath: List<String>?,
        val categoryName: String?,
        val categoryNamePath: List<String>?,
        val colorId: String?,
        val picUrl: String?,
        val platformType: String?,
        val productId: String?,
        val rankListType: String?,
        val rankName: String?,
        var rankNum: String?,
        var rankTime: String?,
        val rankInfoVOS: List<LatestRankInfoVO>? = null
    ) : Parcelable {

        /**
         * Reads the fields in exactly the order writeToParcel writes them, so any field added,
         * removed or moved must change both places together. The two-argument-free form leaves
         * rankInfoVOS at its default.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        // rankInfoVOS is not parcelled; it comes back as null
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(categoryEnName)
            // writeStringList pairs with createStringArrayList; a null list is written as a marker
            // and read back as null, not as an empty list.
            parcel.writeStringList(categoryEnNamePath)
            parcel.writeString(categoryId)
            parcel.writeStringList(categoryIdPath)
            parcel.writeString(categoryName)
            parcel.writeStringList(categoryNamePath)
            parcel.writeString(colorId)
            parcel.writeString(picUrl)
            parcel.writeString(platformType)
            parcel.writeString(productId)
            parcel.writeString(rankListType)
            parcel.writeString(rankName)
            parcel.writeString(rankNum)
            parcel.writeString(rankTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion must be named CREATOR, because Android finds the creator of a Parcelable
         * by that static field name.
         */
        companion object CREATOR : Parcelable.Creator<RankInfoItem> {
            override fun createFromParcel(parcel: Parcel): RankInfoItem {
                return RankInfoItem(parcel)
            }

            override fun newArray(size: Int): Array<RankInfoItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Neither rankNum nor rankTime here is parcelled, since the whole rankInfoVOS list is
         * skipped.
         */
        data class LatestRankInfoVO(val rankNum: String?, val rankTime: String?)
    }

}
