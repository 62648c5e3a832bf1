/*
 * Root of the selection section, building one tab per page config returned by the presenter. Each
 * tab's title is the config's zone name, and its fragment class is picked from that name. The
 * config reaches the fragment as the "extra_page_config" parcelable argument.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.selection

import android.os.Bundle

import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.e_business.impl.SelectionRootContract
import com.talravel.crossborder.mvp.e_business.presenter.SelectionRootPresenter
import com.talravel.crossborder.mvp.e_business.view.fragment.base.BaseEBusinessTitleFragment
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab

class SelectionRootFragment : BaseEBusinessTitleFragment<SelectionRootPresenter>(),
    SelectionRootContract.View {

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        // Registers this fragment as the presenter's view.
        mPresenter.attachView(this)
    }

    override fun injectFragmentTabList(tabList: MutableList<FragmentTab>) {
        mPresenter.generatePageConfig().forEach { config ->
            tabList.add(
                FragmentTab(
                    config.zoneName,
                    FragmentHelper.newInstance(
                        gePageFragmentClass(config.zoneName),
                        Bundle().apply {
                            putParcelable("extra_page_config", config)
                        }))
            )
        }
    }


    private fun gePageFragmentClass(zoneName: String): Class<out BaseFragment> {
        // Only exact zone-name matches pick a dedicated fragment; for example, "宠物专区" gives
        // PetSelectionFragment. Any other name falls back to the plain SelectionFragment.
        return when (zoneName) {
            "SHEIN专区" -> SheInSelectionFragment::class.java
            "推荐" -> SelectionRecommendFragment::class.java
            "宠物专区" -> PetSelectionFragment::class.java
            "节日专区" -> FestivalSelectionFragment::class.java
            else -> SelectionFragment::class.java
        }
    }

}
