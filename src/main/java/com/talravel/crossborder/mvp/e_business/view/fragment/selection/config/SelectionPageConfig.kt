package com.talravel.crossborder.mvp.e_business.view.fragment.selection.config

import android.os.Parcel
import android.os.Parcelable
import com.talravel.crossborder.mvp.social_media.CategoryDataSource

/**
 * One tab (zone) of the e-business selection page: its name, the goodsZoneType sent with every
 * request, which filter bars it shows, the industry category it loads, the filter item types it
 * hides and the fixed params it adds to every request. Passed to the tab fragment as a Parcelable
 * argument.
 */
class SelectionPageConfig(
    val zoneName: String,
    val zoneType: String,
    val supportSort: Boolean = true,
    val supportMoreFilter: Boolean = true,
    val supportQuickFilter: Boolean = true,
    val showIndustryFilter: Boolean = true,
    val showSiteFilter: Boolean = true,
    val categoryType: CategoryDataSource.EBusinessKeyType = CategoryDataSource.EBusinessKeyType.TYPE_SELECTION,
    val isIndustrySupportUnLimit: Boolean = true,
    val hideFilterItemTypes: List<String> = emptyList(),
    val prefectureConfigParams: Map<String, Any> = emptyMap(),
    val defaultIndustryName: String = "女装",
) : Parcelable {

    // Reads the fields in the order writeToParcel writes them.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        CategoryDataSource.EBusinessKeyType.valueOf(parcel.readString() ?: ""),
        parcel.readInt() == 1,
        parcel.createStringArrayList() ?: emptyList(),
        parcel.readHashMap(SelectionPageConfig::class.java.classLoader) as Map<String, Any>,
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zoneName)
        parcel.writeString(zoneType)
        parcel.writeInt(if (supportSort) 1 else 0)
        parcel.writeInt(if (supportMoreFilter) 1 else 0)
        parcel.writeInt(if (supportQuickFilter) 1 else 0)
        parcel.writeInt(if (showIndustryFilter) 1 else 0)
        parcel.writeInt(if (showSiteFilter) 1 else 0)
        parcel.writeString(categoryType.name)
        parcel.writeInt(if (isIndustrySupportUnLimit) 1 else 0)
        parcel.writeStringList(hideFilterItemTypes)
        parcel.writeMap(prefectureConfigParams)
        parcel.writeString(defaultIndustryName)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SelectionPageConfig> {
        override fun createFromParcel(parcel: Parcel) = SelectionPageConfig(parcel)

        override fun newArray(size: Int): Array<SelectionPageConfig?> = arrayOfNulls(size)
    }
}
