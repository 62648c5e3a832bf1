/*
 * Shows search results inside one inspiration collection as a two-column staggered picture grid,
 * with a presenter that fetches pages and reports back through onNewListResult. Keywords arrive
 * through onTextChange and filter choices through the filter dialog's callback into
 * onChooseTypeResult. Both write presenter state and reload the first page. The inspirationId and
 * upStyleFlag arguments feed both the presenter and the filter's initial params. EventBus is
 * registered in initWidget and unregistered in onDestroy, and events 18 and 66 reload the list.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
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
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.activity.InspirationSearchActivity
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
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class InspirationSingleSearchFragment : BasePictureFragment<InspirationSingleSearchPresenter>(), InspirationSingleSearchContract.View, OnSearchTextChangeListener {

    /**
     * Created and returned by createAdapter; initWidget reads it, so createAdapter must have run
     * first or the lateinit access throws.
     */
    private lateinit var mInspirationDetailAdapter: InspirationDetailAdapterV2

    /**
     * One-shot flag set by event 18 so the next onNewListResult keeps the scroll position; that
     * result or an empty error clears it.
     */
    private var mIsNeedStopScrollToTop = false

    /**
     * True once initPresenter has attached this view; onTextChange checks it before calling the
     * presenter.
     */
    private var mIsPresentered = false

    /**
     * Last accepted non-empty keyword; loadData sends it again, so a keyword stored before the
     * presenter was attached still reaches it.
     */
    private var mKeyWords = ""

    /**
     * Filled only by onSearchTagsList, which empties it before each refill.
     */
    var mTagsBeanList = ArrayList<ImgTagsBean>()

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        // Gives the filter dialog its item register, the fetcher for its options and the converter
        // for the chosen params.
        mFilterFragment
                .setFilterItemRegister(InspirationSearchPicFilterItemRegister(supportActivity))
                .setDataFetcher(InspirationPicBaseDataFetcher())
                .setDataParamsConvert(InspirationPicBaseParamsConvert())
    }

    override fun getFilterName(): String {
        // For example, upStyleFlag true yields the prefix plus "高级款式"; missing arguments count as
        // false. The result also serves as the dialog tag in showFilter.
        return "灵感集搜索" + if (arguments?.getBoolean("upStyleFlag", false) == true) "高级款式" else "全部款式"
    }

    override fun inflateChooseInitParams() {
        super.inflateChooseInitParams()
        // Runs after the base defaults and adds inspirationId, or an empty string when the
        // argument is absent.
        mChooseInitParams["inspirationId"] = arguments?.getString("inspirationId") ?: ""
    }

    fun showFilter() {
        // Each confirmed choice applies the results and then updates the host's filter count. The
        // host must be an InspirationSearchActivity, or the cast throws.
        mFilterFragment
                .setFilterData {
                    onChooseTypeResult(it)
                    (activity as InspirationSearchActivity).setFilterNum(mFilterFragment.getFilterSelectedNum())
                }
                .show(childFragmentManager, getFilterName())
    }

    fun onChooseTypeResult(map: Map<String, Any>) {
        // Drops "不限" and empty values so they never reach the request. For example, {design_color:
        // ["red"], sort: "不限"} keeps only design_color.
        val hashMap = map.filterValues { it != "不限" && it != "" }
        val labelMatrixList = arrayListOf<Any>()

        // Both maps are cleared before refilling, so a filter the user deselected does not carry
        // over from the previous choice.
        mPresenter.mHashMap.clear()
        mChooseResultParams.clear()
        hashMap.forEach { mChooseResultParams[it.key] = it.value }
        hashMap.forEach { mChooseResultParams[it.key] = it.value }
        mPresenter.mHashMap.putAll(mChooseResultParams)

        (mChooseResultParams["design_style"] as? ArrayList<*>)?.let {
            labelMatrixList.add(it)
        }

        (mChooseResultParams["design_color"] as? ArrayList<*>)?.let {
            labelMatrixList.add(it)
        }
        (mChooseResultParams["design_silhouette"] as? ArrayList<*>)?.let {
            labelMatrixList.add(it)
        }
        (mChooseResultParams["design_ingredients"] as? ArrayList<*>)?.let {
            labelMatrixList.add(it)
        }
        (mChooseResultParams["design_pattern"] as? ArrayList<*>)?.let {
            labelMatrixList.add(it)
        }
        (mChooseResultParams["design_lining"] as? ArrayList<*>)?.let {
            labelMatrixList.add(it)
        }
        (mChooseResultParams["design_ingredients"] as? ArrayList<*>)?.let {
            labelMatrixList.add(it)
        }
        (mChooseResultParams["design_technology"] as? ArrayList<*>)?.let {
            labelMatrixList.add(it)
        }
        (mChooseResultParams["design_collar_type"] as? ArrayList<*>)?.let {
            labelMatrixList.add(it)
        }
        (mChooseResultParams["design_silhouette"] as? ArrayList<*>)?.let {
            labelMatrixList.add(it)
        }
        // Empty lists are removed. For example, design_color [] and design_style ["a"] give
        // [["a"]]. With no non-empty list the key stays absent, because mHashMap was cleared
        // above.
        val labelMatrix = ArrayList(labelMatrixList.filter {
            (it as ArrayList<*>).size != 0
        })
        if (labelMatrix.size > 0) {
            mPresenter.mHashMap["labelMatrix"] = labelMatrix
        }

        // Resets the grid to the top before the reload.
        view?.findViewById<RecyclerView>(R.id.mRvList)?.scrollToPosition(0)

        // Reloads the first page with the rebuilt mHashMap.
        mPresenter.getFirstPictureList(true)
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
        mIsPresentered = true

        val inspirationId = arguments?.getString("inspirationId") ?: ""
        // Kept on the presenter, so startPictureDetail can pass it on to the detail page.
        mPresenter.mInspirationId = inspirationId
        mPresenter.mUpStyleFlag = arguments?.getBoolean("upStyleFlag", false) ?: false
    }

    override fun initWidget() {
        super.initWidget()
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        // The empty view is prepared here but disabled until the first result arrives, so it does
        // not flash before loading; onNewListResult switches it on.
        val emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_base_empty, null)
        emptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.GONE
        emptyView.findViewById<TextView>(R.id.mTvNoPicture).text = getString(R.string.recommend_empty_tips)
        mInspirationDetailAdapter.emptyView = emptyView
        mInspirationDetailAdapter.isUseEmpty(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_in_inspiration_pic
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    override fun onTextChange(string: String) {
        // Ignores repeated and empty text, so clearing the search box keeps the previous keyword
        // active.
        if (mKeyWords != string && string != "") {
            // Returns before storing anything, so this keyword is dropped.
            if (!mIsInitPresenter) {
                return
            }
            mKeyWords = string
            (activity as InspirationSearchActivity).setFilterNum(mFilterFragment.getFilterSelectedNum())
            // At this point the keyword and filter count are already updated; loadData sends the
            // keyword later.
            if (!mIsPresentered) {
                return
            }
            mPresenter.setKeyWords(string)
        }
    }

    override fun loadData() {

        // Fetches tags first, then searches with the current keyword, which may still be empty.
        mPresenter.searchImgTags()

        mPresenter.setKeyWords(mKeyWords)

    }

    override fun createAdapter(): BaseZhiYiPictureAdapter {

        mInspirationDetailAdapter = InspirationDetailAdapterV2(requireActivity() as Activity, R.layout.item_inspiration_list)

        return mInspirationDetailAdapter

    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Two columns in a vertical staggered grid.
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun createItemDecoration(): RecyclerItemDecoration {
        // Spacing is 5dp, converted to pixels.
        return RecyclerItemDecoration(72, AppUtils.dp2px(5F))
    }


    override fun setLongClick() {
        // Long-pressing an item opens a dialog. Null mark fields default to status -1, times 0 and
        // needed 1. Show and dismiss report through onOnDialogStatusChanged.
        mPictureAdapter?.longClickEvent {
            val dialog = BaseMeinianLongClickDialog(requireActivity() as Activity, it)
            val markStatus = it.markStatus ?: -1
            val markTimes = it.markTimes ?: 0
            val needMarkTimes = it.needMarkTimes ?: 1
            dialog.setMarkStatus(markStatus, markTimes, needMarkTimes)
            dialog.setOnShowListener {
                onOnDialogStatusChanged(true)
            }
            dialog.setOnDismissListener {
                onOnDialogStatusChanged(false)
            }
            dialog.show()
        }
    }

    /**
     * Receives every BaseEventBean on the default bus. This includes the 66 that
     * onRemoveBlogFromInspiration posts, so a removal reloads this list.
     */
    @Subscribe
    fun refresh(event: BaseEventBean) {

        when (event.eventId) {

            18 -> {
                // Set before the reload so onNewListResult skips its scroll-to-top.
                mIsNeedStopScrollToTop = true

                mPresenter.getFirstPictureList(false)
            }

            66 -> {
                mPresenter.getFirstPictureList()
            }
        }

    }

    override fun startPictureDetail(data: MutableList<BasePictureBean>?, index: Int) {
        val intent = Intent(activity, InspirationPictureDetailPageActivity::class.java)
        // Posted sticky before startActivity so the detail page still receives the data when it
        // subscribes after this post.
        EventBus.getDefault().postSticky(InspirationPictureDetailPageDataEvent(data, index, mPresenter.mInspirationId))
        activity?.startActivity(intent)
    }

    override fun onSearchTagsList(list: ArrayList<ImgTagsBean>?) {
        // A null or empty list leaves the tags empty.
        mTagsBeanList.clear()
        if (!list.isNullOrEmpty()) {
            mTagsBeanList.addAll(list)
        }
    }

    override fun onRemoveBlogFromInspiration(blogId: String) {
        //移除某灵感集内笔记成功
        EventBus.getDefault().post(BaseEventBean(66, "", ""))
    }


    override fun onNewListResult(data: List<BasePictureBean>?, noMore: Boolean, isNotTrueEmpty: Boolean?) {
        // Enables the empty view now that a real result has arrived.
        mPictureAdapter?.isUseEmpty(true)
        mPictureAdapter?.setNewData(data)
        // After an event-18 reload the position is kept once and the flag is reset; otherwise only
        // non-empty data scrolls to the top.
        if (mIsNeedStopScrollToTop) {
            mIsNeedStopScrollToTop = false
        } else if (!data.isNullOrEmpty()) {
            view?.findViewById<RecyclerView>(R.id.mRvList)?.scrollToPosition(0)
        }
        // Ends loading only when noMore is true and isNotTrueEmpty is exactly false; a null
        // isNotTrueEmpty leads to loadMoreComplete.
        if (noMore && isNotTrueEmpty == false) {
            mPictureAdapter?.loadMoreEnd()
        } else {
            mPictureAdapter?.loadMoreComplete()
        }
        // An empty page that is not truly empty moves on to the next page
        if (data.isNullOrEmpty() && isNotTrueEmpty == true) {
            mPresenter.getNextPictureList()
        }
    }

    override fun onListResultEmptyError() {
        super.onListResultEmptyError()
        // Clears the flag so a failed reload does not suppress the next scroll-to-top.
        mIsNeedStopScrollToTop = false
    }

}
