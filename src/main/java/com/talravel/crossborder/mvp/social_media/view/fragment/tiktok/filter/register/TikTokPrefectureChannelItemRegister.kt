/*
 * Extends the video library register for a single prefecture channel. TikTokVideoLibItemRegister
 * fills the list first, and this class then strips the filter whose itemType_2 matches the
 * dimension the channel covers.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.register

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePrefectureFragment
import com.talravel.crossborder.widget.filter.model.FilterEntity

/**
 *
 * @ClassName: TikTokPrefectureChannelItemRegister
 * @Description: 专区频道
 */
class TikTokPrefectureChannelItemRegister(
    val prefecture: BasePrefectureFragment.PrefectureChannel?,
    activity: FragmentActivity? = null
) : TikTokVideoLibItemRegister(activity) {
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Removal must come after this call, since removeIf only sees entries already in the list.
        super.injectFilterItem(list)
        // filter that the channel already fixes and is therefore hidden
        val realKey = when (prefecture) {
            BasePrefectureFragment.PrefectureChannel.LARGE_SIZE -> {
                "social_item_blogger_body_shape"
            }
            BasePrefectureFragment.PrefectureChannel.NORTH_AMERICA,
            BasePrefectureFragment.PrefectureChannel.SOUTHEAST_ASIA,
            BasePrefectureFragment.PrefectureChannel.EUROPE -> {
                "social_item_region"
            }
            BasePrefectureFragment.PrefectureChannel.HOLIDAY,
            BasePrefectureFragment.PrefectureChannel.SIMPLE -> {
                "social_item_style"
            }
            else -> {
                ""
            }
        }

        // A null prefecture, or any unlisted channel, falls to else and yields an empty key, so
        // nothing is removed. For EUROPE the key is social_item_region, and every entry with that
        // itemType_2 is removed, duplicates included.
        if (realKey.isNotBlank()) {
            list.removeIf { it.itemType_2 == realKey }
        }
    }
}
