/*
 * Shows the pictures of one inspiration collection in a two-column staggered grid, with
 * pull-to-refresh, load-more, a filter dialog, rank and mark-status settings and a batch-selection
 * mode. Paging runs through the presenter, whose results come back through onNewListResult and
 * onAddListResult; both stamp every picture with the current select-all state before it reaches
 * the adapter. The hosting activity is cast to InspirationDetailActivity for filter counts,
 * totals, selection callbacks and rank resets, so the fragment only works inside that activity.
 * EventBus wires it to other screens: a sticky event supplies the collection bean that loadData
 * waits for, other events trigger reloads, and a stored preference for showing child-collection
 * pictures is kept in step with the filter's childrenFlag in both directions.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.InspirationDetailListContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.InspirationDetailListPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity.InspirationDetailActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.adapter.InspirationDetailAdapterV2
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.BaseMeinianLongClickDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.filter.inspiration.InspirationDetailListFilterItemRegister
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.filter.inspiration.InspirationDetailListParamsConvert
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.InspirationPictureDetailPageDataEvent
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.InspirationPictureDetailPageActivity
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.mvp.worktab.view.fragment.filter.all.InspirationPicBaseDataFetcher
import com.talravel.crossborder.old_zhiyi.base.BasePictureFragment
import com.talravel.crossborder.old_zhiyi.base.adapter.BaseZhiYiPictureAdapter
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.old_zhiyi.utils.QuickAccessExtraParamsUtils
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.widget.HomeLoadMoreView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import kotlinx.android.synthetic.main.layout_reswipe_recycler.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class InspirationDetailListFragment: BasePictureFragment<InspirationDetailListPresenter>(), InspirationDetailListContract.View {
    /**
     * Filled only by the sticky event with id 99; while it is null loadData does nothing, and
     * startPictureDetail and refresh read its official flag, permissions and child list.
     */
    private var mInspirationBean: InspirationDetailBean? = null
    private lateinit var mInspirationDetailAdapter: InspirationDetailAdapterV2
    /**
     * Set before a reload that must keep the scroll position; onNewListResult consumes it once,
     * and onListResultEmptyError clears it.
     */
    private var mIsNeedStopScrollToTop = false
    /**
     * Read only by setEmptyView, so a change shows up the next time the empty view is rebuilt (in
     * createAdapter or after a filter choice).
     */
    var mIsUnChangeFilter: Boolean = false
    override fun getLayoutId(): Int {
        return R.layout.layout_reswipe_recycler
    }
    override fun initInject() {
        super.initInject()
        // Injection fills mPresenter, which initPresenter and initWidget use afterwards.
        fragmentComponent.inject(this)
    }
    override fun initPresenter() {
        mPresenter.attachView(this)
    }
    override fun initWidget() {
        super.initWidget()
        // Either argument may be null; both go to the presenter unchanged.
        val id = arguments?.getString("id")
        val url = arguments?.getString("url")
        mPresenter.init(id, url)
        // Paired with the unregister in onDestroy; sticky events posted before this call are
        // delivered to stickyData as soon as it registers.
        EventBus.getDefault().register(this)
        // Relies on createAdapter having already assigned the lateinit adapter. The empty view
        // stays hidden until the first result arrives and onNewListResult turns it back on, so no
        // empty screen shows before loading.
        mInspirationDetailAdapter.isUseEmpty(false)
        mRvList.setPadding(0, AppUtils.dp2px(4f), 0, 0)
        mRvList.isFocusableInTouchMode = false
        mPictureAdapter?.setLoadMoreView(HomeLoadMoreView())
        mSwList.isRefreshing = false
        mSwList.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.app_theme_color))
        mSwList.setOnRefreshListener {
            // Pull-to-refresh passes false, where loadData and filter changes pass true.
            mPresenter.getFirstPictureList(false)
        }
        (activity as InspirationDetailActivity).setFilterNum()
    }
    override fun inflateChooseInitParams() {
        super.inflateChooseInitParams()
        // The delegate reads the preference, defaulting to 1. Only when it is 1 is childrenFlag
        // "1" written into both the filter's initial values and the request parameters, so the
        // first request and the filter defaults agree; with 0 neither map gets the key.
        val childrenFlagInit: Int by SpUserInfoUtils("ADMIN_SHOW_CHILDREN_INSPIRATION_PICS", 1)
        if (childrenFlagInit == 1){
            mChooseInitParams["childrenFlag"] = "1"
            mPresenter.mParam["childrenFlag"] = "1"
        }
    }
    override fun loadData() {
        if (mInspirationBean == null) return
        mPresenter.getFirstPictureList(true)
    }

    override fun createAdapter(): BaseZhiYiPictureAdapter {
        mInspirationDetailAdapter =
            InspirationDetailAdapterV2(requireActivity(), R.layout.item_inspiration_list)
        // Must follow the assignment above, because setEmptyView attaches the view to
        // mInspirationDetailAdapter.
        setEmptyView()
        return mInspirationDetailAdapter
    }

    override fun startPictureDetail(data: MutableList<BasePictureBean>?, index: Int) {
        // In batch mode a tap toggles selection instead of opening the detail page; a null
        // selectFlag counts as unselected, so the first tap makes it true. After each toggle the
        // full selected and unselected lists are recomputed and sent to the activity.
        if (mInspirationDetailAdapter.mIsBatch){
            mPictureAdapter?.data?.getOrNull(index)?.selectFlag = !(mPictureAdapter?.data?.getOrNull(index)?.selectFlag == true)
            mPictureAdapter?.notifyItemChanged(index)
            (activity as InspirationDetailActivity).onBatchPicSelectedReturn(mPictureAdapter?.data?.filter { it.selectFlag == true },mPictureAdapter?.data?.filter { it.selectFlag == false })
        }else {
            val intent = Intent(requireActivity(), InspirationPictureDetailPageActivity::class.java)
            // A missing shareUrl argument becomes an empty string in the extra.
            val shareUrl: String = arguments?.getString("shareUrl") ?: ""
            intent.putExtra("shareUrl", shareUrl)
            // The list and index travel as a sticky event rather than intent extras. The official
            // flag is true only when isOfficialInspiration is exactly "1", and permissions are
            // copied into a new ArrayList or stay null.
            EventBus.getDefault().postSticky(
                InspirationPictureDetailPageDataEvent(
                    data,
                    index,
                    mPresenter.mId,
                    mInspirationBean?.isOfficialInspiration == "1",
                    mInspirationBean?.loginUserInfo?.inspirationPermissions?.let { ArrayList(it) }
                )
            )
            startActivity(intent)
        }
    }

    override fun setLongClick() {
        mPictureAdapter?.longClickEvent {
            // Long press does nothing while batch selection is on.
            if (mInspirationDetailAdapter.mIsBatch) return@longClickEvent
            val dialog = BaseMeinianLongClickDialog(requireActivity(), it)
            // Null mark fields fall back to status -1, 0 times done and 1 time needed.
            dialog.setMarkStatus(it.markStatus ?: -1, it.markTimes ?: 0, it.needMarkTimes ?: 1)

            dialog.setOnShowListener {
                // The inherited callback is told true on show and false on dismiss, so every shown
                // dialog produces a matching pair.
                onOnDialogStatusChanged(true)
            }
            dialog.setOnDismissListener {
                onOnDialogStatusChanged(false)
            }
            dialog.show()
        }
    }


    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun createItemDecoration(): RecyclerItemDecoration {
        return RecyclerItemDecoration(83, AppUtils.dp2px(5f))
    }

    override fun onNewListResult(
        data: List<BasePictureBean>?,
        noMore: Boolean,
        isNotTrueEmpty: Boolean?
    ) {
        // Stops the pull-to-refresh spinner if this page came from a swipe.
        if (mSwList.isRefreshing) {
            mSwList.isRefreshing = false
        }
        // New pictures take the current select-all state, so a reload during select-all arrives
        // fully selected.
        data?.forEach {
            it.selectFlag = mSelectedAll
        }
        // Re-enables the empty view that initWidget switched off.
        mPictureAdapter?.isUseEmpty(true)
        mPictureAdapter?.setNewData(data)
        // After an event-18 reload the flag is true, so this result keeps the position and clears
        // the flag; otherwise a non-empty page scrolls back to the top.
        if (mIsNeedStopScrollToTop) {
            mIsNeedStopScrollToTop = false
        } else if (!data.isNullOrEmpty()) {
            mRvList?.scrollToPosition(0)
        }
        // Load-more ends only when noMore is true and isNotTrueEmpty is exactly false; for example
        // noMore=true with isNotTrueEmpty=null still calls loadMoreComplete.
        if (noMore && isNotTrueEmpty == false) {
            mPictureAdapter?.loadMoreEnd()
        } else {
            mPictureAdapter?.loadMoreComplete()
        }
        // An empty page that the presenter marks as not truly empty immediately asks for the next
        // page, so paging does not stall on it.
        if (data.isNullOrEmpty() && isNotTrueEmpty == true){
            mPresenter.getNextPictureList()
        }
        // With select-all on, the fresh page is already all selected, so the activity gets the new
        // selection lists.
        if (mSelectedAll) {
            (activity as InspirationDetailActivity).onBatchPicSelectedReturn(mPictureAdapter?.data?.filter { it.selectFlag == true },mPictureAdapter?.data?.filter { it.selectFlag == false })
        }
    }

    override fun onAddListResult(
        data: List<BasePictureBean>?,
        noMore: Boolean,
        isNotTrueEmpty: Boolean?
    ) {
        data?.forEach {
            it.selectFlag = mSelectedAll
        }
        // The base class appends the stamped items and handles load-more state.
        super.onAddListResult(data, noMore, isNotTrueEmpty)
    }

    /**
     * The data fetcher and params converter are kept across filter dialog builds; the member list
     * is cached in mMemberInfoList so it can be applied whether it arrives before or after the
     * filter is built.
     */
    private var mInspirationPicBaseDataFetcher: InspirationPicBaseDataFetcher = (InspirationPicBaseDataFetcher())
    private var mInspirationPicBaseParamsConvert: InspirationDetailListParamsConvert = (InspirationDetailListParamsConvert())
    private val mMemberInfoList = ArrayList<MemberInfoBean>()

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        // Members that arrived before the filter existed are applied now, and the converter is
        // marked to refresh.
        if (mMemberInfoList.isNotEmpty()) {
            mInspirationPicBaseDataFetcher.setMemberListData(mMemberInfoList)
            mInspirationPicBaseParamsConvert.setIsNeedFresh()
        }
        mFilterFragment.setFilterItemRegister(
            InspirationDetailListFilterItemRegister(supportActivity)
        ).setDataFetcher(
            mInspirationPicBaseDataFetcher
        ).setDataParamsConvert(mInspirationPicBaseParamsConvert)
    }

    fun setMemberList(list:List<MemberInfoBean>?){
        // A null list just clears the cache. If the filter is not built yet, the list is only
        // cached and initFilterFragment applies it later.
        mMemberInfoList.clear()
        list?.let { mMemberInfoList.addAll(it) }
        if (!isFilterInit()) {
            return
        }
        mInspirationPicBaseDataFetcher.setMemberListData(mMemberInfoList)
        mInspirationPicBaseParamsConvert.setIsNeedFresh()
    }
    override fun onAllPicNumReturn(num: Int) {
        (activity as InspirationDetailActivity).onAllPicNumReturn(num)
    }

    override fun onListResultEmptyError() {
        super.onListResultEmptyError()
        mIsNeedStopScrollToTop = false
        if (mSwList.isRefreshing) {
            mSwList.isRefreshing = false
        }
    }

    override fun getFilterName(): String {
        return "灵感集详情图片列表"
    }
    private fun setEmptyView(){
        val emptyView = layoutInflater.inflate(R.layout.layout_base_empty, null)
        if (mIsUnChangeFilter){
            emptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.GONE
            emptyView.findViewById<TextView>(R.id.mTvNoPicture).text = getString(R.string.recommend_empty_tips)
        }else{
            emptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.VISIBLE
            emptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).text = getString(R.string.filter_empty_tips)
            emptyView.findViewById<TextView>(R.id.mTvNoPicture).text = getString(R.string.filter_empty_detail_tips)
        }
        emptyView.findViewById<LinearLayout>(R.id.mLl).setPadding(0,0,0, AppUtils.dp2px(300f))
        mInspirationDetailAdapter.setEmptyView(emptyView)
    }

    fun showChoose(){
        val initParams = HashMap<String, Any>()
        // The member list's string form is passed as the value under ITEM_IS_NEED_FRESH_DATA.
        initParams["ITEM_IS_NEED_FRESH_DATA"] = mMemberInfoList.toString()
        // Falls back to "1" when the chosen value is absent or not a String.
        initParams["childrenFlag"] = mChooseResultParams["childrenFlag"] as? String ?: "1"
        mFilterFragment.setFilterData(initParams) {
            onChooseTypeResult(it)
            (activity as InspirationDetailActivity).setFilterNum()
        }.show(childFragmentManager, getFilterName())
    }

    fun getFilterNum(): Int{
        // Before the filter is built there is nothing to count, so 0 is reported.
        if (!isFilterInit()){
            return 0
        }
        return mFilterFragment.getFilterSelectedNum()
    }

    private fun onChooseTypeResult(result: Map<String, Any>) {
        val temp = result
        // LinkedHashMap keeps the order in which the filter returned its keys.
        val tList: MutableMap<String, Any> = LinkedHashMap()
        temp.entries.forEach {
            if (it.value != "不限" && it.value != "") {//去除不限,使其不拼接参数
                tList[it.key] = it.value
            }
        }
        // Both maps are cleared and rebuilt from the filter result, so any earlier request key,
        // such as labelMatrix or an initial childrenFlag, is dropped unless the result carries it
        // again.
        mPresenter.mParam.clear()
        mChooseResultParams.clear()
        for ((key, value) in tList) {
            mChooseResultParams[key] = value
        }
        mPresenter.mParam.putAll(mChooseResultParams)
        // Certain rank types are reset to "1" per platformId. For example, platformId "8" with
        // rank "5" resets the activity's rank adapter, while platformId "37" with rank "6" is
        // kept. A missing platformId becomes "" and takes the else branch, which resets ranks 4
        // through 7.
        val platFormID = mChooseResultParams["platformId"] ?: ""
        when(platFormID){
            "8" -> {
                if (mPresenter.mRankType == "5" || mPresenter.mRankType == "4") {
                    (activity as InspirationDetailActivity).resetRankAdapter()
                    mPresenter.mRankType = "1"
                }
            }
            "11" -> {
                if (mPresenter.mRankType == "6" || mPresenter.mRankType == "7") {
                    (activity as InspirationDetailActivity).resetRankAdapter()
                    mPresenter.mRankType = "1"
                }
            }
            "37" -> {
                if (mPresenter.mRankType == "7"){
                    (activity as InspirationDetailActivity).resetRankAdapter()
                    mPresenter.mRankType = "1"
                }
            }
            else -> {
                if (mPresenter.mRankType == "6" || mPresenter.mRankType == "7" || mPresenter.mRankType == "5" || mPresenter.mRankType == "4") {
                    (activity as InspirationDetailActivity).resetRankAdapter()
                    mPresenter.mRankType = "1"
                }
            }
        }
        // The var delegate writes back to the preference on assignment, and event 100 is posted
        // only when the stored value changes. A result without childrenFlag counts as 0: with the
        // preference at 1 it becomes 0 and the event is posted.
        var childrenFlagChoose: Int by SpUserInfoUtils("ADMIN_SHOW_CHILDREN_INSPIRATION_PICS", 1)
        if (mChooseResultParams.containsKey("childrenFlag")) {
            mPresenter.mParam["childrenFlag"] = mChooseResultParams["childrenFlag"] ?: ""
            if (childrenFlagChoose == 0 && mPresenter.mParam["childrenFlag"] == "1") {
                childrenFlagChoose = 1
                EventBus.getDefault().post(BaseEventBean(100))
            } else if (childrenFlagChoose == 1 && mPresenter.mParam["childrenFlag"] == "0") {
                childrenFlagChoose = 0
                EventBus.getDefault().post(BaseEventBean(100))
            }
        }else{
            if (childrenFlagChoose == 1){
                childrenFlagChoose = 0
                EventBus.getDefault().post(BaseEventBean(100))
            }
        }
        val labelMatrix: MutableList<MutableList<Any>> = ArrayList()
        // The matrix is built from the final request parameters and then stored in them under
        // labelMatrix.
        QuickAccessExtraParamsUtils.convertDataToLabelMatrix(labelMatrix, mPresenter.mParam as MutableMap<String, Any?>)
        mPresenter.mParam["labelMatrix"] = labelMatrix
        // Scrolls to the top only when items are loaded, before the new first page is requested.
        if (mInspirationDetailAdapter.data.size > 0) {
            mRvList?.scrollToPosition(0)
        }
        mPresenter.getFirstPictureList(true)
        // Rebuilds the empty view so it reflects mIsUnChangeFilter after the filter change.
        setEmptyView()
    }

    fun getMap(): MutableMap<String, Any?>{
        // Returns a fresh map of the chosen filter values, plus markStatus when the presenter has
        // a non-empty one, so callers editing it don't touch the fragment's state.
        val map = HashMap<String, Any?>()
        map.putAll(mChooseResultParams)
        if (mPresenter.mMarkStatus != ""){
            map["markStatus"] = mPresenter.mMarkStatus
        }
        return map
    }
    fun setRank(rankType: String,sortOrderStatus: String){
        mPresenter.setRank(rankType,sortOrderStatus)
    }

    fun setCheckStatus(checkStatus: String){
        mPresenter.setMarkStatus(checkStatus)
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe
    fun refresh(event: BaseEventBean){
        // Event 18 reloads while keeping the scroll position, but only when its id is this
        // collection or one of its children in the loaded bean.
        if (event.eventId == 18) {
            if (mInspirationBean?.childInspirations?.any { it.childId == event.eventObjId } == true || event.eventObjId == mPresenter.mId){
                mIsNeedStopScrollToTop = true
                mPresenter.getFirstPictureList(false)
            }
        } else if (event.eventId == 66) {
            // Event 66 is ignored once the host activity is finishing or destroyed.
            if (activity?.isFinishing == true || activity?.isDestroyed == true) return
            // A "delete" for this collection itself triggers no reload.
            if ((event.eventObj as String?) == "delete" && event.eventObjId == mPresenter.mId){
                return
            }
            if ((activity as? InspirationDetailActivity)?.checkIsContainsChildInsprition(event.eventObjId ?: "") == true || event.eventObjId == mPresenter.mId){
                mPresenter.getFirstPictureList(true)
            }
        }
    }
    private var mSelectedAll = false
    fun changeSelectAll(isAll: Boolean){
        // The flag is kept for pages loaded later and is applied to every picture already loaded,
        // then the activity receives the new lists.
        mSelectedAll = isAll
        mInspirationDetailAdapter.data.forEach {
            it.selectFlag = mSelectedAll
        }
        mInspirationDetailAdapter.notifyDataSetChanged()
        (activity as InspirationDetailActivity).onBatchPicSelectedReturn(mPictureAdapter?.data?.filter { it.selectFlag == true },mPictureAdapter?.data?.filter { it.selectFlag == false })
    }
    fun setIsBatchModel(isBatch:Boolean){
        // Entering batch mode starts with nothing selected, and pull-to-refresh is disabled for as
        // long as batch mode lasts.
        if (isBatch){
            changeSelectAll(false)
        }
        mSwList.isEnabled = !isBatch
        mInspirationDetailAdapter.setIsBatch(isBatch)
    }
    @Subscribe(sticky = true)
    fun stickyData(event: BaseEventBean){
        if (event.eventId == 99){
            // Only stores the bean; loading starts when loadData runs with it set.
            if (event.eventObj is InspirationDetailBean) {
                mInspirationBean = event.eventObj as InspirationDetailBean?
            }
        }else if (event.eventId == 100){
            // Event 100 syncs in the other direction: the filter follows the preference. Switching
            // childrenFlag to "0" updates the maps and the filter count without reloading;
            // switching to "1" also reloads the first page.
            val childrenFlagSticky: Int by SpUserInfoUtils("ADMIN_SHOW_CHILDREN_INSPIRATION_PICS", 1)
            if (childrenFlagSticky == 0 && mChooseResultParams["childrenFlag"] == "1"){
                mChooseResultParams["childrenFlag"] = "0"
                mPresenter.mParam["childrenFlag"] = "0"
                if (isFilterInit()){
                    mFilterFragment.updateFilterItemValue("Meinian_IS_SHOW_CHILD_INSPIRATION_PIC",mapOf("childrenFlag" to "0"))
                }
                (activity as InspirationDetailActivity).setFilterNum()
            }else if (childrenFlagSticky == 1 && mChooseResultParams["childrenFlag"] != "1"){
                mChooseResultParams["childrenFlag"] = "1"
                mPresenter.mParam["childrenFlag"] = "1"
                if (isFilterInit()){
                    mFilterFragment.updateFilterItemValue("Meinian_IS_SHOW_CHILD_INSPIRATION_PIC",mapOf("childrenFlag" to "1"))
                }
                (activity as InspirationDetailActivity).setFilterNum()
                mPresenter.getFirstPictureList(true)
            }
        }
    }

    fun getSelectedPicList() : MutableList<BasePictureBean>? {
        // Pictures with a null selectFlag appear in neither this list nor the unselected one.
        return mPictureAdapter?.data?.filter { it.selectFlag == true }?.toMutableList()
    }
    fun getUnselectedPicList() : MutableList<BasePictureBean>? {
        return mPictureAdapter?.data?.filter { it.selectFlag == false }?.toMutableList()
    }

}
