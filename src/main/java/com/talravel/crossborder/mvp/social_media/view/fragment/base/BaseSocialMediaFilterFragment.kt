/*
 * Builds the outer filter bar of a social-media list screen: a horizontal row of choose items, an
 * optional more-filter button that opens a filter dialog, and an optional data tip. initWidget
 * calls the base setup, then fills the row from injectChooseItem, shows the more-filter button
 * only when getFilterName is not blank, and configures the tip views. Subclasses supply the items
 * and handle item clicks. Dialog results are passed to the current sub fragment, and the
 * selected-count badge is refreshed. setEvent attaches analytics callbacks to a PicListFragment.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.base

import android.graphics.Color
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.BaseOuterFilterFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.TipPopupManager
import com.talravel.crossborder.widget.filter.base.BaseFilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemListAdapter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import kotlinx.android.synthetic.main.layout_recommend_filter.*

abstract class BaseSocialMediaFilterFragment : BaseOuterFilterFragment() {

    // Created on the first tip click and reused for later clicks.
    private var mTipPopupManager: TipPopupManager? = null
    protected lateinit var mChooseItemListAdapter: ChooseItemListAdapter

    // The base setup runs first, then the background is set and the row, the more-filter button
    // and the tip are set up in that order.
    override fun initWidget() {
        super.initWidget()
        mFlFilterLayerContent.setBackgroundColor(Color.WHITE)
        initOutFilterRv()
        initMoreFilterView()
        initTipView()
    }

    private fun initTipView() {
        // If the layout has no tip group, the method returns early and every tip view is left as
        // laid out.
        if (mGroupTvRecommendTip == null) {
            return
        }
        mGroupTvRecommendTip.changeVisibleState(enableDataTip())
        mViewDataTip.setOnClickListener {
            showDataTip()
        }
        // When the rule text is blank, the layout's own text is kept.
        if (getShowRuleText().isNotBlank()) {
            mTvShowRule.text = getShowRuleText()
        }
    }

    private fun showDataTip() {
        if (mTipPopupManager == null) {
            mTipPopupManager = TipPopupManager(requireContext())
        }
        // The tip text is set again on every click, so a new getDataTip value shows on the next
        // click.
        mTipPopupManager!!.setTip(getDataTip())
        mTipPopupManager!!.showPopupWindow(mItvDataTip)
    }

    private fun initMoreFilterView() {
        // A blank name hides the button and skips both the click listener and the count badge. The
        // same name is used as the dialog tag.
        if (getFilterName().isBlank()) {
            mFilterView.changeVisibleState(false)
            return
        }
        mFilterView.changeVisibleState(true)
        mFilterView.setOnClickListener {
            onShowMoreFilterFragment()
        }
        setFilterNum()
    }

    protected open fun onShowMoreFilterFragment() {
        // Casts mFilterFragment to BaseFilterDialogFragment. The callback sends the result under
        // the key "filter" only to a sub fragment that implements OnFilterChangeListener; any
        // other sub fragment does not receive it. The badge is updated in both cases.
        val filterDialogFragment = (mFilterFragment as BaseFilterDialogFragment<*, *, *>).setFilterData {
            (mOutFilterController.subFragment as? OnFilterChangeListener)?.setFilterResult(
                "filter",
                it
            )
            mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
        }
        filterDialogFragment.show(childFragmentManager, getFilterName())
    }

    private fun initOutFilterRv() {
        mRvFilterList.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // With no item animator, the default item animations are not run.
        mRvFilterList.itemAnimator = null
        mChooseItemListAdapter = ChooseItemListAdapter(getChooseItemLayoutId())
        mChooseItemListAdapter.bindToRecyclerView(mRvFilterList)
        mRvFilterList.adapter = mChooseItemListAdapter
        // The subclass fills this list before it is handed to the adapter. An empty list leaves
        // the row empty.
        val mChooseItems = mutableListOf<ChooseItem>()
        injectChooseItem(mChooseItems)
        mChooseItemListAdapter.setNewData(mChooseItems)
        // If no item exists at the clicked position, the click handler is skipped, but the row
        // still scrolls to that position.
        mChooseItemListAdapter.setOnItemClickListener { _, _, position ->
            mChooseItemListAdapter.getItem(position)?.let {
                onOuterChooseItemClick(mRvFilterList, it)
            }
            mRvFilterList.scrollToPosition(position)
        }
    }

    /**
     * 注入chooseItem
     */
    abstract fun injectChooseItem(chooseItems: MutableList<ChooseItem>)

    override fun getFilterLayoutResId() = R.layout.layout_recommend_filter

    /**
     * 处理外层的chooseItem点击事件
     * @param filterAnchorView 外层消格view，用来做PopWindowFilter的anchorView
     * @param chooseItem 点击时的chooseItem
     */
    abstract fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem)

    /**
     * 获取ChooseItemListAdapter itemView layoutId
     */
    @LayoutRes
    protected open fun getChooseItemLayoutId() = R.layout.adapter_choose_tag_item

    protected open fun setEvent(fragment: PicListFragment) {
        fragment.setExposureDataEvent {
            // With the default empty column, or when isIns is false, no exposure or click event is
            // sent. The exposure event includes the item count the callback receives.
            if (getColumn() != "" && isIns()) {
                BuriedPointUtil.buriedPoint(
                    fragment.context,
                    "social_medial_ins_image_exposure",
                    "社媒-INS-帖子曝光",
                    mapOf(Pair("itemCount", "$it"), Pair("column", getColumn()))
                )
            }
        }
        fragment.setClickEvent {
            if (getColumn() != "" && isIns()) {
                BuriedPointUtil.buriedPoint(
                    fragment.context,
                    "social_medial_ins_image_clicked",
                    "社媒-INS-帖子点击",
                    mapOf(Pair("column", getColumn()))
                )
            }
        }
    }

    // Returns false by default, which hides the tip group.
    open fun enableDataTip(): Boolean {
        return false
    }

    protected open fun getColumn(): String {
        return ""
    }

    protected open fun isIns():Boolean{
        return true
    }

    // Does nothing until isFilterInit reports true.
    fun setFilterNum() {
        if (isFilterInit()) {
            mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
        }
    }

    protected open fun getDataTip(): String {
        return ""
    }

    protected open fun getShowRuleText(): String {
        return ""
    }
}
