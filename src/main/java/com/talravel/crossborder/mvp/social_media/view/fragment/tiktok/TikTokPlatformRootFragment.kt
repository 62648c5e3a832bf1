/*
 * Builds the TikTok platform screen's two tabs, "款式" and "达人", each a child root fragment. Both
 * get the same pending startup navigation bean under the "navigate_path_bean" argument key.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok

import android.os.Bundle
import android.os.Parcelable
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BaseSocialMediaPlatformRootFragment
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab

class TikTokPlatformRootFragment : BaseSocialMediaPlatformRootFragment() {
    override fun injectFragmentTabList(tabList: MutableList<FragmentTab>) {
        tabList.add(FragmentTab("款式", FragmentHelper.newInstance(TikTokStyleRootFragment::class.java).apply {
            arguments = Bundle().apply {
                // The bean is cast to a nullable Parcelable, so a null pending bean is stored as
                // null instead of being skipped.
                putParcelable("navigate_path_bean", mStartupPendingNavigateBean as Parcelable?)
            }
        }))
        tabList.add(FragmentTab("达人", FragmentHelper.newInstance(TikTokHostRootFragment::class.java).apply {
            arguments = Bundle().apply {
                putParcelable("navigate_path_bean", mStartupPendingNavigateBean as Parcelable?)
            }
        }))
    }
}
