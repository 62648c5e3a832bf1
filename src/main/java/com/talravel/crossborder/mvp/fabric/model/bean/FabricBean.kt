/*
 * Holds one fabric record as 26 nullable values and implements Android Parcelable so it can travel
 * through a Parcel. writeToParcel writes every field in declaration order, the Parcel constructor
 * reads them back in that same order, and CREATOR rebuilds instances through that constructor.
 */
package com.talravel.crossborder.mvp.fabric.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * localSourceChannel and localMainUrl have no default, so every caller must pass them; the last
 * four properties are var and can change after construction.
 */
data class FabricBean(
    val projectId: String? = null,
    val deliveryType: String? = null,
    val fabricId:String? = null,
    val fabricName: String? = null,
    val picUrl: String? = null,
    val price: String? = null,
    val priceMax: String? = null,
    val priceMin: String? = null,
    val priceUnit: String? = null,
    val company: String? = null,
    val primaryProducts: String? = null,
    val profile:String? = null,
    val companyLogo:String? = null,
    val address: String? = null,
    val wechatQrCode: String? = null,
    val fabricContactPerson: String? = null,
    val fabricContactPhone: String? = null,
    val teamId: Int? = null,
    val garmentDisplayPic: String? = null,
    val specific: Int? = null,
    val itemNum:String? = null,
    val itemSaleVolumeWeekly:String? = null,
    var localEntityId:String? = null,
    var localSourceChannel:String?,
    var localMainUrl: String?,
    var isPromotion: String?=null,
):Parcelable{
    /**
     * Each read must sit at the same position as its write in writeToParcel; teamId (18th) and
     * specific (20th) use readValue so a null Int round-trips as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Adding or reordering a field means changing this list and the Parcel constructor together,
     * or every later value lands in the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(projectId)
        parcel.writeString(deliveryType)
        parcel.writeString(fabricId)
        parcel.writeString(fabricName)
        parcel.writeString(picUrl)
        parcel.writeString(price)
        parcel.writeString(priceMax)
        parcel.writeString(priceMin)
        parcel.writeString(priceUnit)
        parcel.writeString(company)
        parcel.writeString(primaryProducts)
        parcel.writeString(profile)
        parcel.writeString(companyLogo)
        parcel.writeString(address)
        parcel.writeString(wechatQrCode)
        parcel.writeString(fabricContactPerson)
        parcel.writeString(fabricContactPhone)
        // writeValue is used instead of writeInt because writeInt cannot encode a null Int.
        parcel.writeValue(teamId)
        parcel.writeString(garmentDisplayPic)
        parcel.writeValue(specific)
        parcel.writeString(itemNum)
        parcel.writeString(itemSaleVolumeWeekly)
        parcel.writeString(localEntityId)
        parcel.writeString(localSourceChannel)
        parcel.writeString(localMainUrl)
        parcel.writeString(isPromotion)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which this companion
     * object's name provides.
     */
    companion object CREATOR : Parcelable.Creator<FabricBean> {
        override fun createFromParcel(parcel: Parcel): FabricBean {
            return FabricBean(parcel)
        }

        /**
         * The returned array is filled with nulls and is only sized here.
         */
        override fun newArray(size: Int): Array<FabricBean?> {
            return arrayOfNulls(size)
        }
    }
}
