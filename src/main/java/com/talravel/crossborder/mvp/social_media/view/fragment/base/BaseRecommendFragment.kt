/*
 * Base recommendation page that adds an industry filter chip (type 6, default "女装") to the outer
 * filter bar and hosts a PicListFragment driven by the subclass's presenter. Clicking the chip
 * builds a popup of supported industries the first time, then reuses it. A pick in the popup
 * updates the chip text and writes "industry" into the "otherParams" filter, which
 * getDefaultBundle also seeds with the default value.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.base

import android.view.View
import android.widget.PopupWindow
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter

abstract class BaseRecommendFragment : BaseSocialMediaFilterFragment() {
    /**
     * Type code 6 is the value onOuterChooseItemClick checks to open the industry popup.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(
            ChooseItem(
                "行业",
                6,
                defaultSelectIndustry
            )
        )
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        // Chips of any other type are ignored here.
        if (chooseItem.type == 6) {
            showIndustrySelector(filterAnchorView, chooseItem.type)
        }
    }

    override fun createSubFragment(): BaseFragment {
        // The list page shares the presenter from getPresenter, so that presenter supplies the
        // list's data.
        return PicListFragment().also {
            it.setChildPresenter(getPresenter())
            setEvent(it)
        }
    }

    override fun initWidget() {
        super.initWidget()
    }

    /**
     * Lazy, so the overridable getSupportIndustryList runs on first popup use and not during
     * construction.
     */
    private val mIndustryList by lazy {
        getSupportIndustryList()
    }

    protected lateinit var mIndustryManager: SimpleRankPopupManager
    private val defaultSelectIndustry = "女装"
    /**
     * If a subclass's list lacks "女装", indexOf returns -1 and that value goes to setSelect.
     */
    protected open fun getSupportIndustryList(): List<String> =
        listOf("女装", "男装")

    private fun showIndustrySelector(filterAnchorView: View, chooseItemType: Int) {
        // Built once; later clicks reuse the same popup, so the last selection stays highlighted.
        if (!this::mIndustryManager.isInitialized) {
            mIndustryManager = SimpleRankPopupManager(
                mContext!!,
                object : SimpleRankPopupManager.OnDropDownPopupCallback {
                    // The position indexes mIndustryList because that list was given to
                    // setAdapterData; e.g. position 1 in the default list picks "男装".
                    override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                        mIndustryManager.setSelect(position)
                        val industry = mIndustryList[position]
                        mChooseItemListAdapter.updateChooseItemValue(
                            chooseItemType,
                            industry
                        )
                        mOutFilterController.setFilterResult(
                            "otherParams",
                            "industry",
                            industry
                        )
                    }

                    override fun configWindows(window: PopupWindow) {
                        // Folds the chip back on every dismiss, so its open state follows the
                        // popup.
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(chooseItemType)
                        }
                    }
                })
            mIndustryManager.setAdapterData(mIndustryList)
            // Preselects the default only when the popup is first built.
            mIndustryManager.setSelect(mIndustryList.indexOf(defaultSelectIndustry))
        }
        mIndustryManager.showPopupWindow(filterAnchorView)
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        // Seeds the filter after the base defaults, so the first request already carries the same
        // industry shown on the chip.
        mOutFilterController.setFilterResult(
            "otherParams",
            "industry",
            defaultSelectIndustry
        )
    }

    /**
     * 推荐页显示数据提示信息
     */
    override fun enableDataTip(): Boolean = true

    protected override fun getShowRuleText(): String = "推荐规则"

    /**
     * 获取数据提示文案
     */
    protected override fun getDataTip(): String {
        return "根据看图喜好，为你推荐款式"
    }

    abstract fun getPresenter(): BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>
}
