/*
 * Shows a paged, two-column staggered list of picture items that WorkTabAllPresenter loads. The
 * list is narrowed by a two-button sort group, a horizontal row of status chips and a filter
 * dialog. Each user action ends in a presenter call that sets the rank, markStatus or mParam and
 * then reloads from the first page. EventBus events either trigger a reload or edit the adapter's
 * data in place, and the item count is forwarded to a parent WorkTabFragment. The presenter must
 * be attached before initWidget runs, because the listeners and setEmptyView read presenter state;
 * EventBus registration happens in initWidget and is undone in onDestroy.
 */
package com.talravel.crossborder.mvp.worktab.view.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.FliterDataBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ItemTreeValueBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.adapter.InspirationDetailAdapterV2
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.BaseMeinianLongClickDialog
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.InspirationPictureDetailPageDataEvent
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.InspirationPictureDetailPageActivity
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.mvp.worktab.impl.WorkTabAllContract
import com.talravel.crossborder.mvp.worktab.model.CollectorBean
import com.talravel.crossborder.mvp.worktab.presenter.WorkTabAllPresenter
import com.talravel.crossborder.mvp.worktab.view.adapter.WorkTabSortAdapter
import com.talravel.crossborder.mvp.worktab.view.fragment.filter.all.InspirationPicAllFilterItemRegister
import com.talravel.crossborder.mvp.worktab.view.fragment.filter.all.InspirationPicBaseDataFetcher
import com.talravel.crossborder.mvp.worktab.view.fragment.filter.all.InspirationPicBaseParamsConvert
import com.talravel.crossborder.old_zhiyi.base.BasePictureFragment
import com.talravel.crossborder.old_zhiyi.base.adapter.BaseZhiYiPictureAdapter
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.old_zhiyi.utils.QuickAccessExtraParamsUtils
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.widget.filter.base.BaseFilterDialogFragment
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import kotlinx.android.synthetic.main.fragment_all_inspiration.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class WorkTabAllFragment : BasePictureFragment<WorkTabAllPresenter>(), WorkTabAllContract.View {

    /**
     * Replaced wholesale by onListResultSuc or onListResultError when they receive a non-null
     * list, and appended to by onGenderListResultSuc.
     */
    private var mCategoryData = arrayListOf<FliterDataBean>()//分类数据

    /**
     * Filled once in initHeaderView; changeTypeStatus restyles every button in it on each check
     * change.
     */
    private val mTypeTabs = arrayListOf<RadioButton>()

    var mMemberInfoList = arrayListOf<MemberInfoBean>()//团队成员（创建人列表）
    /**
     * Filter count taken from the dialog; setEmptyView shows the plain recommendation copy only
     * while this is at most 1 and the rank is "1".
     */
    var mChooseNum: Int = 1
    /**
     * Last count reported through onGetStyleAmountSuccess; local removals report mAmount - 1, so
     * 20 becomes 19.
     */
    var mAmount = 0
    override fun getLayoutId(): Int = R.layout.fragment_all_inspiration

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    fun scrollToTop() {
        // Returns without scrolling when the adapter is null or holds no items.
        val adapter = mPictureAdapter?.data ?: return
        if (adapter.isEmpty()) return
        mRvList?.scrollToPosition(0)
    }

    override fun createAdapter(): BaseZhiYiPictureAdapter {
        return InspirationDetailAdapterV2(requireActivity(), R.layout.item_inspiration_list)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun createItemDecoration(): RecyclerItemDecoration {
        // 3.times(24) evaluates to 72 and is passed as the first argument; the second is 5dp
        // converted to pixels.
        return RecyclerItemDecoration(3.times(24), AppUtils.dp2px(5f))
    }

    override fun getFilterName(): String = "美念灵感集全部款式列表"

    override fun initWidget() {
        super.initWidget()
        mSwList.isRefreshing = false
        mSwList.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.app_theme_color))
        // A swipe reloads the first page with false, while status and filter changes pass true.
        mSwList.setOnRefreshListener { mPresenter.getFirstPictureList(false) }
        // initHeaderView puts the default sortType before the filter row is built; setEmptyView
        // runs afterwards so it can read the presenter's rank.
        initHeaderView()
        initFilterList()
        setEmptyView()
        mPictureAdapter?.setHeaderAndEmpty(true)
        EventBus.getDefault().register(this)

        mFilterView.setOnClickListener {
            showChoose()
        }
    }

    private fun setEmptyView() {
        val mEmptyView = LayoutInflater.from(activity).inflate(R.layout.layout_base_empty, null, false)
        // With at most one filter and rank "1", the title is hidden and the recommendation tip is
        // shown; any other combination shows the filter-empty title and detail text.
        if (mChooseNum <= 1 && mPresenter.mRankType == "1") {
            mEmptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.GONE
            mEmptyView.findViewById<TextView>(R.id.mTvNoPicture).text = getString(R.string.recommend_empty_tips)
        } else {
            mEmptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.VISIBLE
            mEmptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).text = getString(R.string.filter_empty_tips)
            mEmptyView.findViewById<TextView>(R.id.mTvNoPicture).text = getString(R.string.filter_empty_detail_tips)
        }
        mPictureAdapter?.setEmptyView(mEmptyView)
        // The view is attached here but left switched off.
        mPictureAdapter?.isUseEmpty(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onNewListResult(data: List<BasePictureBean>?, noMore: Boolean, isNotTrueEmpty: Boolean?) {
        // Stops the swipe spinner before the base class handles the page.
        if (mSwList.isRefreshing) {
            mSwList.isRefreshing = false
        }
        super.onNewListResult(data, noMore, isNotTrueEmpty)
        // If a page comes back empty while isNotTrueEmpty is true, the next page is requested at
        // once instead of leaving the list empty; a null flag counts as false.
        if ((data.isNullOrEmpty()) && isNotTrueEmpty == true) {
            mPresenter.getNextPictureList()
        }
    }

    override fun startPictureDetail(data: MutableList<BasePictureBean>?, index: Int) {
        val intent = Intent(activity, InspirationPictureDetailPageActivity::class.java)
        // The list and index travel as a sticky event posted before the activity starts, so the
        // detail screen can still read them after it subscribes.
        EventBus.getDefault().postSticky(InspirationPictureDetailPageDataEvent(data, index, "inspirationId"))
        startActivity(intent)
    }


    private fun initHeaderView() {
        // Matches the newest button that is checked just below.
        mChooseResultParams["sortType"] = "最新"
        mTypeTabs.apply {
            add(mRbNewest)
            add(mRbEarliest)

            // The check and styling happen before the listener is set, so this initial selection
            // does not call setRank.
            mRbNewest.isChecked = true
            changeTypeStatus(R.id.mRbNewest, this)
            mRgRank?.setOnCheckedChangeListener { group, checkedId ->
                changeTypeStatus(checkedId, this)
                when (checkedId) {
                    mRbNewest.id -> {
                        // Rank "1" here and "2" below, which is the same mapping
                        // onChooseTypeResult uses for sortType.
                        mPresenter.setRank("1")

                    }
                    mRbEarliest.id -> {
                        mPresenter.setRank("2")
                    }
                }
            }
        }
    }

    private fun initFilterList() {
        val mAdapter = WorkTabSortAdapter(false)
        mRvPlatformList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRvPlatformList.addItemDecoration(RecyclerItemDecoration(6, AppUtils.dp2px(16f)))
        mRvPlatformList.adapter = mAdapter

        val mStatusArray = arrayListOf<String>()
        // The chip labels come from a string array resource, and the click handler turns each
        // label back into a markStatus value.
        val mList = AppUtils.resource.getStringArray(R.array.inspiration_array_mark_status2).toList()
        mStatusArray.addAll(mList)
        mAdapter.setNewData(mStatusArray)
        // The four known labels map to "0", "1", "3" and "2", and any other label maps to an empty
        // string.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val name = mAdapter.data[position] as String?
            val value = when (name) {
                "待提审" -> {
                    "0"
                }
                "已通过" -> {
                    "1"
                }
                "待审核" -> {
                    "3"
                }
                "已拒回" -> {
                    "2"
                }
                else -> {
                    ""
                }
            }
            // Tapping the chip whose value is already active returns early, so nothing is
            // reselected or reloaded.
            if(value == mPresenter.markStatus) return@setOnItemClickListener
            mPresenter.markStatus = value
            mAdapter.selectItem(position)
            // The new status is stored on the presenter before reloading from the first page.
            mPresenter.getFirstPictureList(true)


        }
        // Hook for subclasses that runs once the chip adapter is ready; it is empty by default.
        onInitFilterList()
    }

    protected open fun onInitFilterList() {

    }

    fun showChoose() {
        // The dialog passes its result map to onChooseTypeResult and is shown with getFilterName()
        // as its tag.
        mFilterFragment.setFilterData {
            onChooseTypeResult(it)
        }.show(childFragmentManager, getFilterName())
    }

    fun onChooseTypeResult(map: Map<String, Any?>) {
        // Entries whose value is "不限" or empty are dropped here, and null values are skipped
        // further down; for example {sortType:"最早", a:"不限", b:null} ends up as {sortType:"最早"} in
        // mChooseResultParams.
        val newMap = linkedMapOf<String, Any?>()
        for (item in map) {
            if (item.value != "不限" && item.value != "") {
                newMap[item.key] = item.value
            }
        }
        // Both maps are cleared so that no earlier selection survives the new one.
        mPresenter.mParam.clear()
        mChooseResultParams.clear()
        mChooseNum = mFilterFragment.getFilterSelectedNum()
        for (item in newMap) {
            item.value?.let { mChooseResultParams[item.key] = it }
        }
        mPresenter.mParam.putAll(mChooseResultParams)
        // sortType is consumed here: "最早" sets rank "2", and anything else, including an absent
        // key, sets "1". It is then removed from mParam but stays in mChooseResultParams.
        if (mChooseResultParams["sortType"] == "最早") {
            mPresenter.setRank("2")
        } else {
            mPresenter.setRank("1")
        }
        mPresenter.mParam.remove("sortType")

        val mLabelMatrix = arrayListOf<MutableList<Any>>()
        // The label matrix is built from the remaining params and written back into the same map
        // under "labelMatrix".
        QuickAccessExtraParamsUtils.convertDataToLabelMatrix(mLabelMatrix, mPresenter.mParam)
        mPresenter.mParam["labelMatrix"] = mLabelMatrix
        mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
        mPresenter.getFirstPictureList(true)
        // The empty view is rebuilt after mChooseNum and the rank have been updated.
        setEmptyView()
    }

    override fun loadData() {
        super.loadData()
        mPresenter.loadCategoryList()
        // The filter badge starts at 2 before any dialog result arrives.
        mFilterView.setNum(2)
    }


    /**
     * The checked button gets black_21 text with fake bold, and every other button gets black_4d
     * text without bold.
     */
    private fun changeTypeStatus(checkedId: Int, radioButtons: List<RadioButton>) {
        radioButtons.forEach { view ->
            if (view.id != checkedId) {
                view.setTextColor(AppUtils.getColor(R.color.black_4d))
                view.paint.isFakeBoldText = false
            } else {
                view.setTextColor(AppUtils.getColor(R.color.black_21))
                view.paint.isFakeBoldText = true
            }
        }

    }

    /**
     * Event 66 with a non-blank "is_delete" removes the matching item and lowers the count by one,
     * while 66 without it and 17 both reload. Event 18 updates mark data locally when it has all
     * the needed params and otherwise reloads. Other ids are ignored.
     */
    @Subscribe
    fun refresh(eventBean: BaseEventBean) {
        if (eventBean.eventId == 66) {
            // A missing key becomes an empty string through the elvis operator, so the blank check
            // also covers an absent param.
            val isDelete = (eventBean.params?.get("is_delete") ?: "").toString()
            if (isDelete.isNotBlank()) {
                val blogId = (eventBean.params?.get("blogId") ?: "").toString()
                val collectId = (eventBean.params?.get("collectId")) as? String
                // A match needs both the blogId and a non-blank collectId; when nothing matches,
                // the list is left unchanged.
                val data = getStyleByCollectIdAndBlogId(blogId, collectId)
                data?.let {
                    val index = mPictureAdapter?.data?.indexOf(it)!!
                    mPictureAdapter?.remove(index)
                    onGetStyleAmountSuccess(mAmount - 1)
                }
            } else {
                mPresenter.getFirstPictureList(true)
            }
        } else if (eventBean.eventId == 17) {
            mPresenter.getFirstPictureList(true)
        } else if (eventBean.eventId == 18) {
            val blogId = (eventBean.params?.get("blogId") ?: "").toString()
            // The as? casts give null for a missing or non-Int value, and that sends the event
            // down the full-reload path.
            val markStatus = eventBean.params?.get("markStatus") as? Int
            val markTimes = eventBean.params?.get("markTimes") as? Int
            val collectId = eventBean.params?.get("collectId") as? String
            if (blogId.isBlank() || markStatus == null || markTimes == null) {
                //重新加载一下
                mPresenter.getFirstPictureList(true)
            } else {
                val style = getStyleByCollectIdAndBlogId(blogId, collectId)
                style?.let {
                    val index = mPictureAdapter?.data?.indexOf(style)!!
                    // markTimes is updated first in both branches.
                    it.markTimes = markTimes
                    // If a status filter is active and the status changed, the item no longer fits
                    // the filtered list, so it is removed and the count lowered; otherwise the
                    // status is updated in place and the row is redrawn.
                    if (markStatus != style.markStatus && mPresenter.markStatus.isNotBlank()) {
                        onGetStyleAmountSuccess(mAmount - 1)
                        mPictureAdapter?.remove(index)
                    } else {
                        it.markStatus = markStatus
                        mPictureAdapter?.notifyItemChanged(index)
                    }
                }
                // When no item here matches, the params are handed to the subclass hook.
                if (style == null) onCheckingStateChange(eventBean.params!!)
            }
        }
    }

    protected open fun onCheckingStateChange(params: Map<String, Any?>) {

    }

    private fun getStyleByCollectIdAndBlogId(blogId: String, collectId: String?): BasePictureBean? {
        // Returns the first item with this imageGroupEntityId and a matching non-blank collectId,
        // or null when the adapter is null or nothing matches.
        val data = mPictureAdapter?.data?.filter {
            it.imageGroupEntityId == blogId && it.collectId == collectId && !collectId.isNullOrBlank()
        }
        return data?.getOrNull(0)
    }

    override fun OnMemberListSuc(bean: BasePageResponse<MemberInfoBean>?) {
        // Appends without clearing, so repeated results add up in the list.
        if (!bean?.resultList.isNullOrEmpty()) mMemberInfoList.addAll(bean?.resultList!!)
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        // Wires the shared filter dialog with this screen's item register, data fetcher and params
        // converter.
        mFilterFragment.setFilterItemRegister(InspirationPicAllFilterItemRegister(supportActivity))
            .setDataFetcher(InspirationPicBaseDataFetcher())
            .setDataParamsConvert(InspirationPicBaseParamsConvert())

    }

    override fun onRemoveBlogFromInspiration(blogId: String) {
        // Broadcasts event 66, which the refresh subscriber in this fragment also receives.
        EventBus.getDefault().post(BaseEventBean(66, "", ""))
    }

    override fun onGetStyleAmountSuccess(count: Int) {
        // Stores the count first, so later local removals subtract from it, then forwards it to
        // the parent under "type_collected".
        mAmount = count
        (parentFragment as? WorkTabFragment)?.onChangeTabNum("type_collected", count)
    }

    override fun onGenderListResultSuc(gender: String, bean: ItemTreeValueBean?) {
        // "鞋靴" and "女装" get their names from resources, and any other value is used as the name
        // directly.
        val item = if (gender == "鞋靴") {
            FliterDataBean(itemName = resources.getString(R.string.shoes_category), itemTreeValue = bean)
        } else if (gender == "女装") {
            FliterDataBean(itemName = resources.getString(R.string.goods_type), itemTreeValue = bean)
        } else {
            FliterDataBean(itemName = gender, itemTreeValue = bean)
        }
        // For "女装" with a non-null bean, the earlier goods_type entry is removed before the new
        // one is added; with a null bean, the old entry stays and a second one is appended.
        if (gender == "女装") {
            val clothing = mCategoryData.filter {
                it.itemName == resources.getString(R.string.goods_type)
            }.getOrNull(0)
            if (bean != null && clothing != null) {
                mCategoryData.remove(clothing)
            }
        }

        mCategoryData.add(item)

    }

    override fun onGenderListResultError(bean: ItemTreeValueBean?) {

    }

    override fun onListResultSuc(list: ArrayList<FliterDataBean>?) {
        if (list != null) {
            // A null list keeps the current category data.
            mCategoryData = list
        }

    }

    override fun onListResultError(list: ArrayList<FliterDataBean>?) {
        if (list != null) {
            mCategoryData = list
        }
    }

    override fun setLongClick() {
        mPictureAdapter?.longClickEvent {
            BaseMeinianLongClickDialog(requireActivity(), it).apply {
                // Null fields fall back to -1 for the status, 0 for times and 1 for needed times.
                setMarkStatus(it.markStatus ?: -1, it.markTimes ?: 0, it.needMarkTimes ?: 1)
                setOnShowListener {
                    // Showing the dialog reports true and dismissing it reports false through
                    // onOnDialogStatusChanged.
                    onOnDialogStatusChanged(true)
                }
                setOnDismissListener {
                    onOnDialogStatusChanged(false)
                }
            }.show()
        }
    }

    override fun onCollectorListSuc(list: List<CollectorBean>) {

    }


}
