/*
 * Makes a keyword's id and name Parcelable. writeToParcel writes both strings, and CREATOR
 * rebuilds the bean by reading them back in the same order.
 */
package com.talravel.crossborder.base.model

import android.os.Parcel
import android.os.Parcelable

data class KeywordsBean(val id: String = "", var name: String) : Parcelable {

    /**
     * Reads id and then name, matching the write order. A null string becomes empty.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeywordsBean> {
        override fun createFromParcel(parcel: Parcel): KeywordsBean {
            return KeywordsBean(parcel)
        }

        override fun newArray(size: Int): Array<KeywordsBean?> {
            return arrayOfNulls(size)
        }
    }


}
