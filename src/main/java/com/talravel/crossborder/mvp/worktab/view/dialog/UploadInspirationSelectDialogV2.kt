/*
 * Shows a bottom-sheet dialog where the user picks an inspiration entry (a top-level one or, when
 * sub lists are enabled, a child) as the target for collecting, and then reports the choice
 * through the onConfirm callback. On the first show() it creates the presenter, which fills a
 * paged top-level list. Typing in the search box swaps that list for keyword results. Tapping an
 * item toggles the selection held in mSelectedBean, mSelectId, mSelectSubId and mSelectType, and
 * changeSelectState keeps these in step with the adapter highlight. The drill-in callback slides a
 * cached child list into view. The commit button first asks the presenter for the root entry's
 * count and confirms only when showInspirationBlogNum fires the Observer registered on
 * mObservable. A matching EventBus creation event confirms directly, and dismiss() unregisters
 * from EventBus and detaches the presenter.
 */
package com.talravel.crossborder.mvp.worktab.view.dialog

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.TextWatcherAdapter
import com.talravel.aidata.utils.adapter.AdapterItem
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.databinding.DialogAddToIdeas1Binding
import com.talravel.crossborder.databinding.LayoutSearchSubInspirationEmptyBinding
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SubInspirationBean
import com.talravel.crossborder.mvp.worktab.impl.UploadInspirationSelectDialogContract
import com.talravel.crossborder.mvp.worktab.model.InspirationTreeNodeBean
import com.talravel.crossborder.mvp.worktab.presenter.UploadInspirationSelectDialogPresenter
import com.talravel.crossborder.mvp.worktab.view.adapter.UploadInspirationSelectAdapterV2
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observable
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observer
import com.talravel.crossborder.utils.ext.getStringValue

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * onConfirm receives the chosen node, an id and a type constant: the sub id for a
 * TYPE_SUB_INSPIRATION choice, otherwise the parent id. onCreate receives the id and name of the
 * node currently opened, both "" at the top level. A null isShowSubList behaves like false,
 * because every check compares it with true.
 */
