/*
 * Holds one bound social account and passes it between Android components as a Parcelable, writing
 * and reading the ten constructor fields in one fixed order. The userName and account getters pick
 * fullName or nickName based on platformId.
 */
package com.talravel.crossborder.mvp.mine.model

import android.os.Parcel
import android.os.Parcelable

data class BindAccountBean(
    var bindStatus: String?,
    val blogNum: String?,
    val fansNum: String?,
    val followNum: String?,
    val fullName: String?,
    val headImg: String?,
    val insId: String?,
    val isVerified: Boolean?,
    val nickName: String?,
    var platformId: Int = 11,
) : Parcelable {

    // Platforms 11 and 50 keep the display name and the account in swapped fields
    val userName: String
        get() = when (platformId) {
            11 -> fullName.orEmpty()
            50 -> nickName.orEmpty()
            else -> ""
        }

    /**
     * Other platforms get an empty string, while 11 and 50 give null when the chosen field is
     * null.
     */
    val account: String?
        get() = when (platformId) {
            11 -> nickName
            50 -> fullName
            else -> ""
        }

    /**
     * Reads fields in the same order that writeToParcel writes them, so any added or moved field
     * must change both. isVerified uses readValue so that a null value survives.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bindStatus)
        parcel.writeString(blogNum)
        parcel.writeString(fansNum)
        parcel.writeString(followNum)
        parcel.writeString(fullName)
        parcel.writeString(headImg)
        parcel.writeString(insId)
        parcel.writeValue(isVerified)
        parcel.writeString(nickName)
        parcel.writeInt(platformId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so Parcelable can rebuild beans from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BindAccountBean> {
        override fun createFromParcel(parcel: Parcel): BindAccountBean {
            return BindAccountBean(parcel)
        }

        override fun newArray(size: Int): Array<BindAccountBean?> {
            return arrayOfNulls(size)
        }
    }
}
