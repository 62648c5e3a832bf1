/*
 * Shows a two-column staggered picture feed filtered by one smart-sort entry, with a pull-down
 * panel for refining its labels. The entry arrives as a sticky SmartSortEventBean: onEventSticky
 * sets mType and the presenter's base label, fills the panel's RecyclerView with either the
 * expandable label list or the colour grid, and then either asks the presenter for sub-options or
 * searches at once. When sub-options come back, onGetItemListSuc fills the panel and runs
 * doSearch. doSearch turns the panel's selection into mLabelMatrix, passes it (or a fallback list)
 * to the presenter, updates the filter badge and empty view, and reloads the first page. Other
 * EventBus events reload the feed, remove a picture or update one in place, and a second sticky
 * event adds request parameters to the presenter's map.
 */
package com.talravel.crossborder.mvp.worktab.view.activity

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.widget.MaxHeightRecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.adapter.InspirationDetailAdapterV2
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.BaseMeinianLongClickDialog
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.InspirationPictureDetailPageDataEvent
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.InspirationPictureDetailPageActivity
import com.talravel.crossborder.mvp.worktab.impl.WorkTabSmartSortResultContract
import com.talravel.crossborder.mvp.worktab.model.JumpSmartSortResultBean
import com.talravel.crossborder.mvp.worktab.model.SmartSortEventBean
import com.talravel.crossborder.mvp.worktab.model.WorkTabSmartSortBean
import com.talravel.crossborder.mvp.worktab.model.WorkTabSmartSortBean.ItemBean
import com.talravel.crossborder.mvp.worktab.presenter.WorkTabSmartSortResultPresenter
import com.talravel.crossborder.mvp.worktab.view.adapter.SmartSortResultExpandAdapter
import com.talravel.crossborder.mvp.worktab.view.adapter.WorkTabColorAdapter
import com.talravel.crossborder.old_zhiyi.base.BasePictureActivity
import com.talravel.crossborder.old_zhiyi.base.adapter.BaseZhiYiPictureAdapter
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.widget.IconFontTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WorkTabSmartSortResultActivity :
    BasePictureActivity<WorkTabSmartSortResultPresenter>(),
    WorkTabSmartSortResultContract.View {
    /**
     * Chosen smart-sort entry type. It defaults to 1, and it also becomes 1 when the event type is
     * null. It decides which adapter the panel uses and how doSearch and the panel listeners read
     * the selection.
     */
    private var mType = 1
    /**
     * Index of the chosen entry in the mBean list for that type. In time mode it counts through
     * yearList first and then through monthList.
     */
    private var mPosition = 0
    private var mBean: WorkTabSmartSortBean? = null
    private lateinit var mExpandAdapter: SmartSortResultExpandAdapter
    private lateinit var mColorsAdapter: WorkTabColorAdapter
    /**
     * Groups handed to mExpandAdapter. Entries are added per entry type, and only the category
     * result path clears the list before refilling it.
     */
    private val mTitleList = arrayListOf<ItemBean>()   //筛选顶部栏
    /**
     * Last confirmed selection. The shadow and choose taps put the panel back to this list, so
     * picks that were never confirmed are dropped.
     */
    private var mLabelMatrix = arrayListOf<String>()   //筛选数据获取

    /**
     * Total picture count from the presenter. It is lowered locally when a picture is deleted, so
     * the header stays right without a reload.
     */
    private var mTotalNum = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_smart_sort_result
    }

    override fun initInject() {
        super.initInject()
        activityComponent
            .inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    /**
     * The empty view is built here but kept hidden until the category or design-element branch
     * turns it on.
     */
    override fun createAdapter(): BaseZhiYiPictureAdapter {
        return InspirationDetailAdapterV2(this, R.layout.item_inspiration_list).apply {
            setEmptyView(this)
            isUseEmpty(false)
        }

    }

    /**
     * Picks the empty-view text from the visibility of the filter-count badge. A hidden badge
     * means no labels are chosen, so only the generic tip shows. A visible badge shows a title
     * plus filter-specific detail. setFilterNum calls this again after every search because the
     * badge may have changed.
     */
    private fun setEmptyView(adapter: BaseZhiYiPictureAdapter) {
        val view = layoutInflater.inflate(R.layout.layout_base_empty, null)
        view.findViewById<LinearLayout>(R.id.mLl).setBackgroundColor(resources.getColor(R.color.white))
        if (findViewById<TextView>(R.id.mTvChooseNum).visibility == View.GONE) {
            view.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.GONE
            view.findViewById<TextView>(R.id.mTvNoPicture).text =
                getString(R.string.recommend_empty_tips)
        } else {
            view.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.mTvNoPictureTitle).text =
                getString(R.string.filter_empty_tips)
            view.findViewById<TextView>(R.id.mTvNoPicture).text =
                getString(R.string.filter_empty_detail_tips)
        }
        adapter.setEmptyView(view)
        adapter.isUseEmpty(false)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Two columns, laid out vertically.
        return StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
    }

    override fun createItemDecoration(): RecyclerItemDecoration {
        return RecyclerItemDecoration(72, AppUtils.dp2px(5F))
    }

    /**
     * Left empty: loading is started by onEventSticky and doSearch instead.
     */
    override fun loadData() {

    }

    override fun initWidget() {
        super.initWidget()
        findViewById<IconFontTextView>(R.id.mTvBack).setOnClickListener {
            finish()
        }
        // Confirm closes the panel and searches with whatever the panel currently holds.
        findViewById<TextView>(R.id.mTvConfirm).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.mClExpand).visibility = View.GONE
            doSearch()
        }
        // Reset clears the confirmed labels and the panel selection but does not search. In type 1
        // it reselects the first child of the first group and records that child's platformId, so
        // it assumes the first group has at least one child. For example, with children [A
        // (platformId p1), B], A is highlighted and mLabelMatrix becomes [p1].
        findViewById<TextView>(R.id.mTvReset).setOnClickListener {
            mLabelMatrix.clear()
            if (mType != 4) {
                mExpandAdapter.clearSelectName()
                if (mType == 1) {
                    mLabelMatrix.add(mExpandAdapter.data[0]?.childrenList?.get(0)?.platformId ?: "")
                    mExpandAdapter.setSelectName(
                        mExpandAdapter.data[0]?.childrenList?.get(0)?.classifyName ?: ""
                    )
                    mExpandAdapter.notifyDataSetChanged()
                }
            } else {
                mColorsAdapter.mSelect.clear()
                mColorsAdapter.notifyDataSetChanged()
            }

        }
        // Tapping the shadow cancels: the panel goes back to the last confirmed labels and closes.
        // Type 1 is skipped because its item clicks search right away.
        findViewById<View>(R.id.mVShadow).setOnClickListener {
            if (mType == 4) {
                mColorsAdapter.mSelect = mLabelMatrix
                mColorsAdapter.notifyDataSetChanged()
            } else if (mType != 1) {
                mExpandAdapter.mSelectName = mLabelMatrix
                mExpandAdapter.notifyDataSetChanged()
            }
            findViewById<ConstraintLayout>(R.id.mClExpand).visibility = View.GONE
        }
        // Opening the panel first restores the last confirmed selection in the same way, so
        // leftovers from a cancelled edit do not show.
        findViewById<View>(R.id.mViewChoose).setOnClickListener {
            if (mType == 4) {
                mColorsAdapter.mSelect = mLabelMatrix
                mColorsAdapter.notifyDataSetChanged()
            } else if (mType != 1) {
                mExpandAdapter.mSelectName = mLabelMatrix
                mExpandAdapter.notifyDataSetChanged()
            }
            findViewById<ConstraintLayout>(R.id.mClExpand).visibility = View.VISIBLE
        }
        // Registration comes after the listeners above are set, because EventBus hands any pending
        // sticky events to this activity as soon as it registers.
        EventBus.getDefault().register(this)
    }


    /**
     * Its item callback closes the panel and searches at once only in type 1; the other types wait
     * for Confirm.
     */
    private fun initAdapter() {
        mExpandAdapter = SmartSortResultExpandAdapter(this, mType,
            R.layout.item_smart_sort_expand_rv_list) {
            if (mType == 1) {
                findViewById<ConstraintLayout>(R.id.mClExpand).visibility = View.GONE
                doSearch()
            }
        }
        val location = IntArray(2)
        findViewById<ConstraintLayout>(R.id.mClSubTitle).getLocationOnScreen(location)
        // Max height is 80% of the screen, minus the subtitle's top on screen, 64dp and the
        // subtitle's height. Example: screen 2000px, top 300, 64dp = 192px at 3x density, height
        // 100 gives 1600 - 300 - 192 - 100 = 1008px.
        findViewById<MaxHeightRecyclerView>(R.id.mRvExpandList)
            .setMaxHeight((AppUtils.getScreenHeight() * 0.8 - location[1] - AppUtils.dp2px(64F) - findViewById<ConstraintLayout>(
                R.id.mClSubTitle).height).toFloat())
        findViewById<MaxHeightRecyclerView>(R.id.mRvExpandList).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<MaxHeightRecyclerView>(R.id.mRvExpandList).adapter = mExpandAdapter
    }

    /**
     * The window draws under a transparent status bar with dark icons. The spacer view takes the
     * status bar's height so the content starts below it.
     */
    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
        (findViewById<View>(R.id.view_status).layoutParams as ConstraintLayout.LayoutParams).height =
            StatusBarUtil.getStatusBarHeight(this)
    }

    /**
     * Builds mLabelMatrix from the panel according to mType, fills the presenter's labelMatrix,
     * then reloads page one.
     */
    private fun doSearch() {
        if (mType == WorkTabSmartSortAllActivity.TYPE_COLOR) {
            mLabelMatrix = mColorsAdapter.mSelect
            Log.d(" mColorsAdapter.mSelect", mColorsAdapter.mSelect.toString())
        } else if (mType == WorkTabSmartSortAllActivity.TYPE_SOURCE) {
            mLabelMatrix = arrayListOf<String>().apply {
                this.add(mExpandAdapter.data[0].childrenList!!.filter {
                    if (it.rootClassifyName == mExpandAdapter.getSelectName()[0]) true else {
                        return@filter it.classifyName == mExpandAdapter.getSelectName()[0]
                    }
                }[0].platformId ?: "")
            }
        } else {
            mLabelMatrix = mExpandAdapter.getSelectName()
        }
        // With nothing chosen, the presenter gets every option instead of an empty filter. In
        // colour mode that is every colour name in the grid. Otherwise it is each group's
        // children, or the group's own name when it has none: groups [G1 with children a and b, G2
        // with no children] give [a, b, G2].
        if (mLabelMatrix.isEmpty()) {
            if (mType == WorkTabSmartSortAllActivity.TYPE_COLOR) {
                mPresenter.labelMatrix.clear()
                mPresenter.labelMatrix
                    .addAll(mColorsAdapter.data.map { it.classifyName ?: "" })
            } else {
                // Nothing selected: search with every option shown in the expand list
                val list = arrayListOf<String>()
                mExpandAdapter.data.forEach {
                    if (it?.childrenList.isNullOrEmpty()) {
                        list.add(it?.classifyName ?: "")
                    } else {
                        it?.childrenList?.forEach { child ->
                            list.add(child?.classifyName ?: "")
                        }
                    }
                }
                mPresenter.labelMatrix = list
            }
        } else {
            mPresenter.labelMatrix = mLabelMatrix
        }
        // The badge counts mLabelMatrix, not the presenter list, so the fallback case shows no
        // badge.
        setFilterNum()
        mPresenter.getFirstPictureList(true)
        // Scrolls back to the top only when the adapter already holds pictures.
        if (mPictureAdapter?.data?.isEmpty() != true) {
            findViewById<RecyclerView>(R.id.mRvList)?.scrollToPosition(0)
        }
    }

    /**
     * Puts a 4-column colour grid into the same panel RecyclerView. A click passes the colour's
     * classifyName to select(), and the max height uses the same formula as initAdapter.
     */
    private fun initColorAdapter() {
        mColorsAdapter = WorkTabColorAdapter(R.layout.item_worktab_smartsort_color).apply {
            setOnItemClickListener { _, _, position ->
                val item = mColorsAdapter.data[position]
                mColorsAdapter.select(item.classifyName)
            }
        }
        val location = IntArray(2)
        findViewById<ConstraintLayout>(R.id.mClSubTitle).getLocationOnScreen(location)
        findViewById<MaxHeightRecyclerView>(R.id.mRvExpandList)
            .setMaxHeight((AppUtils.getScreenHeight() * 0.8 - location[1] - AppUtils.dp2px(64F) - findViewById<ConstraintLayout>(
                R.id.mClSubTitle).height).toFloat())
        findViewById<MaxHeightRecyclerView>(R.id.mRvExpandList).layoutManager =
            GridLayoutManager(this, 4)
        findViewById<MaxHeightRecyclerView>(R.id.mRvExpandList).adapter = mColorsAdapter
    }

    /**
     * Shows the badge only for a non-zero count, then rebuilds the empty view because setEmptyView
     * reads the badge's visibility.
     */
    private fun setFilterNum() {
        var num = 0
        num += mLabelMatrix.size
        if (num == 0) {
            findViewById<TextView>(R.id.mTvChooseNum).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.mTvChooseNum).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.mTvChooseNum).text = num.toString()
        setEmptyView(mPictureAdapter!!)
    }

    /**
     * Delivered when EventBus registers this activity. It picks the panel content and title for
     * the chosen entry and decides whether a search starts now or after the sub-options load.
     */
    @Subscribe(sticky = true)
    fun onEventSticky(event: SmartSortEventBean) {
        // A null eventType still sets mType to 1, but then no branch below runs, since the when
        // checks the raw value.
        mType = event.eventType ?: 1
        mPresenter.mType = mType
        mPosition = event.position
        mBean = event.eventCategoryObj
        when (event.eventType) { //点击了哪一项
            // Category mode shows one placeholder group named after the root category.
            // getSubResult then loads its children, and onGetItemListSuc replaces the group and
            // runs the search.
            WorkTabSmartSortAllActivity.TYPE_CATEGORY -> {
                initAdapter()
                findViewById<TextView>(R.id.mTvTitle).text =
                    "品类-${mBean?.categoryList?.get(mPosition)?.rootClassifyName}"
                mExpandAdapter.setNewData(arrayListOf(ItemBean(
                    rootClassifyName = mBean?.categoryList?.get(mPosition)?.rootClassifyName.toString(),
                    classifyName = mBean?.categoryList?.get(mPosition)?.rootClassifyName.toString(),
                    type = 1, platformId = "")))
                mPresenter.mBaseLabel = mBean?.categoryList?.get(mPosition)?.rootClassifyName ?: ""
                findViewById<ConstraintLayout>(R.id.mClSubTitle).visibility = View.VISIBLE
                mPictureAdapter?.apply { this.isUseEmpty(true) }
                mPresenter.getSubResult(mBean?.categoryList?.get(mPosition)?.rootClassifyName ?: "")
            }
            WorkTabSmartSortAllActivity.TYPE_TIME_LIST -> {
                initAdapter()
                // Positions below yearList's size are years; the rest are months, offset by the
                // year count. With 3 years, position 4 reads monthList[1].
                if (mPosition < (mBean?.yearList?.size ?: 0)) { //年
                    findViewById<ConstraintLayout>(R.id.mClSubTitle).visibility = View.VISIBLE
                    mPresenter.mBaseLabel = mBean?.yearList?.get(mPosition)?.classifyName ?: ""
                    findViewById<TextView>(R.id.mTvTitle).text =
                        "时间-${mPresenter.mBaseLabel}"
                    val optionSubList: ArrayList<ItemBean> = arrayListOf()
                    // Every month whose name contains the year label Y becomes a child of the
                    // year, with platformId "0".
                    mBean?.monthList?.forEach {
                        if (it?.classifyName?.contains(mPresenter.mBaseLabel) == true) {
                            optionSubList.add(ItemBean(rootClassifyName = it.rootClassifyName,
                                classifyName = it.classifyName, type = it.type,
                                platformId = "0"))
                        }
                    }
                    // The new children are written into the year item inside mBean itself.
                    mBean?.yearList?.get(mPosition)?.childrenList = optionSubList
                    mTitleList.addAll(arrayListOf(mBean?.yearList?.get(mPosition)!!))
                    mExpandAdapter.setNewData(mTitleList)
                    findViewById<ConstraintLayout>(R.id.mClSubTitle).visibility = View.VISIBLE
                    doSearch()
                } else { //月
                    // A single month gets no sub-options: the subtitle is hidden, and the month
                    // name becomes the only label.
                    findViewById<ConstraintLayout>(R.id.mClSubTitle).visibility = View.INVISIBLE
                    val item =
                        mBean?.monthList?.get(mPosition - (mBean?.yearList?.size)!!) //对应月份
                    findViewById<TextView>(R.id.mTvTitle).text =
                        "时间-${item?.classifyName}"
                    mPresenter.mBaseLabel = item?.classifyName ?: ""
                    initLabelMatrix(item?.classifyName ?: "")
                    doSearch()
                }
            }
            WorkTabSmartSortAllActivity.TYPE_DESIGN_ELEMENT -> {
                initAdapter()
                // getOrNull means an out-of-range position leaves the panel empty instead of
                // throwing.
                val item = mBean?.designList?.getOrNull(mPosition)
                findViewById<TextView>(R.id.mTvTitle).text =
                    "设计要素-${item?.rootClassifyName}"
                mPictureAdapter?.apply { this.isUseEmpty(true) }
                mPresenter.mBaseLabel = item?.rootClassifyName ?: ""
                mTitleList.addAll(listOfNotNull(item))
                mExpandAdapter.setNewData(mTitleList)
                findViewById<ConstraintLayout>(R.id.mClSubTitle).visibility = View.VISIBLE
                // Clearing the labels first makes doSearch use its fallback, so the first search
                // covers every option in the element's group.
                mLabelMatrix.clear()
                doSearch()

            }
            // The grid stays empty until getSubResult answers. onGetItemListSuc then keeps only
            // the colours whose root matches this colour's name, and runs the search.
            WorkTabSmartSortAllActivity.TYPE_COLOR -> {
                initColorAdapter()
                findViewById<ConstraintLayout>(R.id.mClSubTitle).visibility = View.VISIBLE
                val item = mBean?.color?.get(mPosition)
                findViewById<TextView>(R.id.mTvTitle).text =
                    "色系-${item?.classifyName}"
                mPresenter.mBaseLabel = item?.classifyName ?: ""
                mTitleList.addAll(mBean?.color ?: mutableListOf())
                mPresenter.getSubResult(item?.classifyName ?: "")

            }
            // Source mode wraps every source in one synthetic group and hides the button row. The
            // chosen source's platformId becomes the only label. This branch starts no search
            // itself.
            WorkTabSmartSortAllActivity.TYPE_SOURCE -> {
                initAdapter()
                val item = mBean?.sourceList?.get(mPosition)
                findViewById<TextView>(R.id.mTvTitle).text =
                    "来源"
                mTitleList.addAll(mBean?.sourceList ?: arrayListOf())
                val list = ItemBean(rootClassifyName = "来源",
                    classifyName = "来源",
                    type = 1,
                    platformId = "",
                    childrenList = mBean?.sourceList)
                // Only for this platform id is the presenter's site-platform list replaced with
                // the item's ids. For other sources that list is left as it was.
                if (item?.platformId == "-1005") {
                    mPresenter.currentZkSitePlatforms.clear()
                    item?.zhikuanSitePlatformIds?.let {
                        mPresenter.currentZkSitePlatforms.addAll(it)
                    }
                }
                initLabelMatrix(item?.platformId ?: "")
                findViewById<ConstraintLayout>(R.id.mClSubTitle).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.mClButton).visibility = View.GONE
                mExpandAdapter.setNewData(arrayListOf(list))
                mExpandAdapter.setSelectName(item?.rootClassifyName ?: "")
            }
        }

    }

    /**
     * Starts a fresh one-label list and gives the presenter the same list object.
     */
    private fun initLabelMatrix(selectedLabel: String) {
        mLabelMatrix = arrayListOf<String>()
        mLabelMatrix.add(selectedLabel)
        mPresenter.labelMatrix = mLabelMatrix
    }


    /**
     * The picture list and index are posted as a sticky event before the detail page starts, so
     * that page can read them when it registers.
     */
    override fun startPictureDetail(data: List<BasePictureBean>?, index: Int) {
        val intent = Intent(this, InspirationPictureDetailPageActivity::class.java)
        EventBus.getDefault()
            .postSticky(InspirationPictureDetailPageDataEvent(data, index, "inspirationId"))
        startActivity(intent)
    }

    /**
     * Runs after getSubResult. For category it rebuilds the single group from the children whose
     * root matches the base label; for colour it filters the grid the same way. Every type then
     * searches and shows the subtitle.
     */
    override fun onGetItemListSuc(list: ArrayList<ItemBean>?) {
        when (mType) {
            WorkTabSmartSortAllActivity.TYPE_CATEGORY -> {
                mTitleList.clear()
                if (!list.isNullOrEmpty()) {
                    val optionSubList: ArrayList<ItemBean> = arrayListOf()
                    list.forEach {
                        if (mPresenter.mBaseLabel == it.rootClassifyName) {
                            optionSubList.add(ItemBean(rootClassifyName = it.rootClassifyName,
                                classifyName = it.classifyName, type = it.type, platformId = ""))
                        }
                    }
                    // The children are attached to the first matching category bean, and only that
                    // bean becomes the group. If no bean matches, the panel is left empty.
                    mBean?.categoryList?.filter {
                        return@filter it.rootClassifyName == mPresenter.mBaseLabel
                    }?.getOrNull(0)?.apply {
                        this.childrenList = optionSubList
                        mTitleList.addAll(listOfNotNull(this))
                    }
                }
                mExpandAdapter.setNewData(mTitleList)
            }
            WorkTabSmartSortAllActivity.TYPE_COLOR -> {
                mColorsAdapter.setNewData(list?.filter {
                    it.rootClassifyName == mPresenter.mBaseLabel
                })
            }
        }
        doSearch()
        findViewById<ConstraintLayout>(R.id.mClSubTitle).visibility = View.VISIBLE
    }

    override fun onGetItemTotalSuc(total: Int) {
        mTotalNum = total
        // The header shows the total as reported.
        findViewById<TextView>(R.id.mTvDetail).text = "图片·${total}"
    }

    /**
     * A long press opens a dialog with the item's mark state. Null fields fall back to -1, 0 and
     * 1. Showing and dismissing the dialog are reported through onOnDialogStatusChanged.
     */
    override fun setLongClick() {
        mPictureAdapter?.longClickEvent {
            val dialog = BaseMeinianLongClickDialog(this, it)
            dialog.setMarkStatus(it.markStatus ?: -1, it.markTimes ?: 0, it.needMarkTimes ?: 1)
            dialog.setOnShowListener {
                onOnDialogStatusChanged(true)
            }
            dialog.setOnDismissListener {
                onOnDialogStatusChanged(false)
            }
            dialog.show()
        }
    }

    override fun onNewListResult(
        data: List<BasePictureBean>?,
        noMore: Boolean,
        isNotTrueEmpty: Boolean?,
    ) {
        super.onNewListResult(data, noMore, isNotTrueEmpty)
        // An empty page flagged as not truly empty at once asks for the next page, so loading does
        // not stop on it.
        if (data.isNullOrEmpty() && isNotTrueEmpty == true) {
            mPresenter.getNextPictureList()
        }
    }

    @Subscribe
    fun refresh(eventBean: BaseEventBean) {
        // For event 66, a blank is_delete reloads the feed. Otherwise the matching picture is
        // removed and the header count drops by one, but never below zero.
        if (eventBean.eventId == 66) {
            val delete = eventBean.params?.get("is_delete")?.toString()
            if (delete.isNullOrBlank()) {
                mPresenter.getFirstPictureList(true)
            } else {
                val blogId = eventBean.params?.get("blogId")?.toString() ?: ""
                val collectId = eventBean.params?.get("collectId") as? String
                getStyleByCollectIdAndBlogId(blogId, collectId)?.let { bean ->
                    val index = mPictureAdapter?.data?.indexOf(bean)!!
                    mPictureAdapter?.remove(index)
                    if (mTotalNum > 0) {
                        mTotalNum--
                        findViewById<TextView>(R.id.mTvDetail).text = "图片·${mTotalNum}"
                    }

                }
            }
        } else if (eventBean.eventId == 17) {
            mPresenter.getFirstPictureList(true)
        } else if (eventBean.eventId == 18) {
            val blogId = (eventBean.params?.get("blogId")?.toString() ?: "")
            val markStatus = (eventBean.params?.get("markStatus") as? Int)
            val markTimes = (eventBean.params?.get("markTimes") as? Int)
            val collectId = (eventBean.params?.get("collectId") as? String)
            if (blogId.isNotBlank() && markStatus != null && markTimes != null) {
                getStyleByCollectIdAndBlogId(blogId, collectId)?.let { bean ->
                    val index = mPictureAdapter?.data?.indexOf(bean)!!
                    bean.markTimes = markTimes
                    if (markStatus != bean.markStatus) {
                        bean.markStatus = markStatus
                    }
                    mPictureAdapter?.notifyItemChanged(index)
                }
            } else {
                mPresenter.getFirstPictureList(true)
            }
        }
    }

    /**
     * Returns the first picture whose imageGroupEntityId equals blogId and whose collectId equals
     * collectId. A null or blank collectId never matches, so callers then do nothing.
     */
    private fun getStyleByCollectIdAndBlogId(
        blogId: String,
        collectId: String?,
    ): BasePictureBean? {
        val item = mPictureAdapter?.data ?: return null
        return item.filter {
            it.imageGroupEntityId == blogId && it.collectId == collectId && !collectId.isNullOrBlank()
        }.getOrNull(0)
    }

    /**
     * Sticky extras for the presenter's request map. The two id lists are copied only when they
     * really are lists. gender is copied whenever its key exists, with a null value stored as "".
     */
    @Subscribe(sticky = true)
    fun getJumpData(eventBean: JumpSmartSortResultBean) {
        val paramsMap = eventBean.map
        if (paramsMap.containsKey("userIdList")) {
            val idList = paramsMap["userIdList"] as? MutableList<*>
            idList?.run {
                mPresenter.mParamMap["userIdList"] = idList
            }
        }
        if (paramsMap.containsKey("inspirationIdList")) {
            val inspirationIdList = paramsMap["inspirationIdList"] as? MutableList<*>
            inspirationIdList?.run {
                mPresenter.mParamMap["inspirationIdList"] =
                    inspirationIdList

            }
        }
        if (paramsMap.containsKey("gender")) {
            mPresenter.mParamMap["gender"] =
                paramsMap["gender"] ?: ""
        }
    }
}
