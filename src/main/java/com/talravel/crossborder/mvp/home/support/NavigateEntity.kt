/*
 * Holds a slash-separated route as a queue of page segments consumed from the front. Each hop pops
 * one segment, either in place or on a copy. The parcel form carries the remaining queue, not just
 * the origin.
 */
package com.talravel.crossborder.mvp.home.support

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedList

data class NavigateEntity(
    val originPath: String
): Parcelable {
    /**
     * For "a/b/c" the queue starts as [a, b, c], so currentPage is "a".
     */
    private var currentPath: LinkedList<String> = LinkedList(originPath.split("/"))

    /**
     * The primary constructor splits the origin first, then the parceled remainder replaces that
     * queue, so a partly consumed route keeps its position.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "") {
        @Suppress("UNCHECKED_CAST")
        currentPath = LinkedList(parcel.readArrayList(List::class.java.classLoader) as? List<String> ?: listOf())
    }

    val currentPage: String
        get() = currentPath.firstOrNull() ?: ""

    fun popPage() {
        currentPath.removeFirstOrNull()
    }

    /**
     * Every read of this getter pops one segment: on [a, b, c] it returns "b" and leaves [b, c].
     */
    val nextPage: String
        get() {
            popPage()
            return currentPage
        }

    /**
     * Peeks at the second segment without removing it, and gives an empty string when fewer than
     * two segments remain.
     */
    val nextPageDryRun: String
        get() = currentPath.getOrNull(1) ?: ""

    /**
     * Copies the queue before popping, so this entity keeps its own position.
     */
    fun generateNextPageNavigateEntity(): NavigateEntity {
        val newNavigateEntity = NavigateEntity(originPath = originPath)
        newNavigateEntity.currentPath = LinkedList(currentPath)
        newNavigateEntity.popPage()
        return newNavigateEntity
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originPath)
        parcel.writeList(currentPath as List<Any?>)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NavigateEntity> {
        override fun createFromParcel(parcel: Parcel): NavigateEntity {
            return NavigateEntity(parcel)
        }

        override fun newArray(size: Int): Array<NavigateEntity?> {
            return arrayOfNulls(size)
        }
    }
}
