/*
 * A search-results screen that lists inspiration pictures in a two-column staggered grid, driven
 * by InspirationSingleSearchPresenter. initPresenter attaches the view, and initWidget wires up
 * the sort buttons and the filter dialog. Keywords from onTextChange and filter choices from
 * onChooseTypeResult are written into the presenter's state, and the presenter answers through
 * onNewListResult, onSearchTagsList and the other view callbacks. EventBus registration runs from
 * initWidget to onDestroy, and refresh uses it to patch an item's mark state in place or to reload
 * the list.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.adapter.InspirationDetailAdapterV2
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.BaseMeinianLongClickDialog
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.InspirationPictureDetailPageDataEvent
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.InspirationPictureDetailPageActivity
import com.talravel.crossborder.mvp.meinian.goodidea.search.impl.InspirationSingleSearchContract
import com.talravel.crossborder.mvp.meinian.goodidea.search.presenter.InspirationSingleSearchPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.bean.ImgTagsBean
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment.filter.InspirationSearchPicFilterItemRegister
import com.talravel.crossborder.mvp.search.impl.OnSearchTextChangeListener
import com.talravel.crossborder.mvp.worktab.view.fragment.filter.all.InspirationPicBaseDataFetcher
import com.talravel.crossborder.mvp.worktab.view.fragment.filter.all.InspirationPicBaseParamsConvert
import com.talravel.crossborder.old_zhiyi.base.BasePictureFragment
import com.talravel.crossborder.old_zhiyi.base.adapter.BaseZhiYiPictureAdapter
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.widget.filter.base.BaseFilterDialogFragment
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment

import kotlinx.android.synthetic.main.fragment_search_in_inspiration_pic.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class InspirationSearchPicFragment : BasePictureFragment<InspirationSingleSearchPresenter>(), InspirationSingleSearchContract.View, OnSearchTextChangeListener {


    /**
     * Also returned by createAdapter; initWidget dereferences it, so createAdapter must run before
     * initWidget or the lateinit access throws.
     */
    private lateinit var mInspirationDetailAdapter: InspirationDetailAdapterV2
    /**
     * One-shot flag: while true, the next onNewListResult skips scrolling to the top and then
     * clears it.
     */
    private var mIsNeedStopScrollToTop = false
    /**
     * True once attachView has run; onTextChange checks it before calling the presenter.
     */
    private var mIsPresentered = false
    /**
     * Last accepted keyword; loadData forwards it, so a keyword stored before the presenter was
     * attached still reaches it.
     */
    private var mKeyWords = ""
    /**
     * The two sort buttons, restyled together by changeTypeStatus.
     */
    private val mTypeTabs: ArrayList<RadioButton> = arrayListOf()

    /**
     * Replaced wholesale on every onSearchTagsList callback.
     */
    private var mTagsBeanList = arrayListOf<ImgTagsBean>()

    /**
     * Asks for image tags first, then hands the presenter the stored keyword.
     */
    override fun loadData() {
        mPresenter.searchImgTags()
        mPresenter.setKeyWords(mKeyWords)
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
        mIsPresentered = true
    }

    /**
     * The empty view is attached but disabled here; onNewListResult enables it, so the placeholder
     * cannot show before any result has arrived.
     */
    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
        // A missing arguments bundle or a missing key both yield false.
        mPresenter.mUpStyleFlag = arguments?.getBoolean("upStyleFlag", false) ?: false
        val emptyView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.layout_inspiration_search_empty, null)
        mInspirationDetailAdapter.setEmptyView(emptyView)
        mInspirationDetailAdapter.isUseEmpty(false)
        mClTitle.visibility = View.VISIBLE
        initRb()
        // Each tap opens the filter with no preselected values and routes the chosen params to
        // onChooseTypeResult.
        mViewChoose.setOnClickListener {
            mFilterFragment.setFilterData(emptyMap()) { params ->
                onChooseTypeResult(params)
            }.show(childFragmentManager, getFilterName())
        }

    }


    /**
     * The chooseFragment parameter is not used; the registrar, fetcher and params converter are
     * set on mFilterFragment.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        mFilterFragment
            .setFilterItemRegister(InspirationSearchPicFilterItemRegister(this.supportActivity))
            .setDataFetcher(InspirationPicBaseDataFetcher())
            .setDataParamsConvert(InspirationPicBaseParamsConvert())
    }
    /**
     * Rebuilds the presenter's query map from scratch on every filter result.
     */
    internal fun onChooseTypeResult(params: Map<String, Any>) {
        // Drops entries whose value is the literal placeholder string or empty, e.g. {"a" to "",
        // "design_style" to [x]} keeps only design_style.
        var validParams = mutableMapOf<String, Any>().apply {
            for (entry in params.entries) {
                if (entry.value != "不限" && entry.value != "") {
                    put(entry.key, entry.value)
                }
            }
        }
        // Each element is a whole list, so labelMatrix ends up as a list of lists, one per label
        // key that holds a list.
        var  designStyleList = arrayListOf<Any>()
        // Both maps are cleared first so filters removed in this choice do not linger from the
        // previous one.
        mPresenter.mHashMap.clear()
        mChooseResultParams.clear()
        for (entry in validParams.entries) {
                mChooseResultParams[entry.key] = entry.value
        }

         mPresenter.mHashMap.putAll(mChooseResultParams)
        // collect the selected design label lists into the label matrix
        ( (mChooseResultParams["design_style"] ) as? ArrayList<*>)?.let {
            designStyleList.add(it)
        }
        (  (mChooseResultParams["design_color"] ) as? ArrayList<*>)?.let {
            designStyleList.add(it)
        }
        (  (mChooseResultParams["design_silhouette"]) as? ArrayList<*>)?.let {
            designStyleList.add(it)
        }
        (  (mChooseResultParams["design_ingredients"])as? ArrayList<*>)?.let {
            designStyleList.add(it)
        }
        (  (mChooseResultParams["design_pattern"]) as? ArrayList<*>)?.let {
            designStyleList.add(it)
        }
        (  (mChooseResultParams["design_lining"]) as? ArrayList<*>)?.let {
            designStyleList.add(it)
        }
        (  (mChooseResultParams["design_ingredients"]) as? ArrayList<*>)?.let {
            designStyleList.add(it)
        }
        (  (mChooseResultParams["design_technology"]) as? ArrayList<*>)?.let {
            designStyleList.add(it)
        }
        (  (mChooseResultParams["design_collar_type"]) as? ArrayList<*>)?.let {
            designStyleList.add(it)
        }
        (  (mChooseResultParams["design_silhouette"]) as? ArrayList<*>)?.let {
            designStyleList.add(it)
        }
        // Empty lists are dropped, e.g. [[a], []] becomes [[a]]; if none remain, labelMatrix is
        // left out, having already been cleared with the map.
        designStyleList = designStyleList.filter { (it as ArrayList<*>).size != 0 } as ArrayList<Any>
        if(designStyleList.size > 0 ) {
            mPresenter.mHashMap["labelMatrix"] = designStyleList
        }

        // Reloads the first page with the rebuilt map.
        mPresenter.getFirstPictureList(true)
    }

    private fun initRb() {
        mTypeTabs.add(mRbNewest)
        mTypeTabs.add(mRbEarliest)
        // Earliest maps to rank type "1" and newest to "0".
        mRgSort?.setOnCheckedChangeListener { _, checkedId ->
            changeTypeStatus(checkedId, mTypeTabs)
            when (checkedId) {
                R.id.mRbEarliest -> {
                    mPresenter.setRankType("1")
                }
                R.id.mRbNewest -> {
                    mPresenter.setRankType("0")
                }
            }
        }
        // The listener is set before the default check, so the newest order also reaches the
        // presenter at start-up.
        mRgSort.check(R.id.mRbNewest)
        changeTypeStatus(R.id.mRbNewest, mTypeTabs)
    }

    /**
     * Matches by view id: the selected button is dark and fake bold, and every other one is gray
     * and normal weight.
     */
    private fun changeTypeStatus(newId: Int, mTypeTabs: List<RadioButton>) {
        for (mTypeTab in mTypeTabs) {
            if (mTypeTab.id != newId) {
                mTypeTab.setTextColor(AppUtils.getColor(R.color.gray_ad))
                mTypeTab.paint.isFakeBoldText = false
            } else {
                mTypeTab.setTextColor(AppUtils.getColor(R.color.black_21))
                mTypeTab.paint.isFakeBoldText = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Ignores repeated and empty strings and waits for the base flag mIsInitPresenter; the keyword
     * is stored before the attach check, so if the presenter is not attached yet, loadData sends
     * it later.
     */
    override fun onTextChange(string: String) {
        if (mKeyWords == string) return
        if (string == "")return
        if (!mIsInitPresenter) return
        mKeyWords = string
        if (!mIsPresentered) return
        mPresenter.setKeyWords(string)

    }

    /**
     * The sticky post happens before startActivity so the detail activity can still read the list
     * and index when it registers after the post.
     */
    override fun startPictureDetail(data: MutableList<BasePictureBean>?, index: Int) {
        val intent =
            Intent(activity, InspirationPictureDetailPageActivity::class.java)
        EventBus.getDefault().postSticky(
            InspirationPictureDetailPageDataEvent(
                data,
                index,
                "inspirationId"
            )
        )
        activity?.startActivity(intent)
    }

    override fun getFilterName(): String = "美念搜索全局搜索"

    /**
     * Keeps the adapter in the lateinit field as well as returning it to the base class.
     */
    override fun createAdapter(): BaseZhiYiPictureAdapter {
        mInspirationDetailAdapter =
            InspirationDetailAdapterV2(requireActivity(), R.layout.item_inspiration_list)
        return mInspirationDetailAdapter
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_in_inspiration_pic

    /**
     * Two vertical columns.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager =
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

    /**
     * Null mark fields default to status -1, 0 times and 1 needed time; dialog show and dismiss
     * are reported through onOnDialogStatusChanged.
     */
    override fun setLongClick() {
        mPictureAdapter?.longClickEvent {
            var dialog =
                BaseMeinianLongClickDialog(
                    requireActivity(),
                    it
                )
            dialog.setMarkStatus(it.markStatus ?: -1, it.markTimes ?: 0, it.needMarkTimes ?: 1)
            dialog.setOnShowListener { onOnDialogStatusChanged(true) }
            dialog.setOnDismissListener { onOnDialogStatusChanged(false) }
            dialog.show()
        }
    }

    /**
     * Event 18 carrying blogId, markStatus and markTimes updates one matching item in place, and
     * if any of those is missing the first page is reloaded; event 66 reloads with false.
     */
    @Subscribe
    fun refresh(baseEventBean: BaseEventBean) {
        if (baseEventBean.eventId == 18) {
            val blogId = baseEventBean.params?.get("blogId")?.toString() ?: ""
            val markStatus = baseEventBean.params?.get("markStatus") as? Int
            val markTimes = baseEventBean.params?.get("markTimes") as? Int
            val collectId = baseEventBean.params?.get("collectId") as? String
            if (blogId.isBlank() || markStatus == null || markTimes == null) {
                mPresenter.getFirstPictureList(true)
            } else {
                // A null or blank collectId, or no matching item, leaves the list untouched
                // without a reload.
                val srcStyle = getStyleByCollectIdAndBlogId(blogId, collectId)
                srcStyle?.apply {
                    val index = mPictureAdapter?.data?.indexOf(srcStyle)!!
                    // Mark times are always overwritten; the redraw at the item's position shows
                    // both fields.
                    srcStyle.markTimes = markTimes
                    if (markStatus != srcStyle.markStatus) {
                        srcStyle.markStatus = markStatus
                    }
                    mPictureAdapter?.notifyItemChanged(index)
                }
            }
        } else if (baseEventBean.eventId == 66) {
            mPresenter.getFirstPictureList(false)
        }
    }

    /**
     * Returns the first item whose imageGroupEntityId and collectId both match; a null or blank
     * collectId never matches, so blogId "b1" with collectId null gives null.
     */
    private fun getStyleByCollectIdAndBlogId(
        blogId: String,
        collectId: String?
    ) = mPictureAdapter?.data?.filter {
        it.imageGroupEntityId == blogId && it.collectId == collectId && !collectId.isNullOrBlank()
    }?.getOrNull(0)

    /**
     * Spacing is 5dp converted to pixels.
     */
    override fun createItemDecoration(): RecyclerItemDecoration =
        RecyclerItemDecoration(72, AppUtils.dp2px(5f))

    /**
     * A null or empty list leaves the cache empty.
     */
    override fun onSearchTagsList(tagsList: ArrayList<ImgTagsBean>?) {
        mTagsBeanList.clear()
        if (!tagsList.isNullOrEmpty()){
            mTagsBeanList.addAll(tagsList)
        }
    }

    /**
     * Posts event 66, which this fragment's own refresh receives and answers by reloading the
     * first page; other subscribers receive it too.
     */
    override fun onRemoveBlogFromInspiration(blogId: String) {
        EventBus.getDefault().post(BaseEventBean(66, "", ""))
    }

    /**
     * Enabling the empty view here means an empty first result shows the placeholder.
     */
    override fun onNewListResult(data: List<BasePictureBean>?, isLastPage: Boolean, isNull: Boolean?) {
        mPictureAdapter?.isUseEmpty(true)
        mPictureAdapter?.setNewData(data)
        // When the flag is clear, the list scrolls to the top only if the new data is not empty.
        if (mIsNeedStopScrollToTop) {
            mIsNeedStopScrollToTop = false
        } else {
            if (!data.isNullOrEmpty()) {
                mRvList?.scrollToPosition(0)

            }
        }
        // Loading ends only when this is the last page and isNull is explicitly false; a null
        // isNull falls through to loadMoreComplete.
        if (isLastPage && isNull == false) {
            mPictureAdapter?.loadMoreEnd()
        } else {
            mPictureAdapter?.loadMoreComplete()
        }
        // an empty page that is not truly empty: keep loading the next page
        if (data.isNullOrEmpty()&&isNull == true){
            mPresenter.getNextPictureList()
        }
    }

    /**
     * Clears the one-shot flag so a later result scrolls to the top normally.
     */
    override fun onListResultEmptyError() {
        super.onListResultEmptyError()
        mIsNeedStopScrollToTop = false
    }
}
