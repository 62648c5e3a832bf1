/*
 * Holds the display, filter and sort settings for one social-media zone and lets them pass between
 * Android components inside a Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order, because values are read back by position rather than by name.
 * CREATOR is the entry point Android uses to rebuild an instance or an array from that stream.
 */
package com.talravel.crossborder.mvp.social_media.model.config

import android.os.Parcel
import android.os.Parcelable
import com.talravel.crossborder.mvp.social_media.CategoryDataSource

data class SocialMediaPrefectureConfig(
    val zoneName: String,
    val zoneType: String,
    val hideFilterItemTypes: List<String> = emptyList(),
    val supportMoreFilter: Boolean = true,
    val supportQuickFilter: Boolean = true,
    val supportSort: Boolean = true,
    var categoryType: CategoryDataSource.SocialMediaKeyType = CategoryDataSource.SocialMediaKeyType.TYPE_INS_PIC_LIB,
    var isIndustrySupportUnLimit: Boolean = true,
    var defaultIndustryName: String = "女装"
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order. A null string becomes empty, so defaultIndustryName
     * falls back to an empty string rather than the constructor default. valueOf throws
     * IllegalArgumentException if the categoryType name is missing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createStringArrayList() ?: emptyList(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        CategoryDataSource.SocialMediaKeyType.valueOf(parcel.readString() ?: ""),
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zoneName)
        parcel.writeString(zoneType)
        parcel.writeStringList(hideFilterItemTypes)
        parcel.writeByte(if (supportMoreFilter) 1 else 0)
        parcel.writeByte(if (supportQuickFilter) 1 else 0)
        parcel.writeByte(if (supportSort) 1 else 0)
        parcel.writeString(categoryType.name)
        parcel.writeByte(if (isIndustrySupportUnLimit) 1 else 0)
        parcel.writeString(defaultIndustryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocialMediaPrefectureConfig> {
        override fun createFromParcel(parcel: Parcel): SocialMediaPrefectureConfig {
            return SocialMediaPrefectureConfig(parcel)
        }

        override fun newArray(size: Int): Array<SocialMediaPrefectureConfig?> {
            return arrayOfNulls(size)
        }
    }
}
