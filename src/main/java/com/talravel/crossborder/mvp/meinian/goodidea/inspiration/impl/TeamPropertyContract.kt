/*
 * Gives integer codes, 1 through 9 with none repeated, for the kinds of team property field, such
 * as text, number, link, boolean, single or multiple choice, date and member. They live in a
 * companion object and are read as TeamPropertyContract.TYPE_TEXT.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.impl

interface TeamPropertyContract {
    /**
     * These are plain vals, not const, so they are not compile-time constants and cannot be used
     * where Kotlin requires one.
     */
    companion object {
        val TYPE_TEXT = 1
        val TYPE_TEXT_TAGS = 2
        val TYPE_NUMBER_TEXT = 3
        val TYPE_LINK_TEXT = 4
        val TYPE_BOOLEAN = 5
        val TYPE_SINGLE_CHOOSE = 6
        val TYPE_MUTIL_CHOOSE = 7
        val TYPE_DATE = 8
        val TYPE_MEMBER = 9
    }
}
