/*
 * Hosts a filter bar with four choose items (types 6, 2, 10 and 28) above a blogger-pack list, and
 * opens a dropdown for whichever item is tapped. Type 6 opens a single-choice industry list, and
 * the others open multi-select lists keyed by their own params key. Each pick updates the bar's
 * item text and writes a value into mOutFilterController under "otherParams". Options come from
 * the presenter, which lazyLoadData asks for, and a tap made before that data is ready just folds
 * the item back.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.social_media.impl.InsBloggerPackFilterContract
import com.talravel.crossborder.mvp.social_media.impl.presenter.InsBloggerPackFilterPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BaseSocialMediaFilterInjectFragment
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemListAdapter
import com.talravel.crossborder.widget.filter_drop_list.adapter.Padding
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.MultiSelectPopListManager
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.SingleStyleManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter

class InsBloggerPackFilterFragment : BaseSocialMediaFilterInjectFragment<InsBloggerPackFilterPresenter>(),
    InsBloggerPackFilterContract.View {

    /**
     * Built on the first industry tap and reused afterwards, so its callback keeps the chooseItem
     * and lists captured on that first call.
     */
    protected lateinit var mIndustryManager: SimpleRankPopupManager;
    private val defaultSelectIndustry = "不限"

    /**
     * One multi-select popup per choose-item type, kept so a list is not rebuilt on every tap.
     */
    private val mSelectorManagerCache: MutableMap<Int, MultiSelectPopListManager> = mutableMapOf()
    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this) {
            /**
             * Lets the filter stub size itself to its content instead of a fixed height.
             */
            override fun setFilterViewStubHeight() {
                mFilterViewStub.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

        }
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    /**
     * Both loads must finish before the dropdowns will open; until then the prepared checks in the
     * show methods fail.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mPresenter.getIndustryList()
        mPresenter.getBloggerPackOptionList()
    }

    override fun getChooseItemLayoutId(): Int = R.layout.adapter_choose_item_normal_wrap_height
    override fun createChooseItemListAdapter(chooseItemLayoutId: Int) = ChooseItemListAdapter(
        chooseItemLayoutId,
        Padding(
            AppUtils.dp2px(8f),
            AppUtils.dp2px(7f),
            AppUtils.dp2px(8f),
            AppUtils.dp2px(7f)
        )
    )

    /**
     * These type numbers are the ones onOuterChooseItemClick switches on; a type with no branch
     * there does nothing when tapped.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(ChooseItem("行业", 6, ""))
        chooseItems.add(ChooseItem("风格", 2, ""))
        chooseItems.add(ChooseItem("地区", 10, ""))
        chooseItems.add(ChooseItem("特色", 28, ""))
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        when (chooseItem.type) {
            6 -> {//行业
                showIndustrySelector(filterAnchorView, chooseItem)
            }
            28 -> {//特色
                showFilterSelector(filterAnchorView, chooseItem, "feature")
            }
            10 -> {//地区
                showFilterSelector(filterAnchorView, chooseItem, "regionList")
            }
            2 -> {//风格
                showFilterSelector(filterAnchorView, chooseItem, "styleList")
            }

        }
    }

    private fun showIndustrySelector(filterAnchorView: View, chooseItem: ChooseItem) {
        // Folding the item undoes the expanded state the tap set, since no popup will open to fold
        // it on dismiss.
        if (!mPresenter.isIndustryPrepared()) {
            mChooseItemListAdapter.foldChooseItem(chooseItem.type)
            return
        }
        // Null labels are dropped before mapping, so a position in industryList matches the same
        // index here; for labels [null, "A", "B"], position 1 gives "B" and B's value.
        val originIndustryList = mPresenter.mIndustryLists.filter { it.label != null }
        val industryList = originIndustryList.mapNotNull { it.label }
        if (!::mIndustryManager.isInitialized) {
            mIndustryManager =
                SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(chooseItem.type)
                        }
                    }

                    override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                        mIndustryManager.setSelect(position)
                        val s = industryList[position]
                        // A missing value is sent as an empty string rather than skipped.
                        val value = originIndustryList[position].value ?: ""
                        mChooseItemListAdapter.updateChooseItemValue(
                            chooseItem.type,
                            if (s.checkIsUnLimit()) "" else s
                        )
                        mOutFilterController.setFilterResult("otherParams", "industry", value)
                    }
                })
            mIndustryManager.setAdapterData(
                industryList
            )
            // indexOf gives -1 when defaultSelectIndustry is not among the labels.
            mIndustryManager.setSelect(
                industryList.indexOf(defaultSelectIndustry)
            )
        }
        mIndustryManager.showPopupWindow(filterAnchorView)
    }

    private fun showFilterSelector(filterAnchorView: View, chooseItem: ChooseItem, paramsKey: String) {
        if (!mPresenter.isFilterParamsPrepared()) {
            mChooseItemListAdapter.foldChooseItem(chooseItem.type)
            return
        }
        // Options are looked up by the item's display name, while the result is stored under
        // paramsKey.
        val originFilterList = mPresenter.getFilterByName(chooseItem.name).filter { it.label != null }
        val filterList = originFilterList.mapNotNull { it.label }
        onShowFilterSelector(
            filterAnchorView, chooseItem, {
                val otherParams = mOutFilterController.otherParams
                // Restores the current choice from the controller each time the popup opens, or an
                // empty list when the key is absent.
                val list = (otherParams?.get(paramsKey) as? List<String>) ?: listOf()
                it.setAdapterData(filterList)
                it.setSelect(list)
            }, { selectItems ->
                val selected = originFilterList.filter { selectItems.contains(it.label) }.map { it.value }
                mOutFilterController.setFilterResult("otherParams", mutableMapOf(paramsKey to selected))
            }
        )
    }

    private fun onShowFilterSelector(
        anchorView: View,
        chooseItem: ChooseItem,
        initter: (selector: MultiSelectPopListManager) -> Unit,
        onItemSelect: (List<String>) -> Unit
    ) {
        // The also block runs only when a new manager is built, so the cache entry is written once
        // per type.
        val selector = mSelectorManagerCache[chooseItem.type] ?: MultiSelectPopListManager(
            mContext!!,
            object : SingleStyleManager.OnPopManagerCallback {
                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItem.type)
                    }
                }

                override fun onSelected(list: List<String>) {
                    // Looked up through the cache because the manager is not yet assigned when
                    // this callback object is created.
                    mSelectorManagerCache[chooseItem.type]?.setSelect(list)
                    mChooseItemListAdapter.updateChooseItemValue(
                        chooseItem.type,
                        chooseItem.name,
                        list.size.toString()
                    )
                    onItemSelect(list)
                }
            }).also {
            mSelectorManagerCache[chooseItem.type] = it
        }
        // Data and selection are applied after showing, through initter, on every open, so a
        // cached popup picks up the current otherParams.
        selector.showPopupWindow(anchorView)
        initter(selector)
    }

    override fun createSubFragment(): BaseFragment {
        // The embedded list gets a config with load-more turned off.
        return BloggerPackListFragment().apply {
            arguments = Bundle().apply {
                this.putParcelable(
                    "extra_key_config", BaseListFragment.Config(
                        enableLoadMore = false
                    )
                )
            }
        }
    }
}
