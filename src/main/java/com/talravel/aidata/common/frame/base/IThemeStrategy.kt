/*
 * Integer values a theme supplies for the theme colour, filter tags, filter confirm buttons,
 * display text, switch track and thumb, and selector tag backgrounds.
 */
package com.talravel.aidata.common.frame.base

interface IThemeStrategy {
    val themeColor:Int
    val filterTagBg:Int
    val filterTagTextColor:Int
    val filterConfirmRightBtBg:Int
    val filterConfirmLeftBtBg:Int
    val filterConfirmLeftTextResColor:Int
    val filterDisplayTextColor:Int
    val filterSwitchTrack:Int
    val filterSwitchThumb:Int
    val selectorTagBg:Int
}
