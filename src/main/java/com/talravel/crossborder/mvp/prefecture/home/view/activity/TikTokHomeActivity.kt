/*
 * Shell activity that hosts TikTokRootFragment with the incoming bundle as its arguments. It also
 * overrides registerGuide to register a feature guide for this page.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.activity

import android.os.Bundle
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.home.guide.GuideType
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.TikTokRootFragment
import com.talravel.crossborder.utils.mini_program.base.BaseMiniProgramShellActivity
import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.model.GuidePageGroup

class TikTokHomeActivity : BaseMiniProgramShellActivity() {

    override fun createFragment(bundle: Bundle?): BaseFragment {
        return TikTokRootFragment().also {
            it.arguments = bundle
        }
    }

    override fun registerGuide() {
        // The guide is keyed by the name of the MONITOR page type and gets one sequence holding a
        // single GuidePageGroup, named after TAB_TIKTOK_MONITOR.
        NewGuide.with(this, PageType.MONITOR.name)
                .addGuideSequence(listOf(
                        GuideType.TAB_TIKTOK_MONITOR
                ).map { GuidePageGroup(it.name) })
    }
}
