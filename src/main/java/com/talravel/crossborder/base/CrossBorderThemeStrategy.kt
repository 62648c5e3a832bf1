/*
 * Singleton theme strategy that supplies the app's colors and drawables for filter buttons,
 * switches and tags to BaseThemeStrategy consumers.
 */
package com.talravel.crossborder.base

import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

object CrossBorderThemeStrategy : BaseThemeStrategy() {

    /**
     * Unlike the other members, this resolves a concrete color value through AppUtils on every
     * read, not a resource id.
     */
    override val themeColor: Int
        get() = AppUtils.getColor(R.color.app_theme_color)

    override val filterConfirmLeftBtBg: Int
        get() = R.drawable.reset_selector

    override val filterConfirmLeftTextResColor: Int
        get() = R.color.app_theme_color

    override val filterConfirmRightBtBg: Int
        get() = R.drawable.confirm_selector

    override val filterDisplayTextColor: Int
        get() = R.color.filter_item_text_color_selector

    override val filterSwitchThumb: Int
        get() = R.drawable.filter_thumb_selector

    override val filterSwitchTrack: Int
        get() = R.drawable.filter_track_selector

    override val filterTagBg: Int
        get() = R.drawable.selector_filter_item_bg

    override val filterTagTextColor: Int
        get() = R.color.selector_filter_item_text

    /**
     * Tag background for selected items, separate from the filter tag selectors above.
     */
    override val selectorTagBg: Int
        get() = R.drawable.shape_ebf3ff_radius_4dp
}