class UploadInspirationSelectDialogV2(
    activity: Activity,
    onConfirm: (InspirationTreeNodeBean, String, Int) -> Unit,
    onCreate: (id: String, label: String?) -> Unit,
    private val isShowSubList: Boolean? = true,
    val isModify: Boolean = false,
    val allowClickDismissDialog: Boolean = true,
) : BaseBottomDialog<DialogAddToIdeas1Binding>(
    activity,
    R.layout.dialog_add_to_ideas1,
    bindingFactory = DialogAddToIdeas1Binding::inflate
), UploadInspirationSelectDialogContract.View {

    /**
     * These constants serve three purposes: values of mSelectType, values of mCurrentView, and the
     * item type given to AdapterItem in getSubInspirationList.
     */
    companion object {
        /**
         * Marks that nothing is selected, which is the value restored by the clearing branch of
         * changeSelectState.
         */
        const val TYPE_CANCEL = -1
        const val TYPE_SUB_INSPIRATION = 1
        const val TYPE_PARENT = 2
    }


    /**
     * True while the list shows keyword results; while it is true, returning to the top-level
     * layout keeps the create group hidden.
     */
    private var isShowSearchList = false
    private var mUploadInspirationSelectDialogPresenter: UploadInspirationSelectDialogPresenter? =
        null
    private var mTvTitle: TextView? = null
    private var mTvCreateTitle: TextView? = null
    private var mAdapter: UploadInspirationSelectAdapterV2? = null
    private var mViewLoading: View? = null
    private var mActivity: Activity = activity
    private val mOnCreate: (id: String, label: String?) -> Unit = onCreate

    /**
     * The node handed to onConfirm on commit; it is null when nothing is selected, and in that
     * case the commit handler stops before any request.
     */
    private var mSelectedBean: InspirationTreeNodeBean? = null

    /**
     * For a parent choice with id P, mSelectId = P and mSelectSubId = "". For a child C under P,
     * mSelectId = P, mSelectSubId = C and the type is TYPE_SUB_INSPIRATION.
     */
    internal var mSelectType = TYPE_CANCEL
    internal var mSelectId = ""
    internal var mSelectSubId = ""

    //记录当前进入的状态，TYPE_PARENT为显示灵感集列表，TYPE_SUB_INSPIRATION为显示子灵感列表
    private var mCurrentView = TYPE_PARENT

    /**
     * Lets afterTextChanged ignore callbacks whose text equals the previous value, so the
     * selection is not reset and nothing is refetched without a real edit.
     */
    private var mLastKeyWords = ""
    //保存一级可采集的灵感集列表
    private var mInspirationList: List<AdapterItem<InspirationTreeNodeBean>>? = null
    /**
     * Child lists keyed by parent id, built lazily by getSubInspirationList and cleared on every
     * list refresh so that children of an old result are never reused.
     */
    private val mSubInspirationMap: MutableMap<String, MutableList<AdapterItem<InspirationTreeNodeBean>>> =
        HashMap()

    /**
     * The node whose children are on screen; null at the top level. The back button climbs through
     * its parentInspiration.
     */
    private var mCurrentInspiration: InspirationTreeNodeBean? = null

    //是否可采集会影响此标记
    private var mQuickCollectInspirationId = ""

    /**
     * These three ids go into every presenter request, so they must be bound before show(), which
     * issues the first request.
     */
    private var mBlogId = ""
    private var mPlatformId = ""
    private var mColorId = ""

    /**
     * Leaves mColorId unchanged; only the map overload sets it.
     */
    fun bindIds(blogId: String, platformId: String) {
        mBlogId = blogId
        mPlatformId = platformId
    }

    fun bindIds(ids: Map<String, String>) {
        mBlogId = ids.getStringValue("blogId")
        mPlatformId = ids.getStringValue("platformId")
        mColorId = ids.getStringValue("colorId")
    }

    internal var mOnConfirm: (
        InspirationTreeNodeBean,
        id: String,
        type: Int,
    ) -> Unit =
        onConfirm

    /**
     * Stretches the root view to the screen width and full height and makes the window background
     * transparent; refreshViewProperty repeats the same sizing.
     */
    override fun initView(rootView: View) {
        val lp = rootView.getLayoutParams()
        lp?.width = AppUtils.getScreenWidth()
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        rootView.requestLayout()
        getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewLoading = findViewById<View>(R.id.viewLoading)
        initInspirationRv()
        // The hint text depends on whether child entries can be picked.
        mBinding.mEtSearch.hint = if (isShowSubList == true) {
            AppUtils.getResource().getText(R.string.search_inspiration)
        } else {
            AppUtils.getResource().getText(R.string.search_inspiration_without_sub)
        }
        mBinding.mEtSearch.setOnCloseClick {
            mBinding.mEtSearch.setText("")
        }
        // Any real text change clears the selection first. Blank text reloads the full list with
        // getInspirationList, and other text runs a keyword query; both pass true as the refresh
        // flag.
        mBinding.mEtSearch.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                if (mLastKeyWords != s.toString()) {
                    resetSelect()
                    mLastKeyWords = s.toString()
                    if (mLastKeyWords.isBlank()) {
                        mUploadInspirationSelectDialogPresenter?.getInspirationList(
                            mBlogId,
                            mPlatformId,
                            mColorId,
                            true
                        )
                    } else {
                        mUploadInspirationSelectDialogPresenter?.getSampleInspirationTree(
                            mBlogId,
                            mPlatformId,
                            mColorId,
                            true,
                            mLastKeyWords
                        )
                    }
                }

            }
        })
        mTvTitle = mBinding.tvTitle
        // Inside a child list this goes up one level; at the top level it hides the keyboard and
        // closes the dialog.
        mBinding.mViewBack.setOnClickListener {
            //返回事件
            if (mCurrentView == TYPE_SUB_INSPIRATION) {
                backToPreInspiration(mCurrentInspiration?.parentInspiration)
            } else {
                AppUtils.hideInputMethod(getContext(), mBinding.mEtSearch)
                dismiss()
            }
        }
        mBinding.mTvCommit.setOnClickListener {
            AppUtils.hideInputMethod(getContext(), mBinding.mEtSearch)
            // The button's selected state is set only by changeSelectState, so it reflects whether
            // a target is currently chosen.
            if (!mBinding.mTvCommit.isSelected) {
                ToastUtils.showToast("请选择灵感集")
                return@setOnClickListener
            }
            KhLog.d(
                "采集的灵感集路径${mSelectedBean?.namePath} idpath = ${mSelectedBean?.path} type = $mSelectType id = $mSelectId,sub = $mSelectSubId namePath = ${mSelectedBean?.namePath}"
            )
            val selectedBean = mSelectedBean ?:return@setOnClickListener
            // The count is looked up on the root entry. A parent node is its own root, so its id
            // replaces grandId.
            var grandId = selectedBean.grandId
            if(isParentInspiration(selectedBean)){
                grandId = selectedBean.id
            }
            // The answer arrives in showInspirationBlogNum, which notifies mObservable and so runs
            // the observer added just below.
            mUploadInspirationSelectDialogPresenter?.getInspirationBlogNum(grandId?:"")
            mObservable.addObserver(object : Observer{
                override fun onChanged() {
                    // The limit is read through the SpUserInfoUtils delegate under this key, with
                    // 0 as the default.
                    val limit : Int by SpUserInfoUtils("meinian_blog_limit",0)
                    // Example: a root holding 98 items, 3 pending items and a limit of 100 give
                    // 101 > 100, so a toast is shown and onConfirm is not called.
                    if(mCurrentRootInspirationBlogNum + mPendingAddToInspirationNum > limit){
                        ToastUtils.showToast("当前灵感集空间不足，请重新选择灵感集")
                        return
                    }
                    // A child choice reports its own id; a parent choice reports the parent id.
                    if(mSelectType == TYPE_SUB_INSPIRATION){
                        mOnConfirm.invoke(selectedBean, mSelectSubId,mSelectType)
                    }  else {
                        mOnConfirm.invoke(selectedBean,mSelectId,mSelectType)
                    }
                    if (allowClickDismissDialog) {
                        dismiss()
                    }
                }
            })
        }
        mTvCreateTitle = mBinding.mTvCreateAndJoin
        mBinding.mCreateAndJoinGroup.visibility = View.VISIBLE
        // The creation result is not read from here; it comes back through the EventBus handler
        // refresh.
        mBinding.mViewCreateAndJoin.setOnClickListener {
            AppUtils.hideInputMethod(getContext(), mBinding.mEtSearch)
            mOnCreate.invoke(mCurrentInspiration?.id?:"",mCurrentInspiration?.name?:"")
        }
        if (isShowSubList == true) {

        } else {
        }
    }

    private fun isParentInspiration(inspiration : InspirationTreeNodeBean): Boolean {
        // A node counts as a root when parentId is null, blank or "-1".
        return inspiration.parentId.isNullOrBlank() || inspiration.parentId == "-1"
    }

    /**
     * This method has three outcomes. Selecting a node that is not blocked records its ids and
     * highlights it. Deselecting a child recurses to select its parent instead, so unchecking C
     * under P leaves P selected. Every other case clears the selection, including a null node or
     * an attempt to select a blocked node.
     */
    private fun changeSelectState(
        isSelected: Boolean, newSelectInspiration: InspirationTreeNodeBean?,
    ) {
        //标记当前item是否是被标记了不可选择
        val isStyleCollectUnClick = newSelectInspiration?.let {
            mAdapter?.isStyleCollectUnClick(it)
        } ?: false
        if (isSelected && !isStyleCollectUnClick && newSelectInspiration != null) {
            if (isParentInspiration(newSelectInspiration)) {
                mSelectId = newSelectInspiration.id ?: ""
                mSelectSubId = ""
                mSelectType = TYPE_PARENT
            } else {
                mSelectId = newSelectInspiration.parentId ?: ""
                mSelectSubId = newSelectInspiration.id ?: ""
                mSelectType = TYPE_SUB_INSPIRATION
            }
            mSelectedBean = newSelectInspiration
            // Keeps the adapter's single highlight in step with the recorded ids.
            mAdapter?.selectId(newSelectInspiration.id ?: "")
            mBinding.mTvCommit.setSelected(true)
        } else if (!isSelected && newSelectInspiration != null && !isParentInspiration(newSelectInspiration)) {
            changeSelectState(true, newSelectInspiration.parentInspiration)
        } else {
            mSelectedBean = null
            mSelectId = ""
            mSelectSubId = ""
            mSelectType = TYPE_CANCEL
            mAdapter?.selectId("")
            mBinding.mTvCommit.setSelected(false)
        }
    }

    private fun initInspirationRv() {
        // The lambda is the drill-in callback; nodes with a blank id are ignored because the child
        // cache and back navigation are keyed by id.
        mAdapter = UploadInspirationSelectAdapterV2(isShowSubList,!isModify, {
            if(!it.id.isNullOrBlank())
                gotoSubInspiration(it)
        })
        // Blocked items only show a toast. Otherwise toggleId returns the item's new checked
        // state, and that state is passed to changeSelectState.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val item = mAdapter?.data?.get(position)?.getItem() ?: return@setOnItemClickListener
            //如果已经点击样式采集，提示这个不可点击，请忽略
            if (mAdapter?.isStyleCollectUnClick(item) == true) {
                ToastUtils.showToast("款式已存在该灵感集，请勿重复采集")
                return@setOnItemClickListener
            }
            val toggleId = mAdapter?.toggleId(item.id ?: "") ?: return@setOnItemClickListener
            changeSelectState(toggleId, item)
            AppUtils.hideInputMethod(getContext(), mBinding.mEtSearch)
        }
        mBinding.mRvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The empty view is attached but kept off until the first result arrives, so the "no
        // results" message does not appear while loading.
        setRvEmptyView()
        mBinding.mRvList.adapter = mAdapter
        // Fetches the next page with the refresh flag false and the current search text; results
        // arrive in onLoadMoreSampleInspirationSuccess, failures in onGetSampleInspirationFailed.
        mAdapter?.setOnLoadMoreListener({
            mUploadInspirationSelectDialogPresenter!!.getSampleInspirationTree(
                mBlogId,
                mPlatformId,
                mColorId,
                false,
                mBinding.mEtSearch.getText().toString()
            )
        },mBinding.mRvList)
    }

    /**
     * pre is the parent of the node being left; a null or blank id means returning to the top
     * level.
     */
    private fun backToPreInspiration(pre: InspirationTreeNodeBean?) {
        val isParent = pre?.id.isNullOrBlank()
        val preInspirationList =
            getPreInspirationList(pre)
        // The snapshot and animation run before setNewData so the outgoing image shows the old
        // rows. Selecting pre highlights the entry being returned to; at the top level pre is
        // null, and the call clears the selection.
        preAnim()
        changeSelectState(true, pre)
        mAdapter?.setNewData(preInspirationList)
        mBinding.mRvList.scrollToPosition(0)
        changeUIStateWhenSwitchToSub(pre, !isParent)
        mCurrentInspiration = mCurrentInspiration?.parentInspiration
    }

    private fun getPreInspirationList(pre: InspirationTreeNodeBean?): List<AdapterItem<InspirationTreeNodeBean>> {
        val isParent = pre?.id.isNullOrBlank()
        // The !! holds because isParent is false only when pre has a non-blank id.
        return (if (isParent) mInspirationList else mSubInspirationMap[pre!!.id]) ?: emptyList()
    }

    //进入子灵感集
    private fun gotoSubInspiration(next: InspirationTreeNodeBean) {
        // Entering a node also selects it, so committing without picking a child targets the
        // opened node itself.
        val subInspirationList = getSubInspirationList(next)
        changeSelectState(true, next)
        nextAnim()
        mAdapter?.setNewData(subInspirationList)
        mBinding.mRvList.scrollToPosition(0)
        changeUIStateWhenSwitchToSub(next, true)
        mCurrentInspiration = next
    }

    /**
     * On the first visit to a node, each child gets parentInspiration set to that node (back
     * navigation and deselection rely on it) and inherits the quick-collect flag if its id
     * matches. The list is cached only when the node's id is non-null.
     */
    private fun getSubInspirationList(current: InspirationTreeNodeBean): MutableList<AdapterItem<InspirationTreeNodeBean>> {
        return mSubInspirationMap[current.id] ?: let {
            val list = current.childs?.map { bean ->
                bean.parentInspiration = current
                if (bean.id == mQuickCollectInspirationId) {
                    bean.isSupportSelectWhenCollected = true
                }
                AdapterItem(bean, type = TYPE_PARENT)
            }
                ?.toMutableList() ?: ArrayList()
            current.id?.let { mSubInspirationMap[it] = list }
            list
        }
    }

    /**
     * The empty view tells the user to use the create button below to make a new entry.
     */
    private fun setRvEmptyView() {
        val inflate = LayoutSearchSubInspirationEmptyBinding.inflate(
            layoutInflater, mBinding.mRvList, false
        )
        inflate.run {
            tvTitle.text = "暂无相关灵感集"
            tvDes.text = "可在下方点击[创建灵感集]进行新建灵感集"
        }
        mAdapter?.setEmptyView(inflate.root)
        mAdapter?.isUseEmpty(false)
    }

    //切换页面处理ui
    private fun changeUIStateWhenSwitchToSub(
        sub: InspirationTreeNodeBean? = null,
        isSub: Boolean,
    ) {
        // Child view: the back icon changes, a header with cover and name replaces the search box,
        // paging is turned off because child lists come from the cache, and the create label
        // changes. The else branch restores the top-level layout.
        if (isSub) {
            //显示子灵感集标签
            // 进入子灵感集，修改返回按钮文字
            mBinding.mTvBack.setText(context.getString(R.string.icon_back))
            mBinding.mTvBackLabel.visibility = View.VISIBLE
            mBinding.mParentGroup.visibility = View.VISIBLE
            mBinding.mSearchGroup.visibility = View.GONE
            GlideUtil.loadRoundedImage(
                sub?.coverImgUrl ?: "", mBinding.mIvParentCover,
                radius = AppUtils.dp2px(4f),
                placeholder = R.drawable.def_pic_empty
            )
            mBinding.mTvParentName.text = sub?.name
            mCurrentView = TYPE_SUB_INSPIRATION
            mAdapter?.setEnableLoadMore(false)
            mTvCreateTitle?.text = context.getResources().getText(R.string.create_sub_inspiration)
            mBinding.mCreateAndJoinGroup.visibility = View.VISIBLE
            AppUtils.hideInputMethod(getContext(), mBinding.mEtSearch)
        } else {
            // 返回灵感集，修改返回按钮文字
            mBinding.mTvBack.setText(context.getString(R.string.icon_dialog_close))
            mBinding.mTvBackLabel.visibility = View.GONE
            mBinding.mParentGroup.visibility = View.GONE
            mBinding.mSearchGroup.visibility = View.VISIBLE
            mCurrentView = TYPE_PARENT
            mAdapter?.setEnableLoadMore(true)
            mTvCreateTitle?.text = context.getResources().getText(R.string.create_inspiration)
            mBinding.mCreateAndJoinGroup.visibility = if(isShowSearchList) View.GONE else View.VISIBLE
        }
    }

    /**
     * Applied in onStart, so a title given through setText before showing takes effect.
     */
    private var mTitle: String = "采集至"

    override fun onStart() {
        super.onStart()
        mTvTitle?.text = mTitle
        // Keeps the window from resizing when the keyboard opens.
        getWindow()?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    fun setText(title: String) {
        mTitle = title
    }

    /**
     * A subId is stored only when sub lists are enabled. A preset parent id with a blank sub id is
     * reselected by onRefreshSampleInspirationSuccess once the list arrives.
     */
    fun setSelectId(id: String, subId : String) {
        mAdapter?.toggleId(id)
        mSelectId = id
        if(isShowSubList == true)
            mSelectSubId = subId
    }

    override fun show() {
        super.show()

        // The presenter is created, given the first request and registered with EventBus only when
        // no presenter exists yet.
        if (mUploadInspirationSelectDialogPresenter == null) {
            mUploadInspirationSelectDialogPresenter = UploadInspirationSelectDialogPresenter()
            mUploadInspirationSelectDialogPresenter!!.attachView(this)
            showLoading()
            mUploadInspirationSelectDialogPresenter!!.getInspirationList(mBlogId,mPlatformId,mColorId,true)
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Only hides the loading view; the list itself is filled by the sample callbacks.
     */
    override fun onAddInspirationListResult(list: List<InspirationBean>?, noMore: Boolean) {
        hideLoading()
    }

    /**
     * Reapplies the quick-collect flag so items on the appended page keep it. An empty page ends
     * paging; any other page allows more loads.
     */
    override fun onLoadMoreSampleInspirationSuccess(list: List<AdapterItem<InspirationTreeNodeBean>>) {
        //传入的新数据可能会覆盖已有的选中数据
        markQuickCollectInspiration(list,mQuickCollectInspirationId)
        mAdapter?.addData(list)
        if (list.isEmpty()){
            mAdapter?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreComplete()
        }
    }

    /**
     * A failed page puts the adapter in its load-more failure state; a failed refresh clears the
     * list and turns on the empty view.
     */
    override fun onGetSampleInspirationFailed(refresh: Boolean) {
        if(!refresh) {
            mAdapter?.loadMoreFail()
        } else {
            mAdapter?.isUseEmpty(true)
            mAdapter?.setNewData(null)
        }
    }

    /**
     * -1 until the first count arrives from the presenter.
     */
    private var mCurrentRootInspirationBlogNum = -1
    override fun showInspirationBlogNum(blogNum :Int){
        mCurrentRootInspirationBlogNum = blogNum
        mObservable.notifyAllObservers()
    }

    /**
     * The number of items about to be added, counted against the limit on commit; it is 1 unless
     * set.
     */
    private var mPendingAddToInspirationNum = 1

    fun setPendingAddToInspirationNum(num: Int) {
        mPendingAddToInspirationNum = num
    }

    private val mObservable = Observable()

    /**
     * Remembers the id of the first flagged item so that later pages and child lists can be marked
     * the same way.
     */
    override fun onRefreshSampleInspirationSuccess(list: List<AdapterItem<InspirationTreeNodeBean>>,isFromSearch: Boolean) {
        mQuickCollectInspirationId = list.firstOrNull {
            it.getItem()?.isSupportSelectWhenCollected == true
        }?.getItem()?.id ?: ""
        markQuickCollectInspiration(list,mQuickCollectInspirationId)
        isShowSearchList = false
        mSubInspirationMap.clear()
        mInspirationList = list
        mAdapter?.isUseEmpty(true)
        mAdapter?.setNewData(list)
        mBinding.mCreateAndJoinGroup.visibility = if(isFromSearch) View.GONE else  View.VISIBLE
        // Search results drop any selection and leave the create group hidden. Otherwise, when a
        // parent id is preset and no sub id, the matching row is reselected, and if no row
        // matches, the selection is cleared through the null case of changeSelectState.
        if (isFromSearch) {
            isShowSearchList = true
            resetSelect()
            return
        } else if (mSelectId.isNotBlank() && mSelectSubId.isBlank()) {
            //用户选中了父灵感集,更新选中状态
            val parentList = list.filter {
                it.getItem()?.id == mSelectId
            }
            val parent = parentList.getOrNull(0)
            changeSelectState(true, parent?.getItem())
            changeUIStateWhenSwitchToSub(null, false)
            mCurrentInspiration = null
        } else {
            resetSelect()
        }
    }

    private fun markQuickCollectInspiration(
        list: List<AdapterItem<InspirationTreeNodeBean>>,
        quickCollectInspirationId: String,
    ) {
        // A blank id marks nothing.
        if(quickCollectInspirationId.isBlank()){
            return
        }
        list.forEach {
            if (it.getItem()?.id == quickCollectInspirationId) {
                it.getItem()?.isSupportSelectWhenCollected = true
            }
        }
    }

    override fun showRecentSampleInspirationSuccess(mutableList: MutableList<InspirationTreeNodeBean>) {
    }

    override fun onSubInspirationList(inspirationId: String, list: ArrayList<SubInspirationBean>?) {
    }

    /**
     * 重置选择状态
     */
    fun resetSelect() {
        // Clears the selection, restores the top-level layout and forgets the opened node.
        changeSelectState(false, null)
        changeUIStateWhenSwitchToSub(null, false)
        mCurrentInspiration = null
    }

    override fun showError(msg: String?) {
        if (msg != null) {
            ToastUtils.showToast(msg)
        }
    }

    /**
     * Closes the dialog first, then hands the account type to the host activity when it is a
     * BaseInjectActivity.
     */
    override fun showInvalidAccount(type: Int) {
        dismiss()
        if (mActivity is BaseInjectActivity<*>) {
            (mActivity as BaseInjectActivity<*>).dialogShowInvalidAccount(type)
        }
    }

    override fun showLoading() {
        mViewLoading?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        mViewLoading?.visibility = View.GONE
    }

    @Subscribe
    fun refresh(event: BaseEventBean) {
        // Reacts only to events with this id whose eventObj is "create". When sub lists are
        // enabled and both parentId and eventObjId are non-empty, the new entry is a child;
        // otherwise eventObjId is taken as a parent id.
        if (event.eventId == 66 && event.eventObj == "create") {
            val pId = event.parentId!!
            val cId = event.eventObjId!!
            // 如果没有指定跳转到子灵感集页面
            if (isShowSubList == true && pId.isNotEmpty() && cId.isNotEmpty()) {
                mSelectType = TYPE_SUB_INSPIRATION
                mSelectId = pId
                mSelectSubId = cId
            } else {
                mSelectType = TYPE_PARENT
                if(isShowSubList == true)
                    mSelectSubId = ""
                mSelectId = cId
            }

            val name = event.params?.get("name")?.toString() ?: ""
            val parentName = event.params?.get("parentName")?.toString() ?: ""
            // Builds a minimal node from the event and confirms at once, without the count request
            // the commit button makes. For example, parentName "A" and name "B" give the namePath
            // "A/B".
            if (mSelectType == TYPE_SUB_INSPIRATION) {
                val namePath = "${parentName}/${name}"
                mOnConfirm.invoke(
                    InspirationTreeNodeBean(
                        id = mSelectSubId,
                        parentId = mSelectId,
                        name = name,
                        namePath = namePath,
                    ), mSelectSubId, mSelectType
                )
            } else {
                mOnConfirm.invoke(
                    InspirationTreeNodeBean(
                         name = name,
                        namePath = name ,
                        id = mSelectId,
                        parentId = "",
                    ), mSelectId, mSelectType
                )
            }
            if(allowClickDismissDialog){
                dismiss()
            }
        }
    }

    /**
     * Ends the EventBus subscription and detaches the presenter together with closing.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
        mUploadInspirationSelectDialogPresenter?.detachView()
    }

    /**
     * Puts an image of the old list in mIvPage, then slides the list in from the right by its own
     * width while the image slides out to the left; preAnim mirrors this.
     */
    private fun nextAnim(){
        snapshot(mBinding.mRvList)
        val flowDistance = mBinding.mRvList.width.toFloat()
        ObjectAnimator.ofFloat(mBinding.mRvList,"translationX",flowDistance,0f).setDuration(duration).start()
        ObjectAnimator.ofFloat(mBinding.mIvPage,"translationX",0f,-flowDistance).setDuration(duration).start()
    }

    private fun preAnim(){
        snapshot(mBinding.mRvList)
        val flowDistance = mBinding.mRvList.width.toFloat()
        ObjectAnimator.ofFloat(mBinding.mRvList,"translationX",-flowDistance,0f).setDuration(duration).start()
        ObjectAnimator.ofFloat(mBinding.mIvPage,"translationX",0f,flowDistance).setDuration(duration).start()
    }

    /**
     * Captures the list's current pixels through its drawing cache into a bitmap shown in mIvPage
     * for the slide.
     */
    private fun snapshot(view: View){
        view.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false
        if(bitmap != null) {
            mBinding.mIvPage.setImageBitmap(bitmap)
        }
    }

    /**
     * Length in milliseconds of both slide animations.
     */
    val duration = 400L

    /**
     * The finish callback needs no action in this dialog.
     */
    override fun complete() {
        //donothing
    }

    override fun refreshViewProperty(rootView: View) {
        super.refreshViewProperty(rootView)
        val lp = rootView.getLayoutParams()
        lp?.width = AppUtils.getScreenWidth()
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        rootView.requestLayout()
    }
}
