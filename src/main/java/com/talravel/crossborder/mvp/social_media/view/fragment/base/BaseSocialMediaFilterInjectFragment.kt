/*
 * Builds the filter header for social-media list screens. The header has a horizontal strip of
 * choose items supplied by subclasses, an optional more-filter button that opens the inherited
 * filter dialog, and an optional data tip popup. initWidget sets these up after the parent has set
 * up its own views, and every step looks views up in the inflated layout. Subclasses fill the
 * strip in injectChooseItem and handle taps in onOuterChooseItemClick. Dialog results go to the
 * sub fragment of mOutFilterController when that fragment implements OnFilterChangeListener, and
 * the button's count is then refreshed from mFilterFragment.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.base

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.BaseOuterFilterInjectFragment
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.TipPopupManager
import com.talravel.crossborder.widget.filter.base.BaseFilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemListAdapter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem

abstract class BaseSocialMediaFilterInjectFragment<T : BaseContract.BasePresenter<*>> :
        BaseOuterFilterInjectFragment<T>() {
    /**
     * Created on the first tip tap and reused afterwards, so each fragment instance builds at most
     * one popup manager.
     */
    private var mTipPopupManager: TipPopupManager? = null

    /**
     * Text shown in the tip popup; it is empty unless a subclass overrides it.
     */
    protected open fun getDataTip(): String = ""

    /**
     * Drives the visibility of the tip group in initTipView; the default false hides it.
     */
    open fun enableDataTip(): Boolean = false

    /**
     * A blank value leaves the layout's own rule text in place, because initTipView only
     * overwrites it when the text is not blank.
     */
    protected open fun getShowRuleText(): String = ""

    /**
     * Assigned in initOutFilterRv during initWidget, so reading it before then throws
     * UninitializedPropertyAccessException; only subclasses can replace it.
     */
    lateinit var mChooseItemListAdapter: ChooseItemListAdapter
        protected set

    override fun getFilterLayoutResId(): Int {
        return R.layout.layout_recommend_filter
    }

    override fun initWidget() {
        super.initWidget()
        requireView().findViewById<FrameLayout>(R.id.mFlFilterLayerContent).setBackgroundColor(Color.WHITE)
        initOutFilterRv()
        initMoreFilterView()

        initTipView()
    }

    private fun initTipView() {
        val groupTipView = requireView().findViewById<View>(R.id.mGroupTvRecommendTip)
        groupTipView.changeVisibleState(enableDataTip())

        // The listener is attached whether or not enableDataTip made the group visible.
        requireView().findViewById<View>(R.id.mViewDataTip).setOnClickListener {
            showDataTip()
        }

        if (getShowRuleText().isNotBlank())
            requireView().findViewById<TextView>(R.id.mTvShowRule).text = getShowRuleText()
    }

    private fun showDataTip() {
        if (mTipPopupManager == null) {
            mTipPopupManager = TipPopupManager(requireContext())
        }
        // getDataTip is read again on every show, so a changed value appears on the next tap.
        mTipPopupManager!!.setTip(getDataTip())
        // The popup anchors to the tip icon, not to the clicked mViewDataTip area.
        val view = requireView().findViewById<View>(R.id.mItvDataTip)
        mTipPopupManager!!.showPopupWindow(view)
    }

    private fun initMoreFilterView() {
        // A blank filter name hides the more-filter button, so the dialog can only open when
        // getFilterName returns text; that name is also the dialog's fragment tag.
        if (getFilterName().isBlank()) {
            requireView().findViewById<View>(R.id.mFilterView).changeVisibleState(false)
        } else {
            requireView().findViewById<View>(R.id.mFilterView).changeVisibleState(true)
            requireView().findViewById<FilterView>(R.id.mFilterView).setOnClickListener {
                onShowMoreFilterFragment()
            }
        }
    }

    /**
     * Treats mFilterFragment as a BaseFilterDialogFragment. Its result goes to the sub fragment
     * under the key "filter", and the button then shows the dialog's selected count.
     */
    protected open fun onShowMoreFilterFragment() {
        (mFilterFragment as BaseFilterDialogFragment<*, *, *>)
                .setFilterData {
                    (mOutFilterController.subFragment as? OnFilterChangeListener)?.setFilterResult("filter", it)
                    requireView().findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())
                }
                .show(childFragmentManager, getFilterName())
    }

    protected open fun getChooseItemLayoutId(): Int = R.layout.adapter_choose_tag_item

    /**
     * initOutFilterRv passes the value of getChooseItemLayoutId, and the default also builds the
     * adapter from that method.
     */
    protected open fun createChooseItemListAdapter(chooseItemLayoutId: Int): ChooseItemListAdapter {
        return ChooseItemListAdapter(getChooseItemLayoutId())
    }

    private fun initOutFilterRv() {
        requireView().findViewById<RecyclerView>(R.id.mRvFilterList).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Removing the item animator makes data changes redraw without change animations.
        requireView().findViewById<RecyclerView>(R.id.mRvFilterList).itemAnimator = null
        mChooseItemListAdapter = createChooseItemListAdapter(getChooseItemLayoutId())
        mChooseItemListAdapter.bindToRecyclerView(requireView().findViewById(R.id.mRvFilterList))
        requireView().findViewById<RecyclerView>(R.id.mRvFilterList).adapter = mChooseItemListAdapter
        // The subclass fills a fresh list before setNewData, so the strip shows its items from the
        // first layout onward.
        val list = ArrayList<ChooseItem>()
        injectChooseItem(list)
        mChooseItemListAdapter.setNewData(list)
        // If getItem returns null for position i, the subclass handler is skipped, but the strip
        // still scrolls to i.
        mChooseItemListAdapter.setOnItemClickListener { _, _, i ->
            val item = mChooseItemListAdapter.getItem(i)
            item?.let {
                onOuterChooseItemClick(requireView().findViewById(R.id.mRvFilterList), it)
            }
            requireView().findViewById<RecyclerView>(R.id.mRvFilterList).scrollToPosition(i)
        }
    }

    /**
     * Called once per initWidget with an empty list; list order becomes strip order.
     */
    abstract fun injectChooseItem(chooseItems: MutableList<ChooseItem>)

    /**
     * @param filterAnchorView 外部过滤区的列表 view
     * */
    abstract fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem)
}
