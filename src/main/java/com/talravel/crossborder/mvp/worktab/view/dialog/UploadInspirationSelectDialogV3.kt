/*
 * Shows a bottom dialog that lets the user pick a target inspiration set, either a top-level set
 * or one of its sub-sets, and reports the choice through a callback. show() creates the presenter
 * and requests the top-level list, and the presenter's callbacks fill the adapter. Item taps go
 * through changeSelectState, which keeps the selected bean, ids and type, and lights the commit
 * button. Drilling into a parent swaps in its cached children with a slide animation that uses a
 * snapshot of the old page. A "create" EventBus event confirms a newly created set directly.
 * bindBlogId, setText and setSelectedInspirationId are meant to run before show, because the first
 * request and onStart read their values.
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
import com.talravel.aidata.common.utils.StatusBarUtil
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * onConfirm gets the chosen bean, an id and a type constant: the sub id with TYPE_SUB_INSPIRATION,
 * otherwise the parent id with TYPE_PARENT. onCreate gets the current level's id and name, both
 * empty at top level. isShowSubList picks the search hint and whether sub ids are kept. isModify
 * reaches the adapter negated. allowClickDismissDialog also governs the confirm that comes from
 * the create event.
 */
class UploadInspirationSelectDialogV3(
    activity: Activity,
    onConfirm: (bean: InspirationTreeNodeBean, sub: String, type: Int) -> Unit,
    onCreate: (parent: String, parentNamePath: String) -> Unit,
    isShowSubList: Boolean? = true,
    val isModify: Boolean = false,
    //确定按钮点击后是否dismiss Dialog
    val allowClickDismissDialog: Boolean = true
) : BaseBottomDialog<DialogAddToIdeas1Binding>(
    activity,
    R.layout.dialog_add_to_ideas1,
    DialogAddToIdeas1Binding::inflate
), UploadInspirationSelectDialogContract.View {
    /**
     * Top-level items from the last refresh; backToPreInspiration returns to this list when it
     * goes up to the first level.
     */
    private var mInspirationList: List<AdapterItem<InspirationTreeNodeBean>>? = null
    /**
     * Compared in afterTextChanged, so re-setting identical text does not clear the selection or
     * fetch again.
     */
    private var mLastKeyWords: String = ""
    private var mBlogId: String = ""
    private var mPlatformId: String = ""
    /**
     * Besides being the title, the default value switches on the "already collected" toast in the
     * item click handler.
     */
    private var mTitle = "采集至"
    /**
     * True while the shown list came from a keyword search; it keeps the create group hidden when
     * the UI returns to parent mode.
     */
    private var isShowSearchList = false
    private var mOnConfirm: ((InspirationTreeNodeBean, String, Int) -> Unit) =
        onConfirm
    private var mOnCreate: ((String, String) -> Unit) =
        onCreate
    private var mAdapter: UploadInspirationSelectAdapterV2? = null

    //二级灵感集列表缓存，key为父灵感集id
    private var mSubInspirationMap = HashMap<String, List<AdapterItem<InspirationTreeNodeBean>>>()

    /**
     * Node whose children are on screen, or null at top level; the back button climbs via its
     * parentInspiration.
     */
    private var mCurrentInspiration: InspirationTreeNodeBean? = null
    private var mViewLoading: View? = null
    private var mTvTitle: TextView? = null
    private var mTvCreateTitle: TextView? = null
    private var mUploadInspirationSelectDialogPresenter: UploadInspirationSelectDialogPresenter? =
        null

    /**
     * TYPE_CANCEL means nothing is selected; the commit handler uses the type to choose between
     * mSelectSubId and mSelectId.
     */
    private var mSelectType = TYPE_CANCEL
    /**
     * Holds the parent id for both kinds of selection; mSelectSubId holds the child id only when a
     * sub-set is chosen.
     */
    private var mSelectId = ""
    private var mSelectSubId = ""
    private var mActivity = activity
    /**
     * Either TYPE_PARENT or TYPE_SUB_INSPIRATION; the back button reads it to decide between going
     * up one level and closing.
     */
    private var mCurrentView = TYPE_PARENT
    private var mSelectedBean: InspirationTreeNodeBean? = null
    private var mIsShowSubList: Boolean? = isShowSubList
    /**
     * Id of the item flagged isSupportSelectWhenCollected in the latest refresh; the flag is
     * copied onto matching items in later pages and child lists.
     */
    private var mQuickCollectInspirationId: String = ""

    companion object {
        const val TYPE_CANCEL = -1

        const val TYPE_SUB_INSPIRATION = 1

        const val TYPE_PARENT = 2
    }

    /**
     * The stored blog id goes into every presenter request, so this call has to come before show.
     */
    fun bindBlogId(blogId: String, platformId: String) {
        mBlogId = blogId
        mPlatformId = platformId
    }

    /**
     * Sizes the root to the full screen width and to the screen height minus the status bar;
     * refreshViewProperty later switches the height to MATCH_PARENT.
     */
    override fun initView(rootView: View) {
        rootView.layoutParams?.apply {
            width = AppUtils.screenWidth
        }
        rootView.layoutParams?.apply {
            height = AppUtils.screenHeight - StatusBarUtil.getStatusBarHeight(context)
        }
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewLoading = findViewById(R.id.viewLoading)
        initInspirationRv()
        mBinding.mEtSearch.setHint(
            if (mIsShowSubList == true)
                AppUtils.resource.getText(R.string.search_inspiration)
            else
                AppUtils.resource.getText(R.string.search_inspiration_without_sub)
        )
        mBinding.mEtSearch.setOnCloseClick {
            mBinding.mEtSearch.setText("")
        }
        // Every real change of the text clears the selection and returns to top level. Blank text
        // reloads the full list. Any other text runs a keyword search. For example, typing "a"
        // searches, and clearing it reloads the unfiltered list.
        mBinding.mEtSearch.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                if (mLastKeyWords != s.toString()) {
                    resetSelect()
                    mLastKeyWords = s.toString()
                    if (mLastKeyWords.isBlank()) {
                        mUploadInspirationSelectDialogPresenter?.getInspirationList(
                            mBlogId,
                            platformId = "",
                            colorId = "",
                            isRefresh = true
                        )
                    } else {
                        mUploadInspirationSelectDialogPresenter?.getSampleInspirationTree(
                            mBlogId,
                            platformId = "",
                            colorId = "",
                            isRefresh = true,
                            keyword = mLastKeyWords
                        )
                    }
                }
            }
        })
        mTvTitle = mBinding.tvTitle
        // In a sub-level this goes up one level instead of closing, so the dialog closes only from
        // the top level.
        mBinding.mViewBack.setOnClickListener {
            if (mCurrentView == TYPE_SUB_INSPIRATION) {
                backToPreInspiration(mCurrentInspiration?.parentInspiration)
            } else {
                AppUtils.hideInputMethod(context, mBinding.mEtSearch)
                dismiss()
            }
        }
        // The commit button's selected state doubles as the "something chosen" flag set by
        // changeSelectState. For example, a child "c1" under "p1" is reported as onConfirm(bean,
        // "c1", 1), while a parent "p1" is reported as onConfirm(bean, "p1", 2).
        mBinding.mTvCommit.setOnClickListener {
            AppUtils.hideInputMethod(context, mBinding.mEtSearch)
            if (mBinding.mTvCommit.isSelected) {
                KhLog.e("采集的灵感集路径${mSelectedBean?.namePath} idpath = ${mSelectedBean?.path} type = $mSelectType id = $mSelectId,sub = ${mSelectSubId} namePath = ${mSelectedBean?.namePath}")
                mSelectedBean?.let {
                    if (mSelectType == TYPE_SUB_INSPIRATION) {
                        mOnConfirm(it, mSelectSubId, mSelectType)
                    } else {
                        mOnConfirm(it, mSelectId, mSelectType)
                    }
                    if (allowClickDismissDialog) {
                        dismiss()
                    }
                }
            } else {
                ToastUtils.showToast("请选择灵感集")
            }
        }
        mTvCreateTitle = mBinding.mTvCreateAndJoin
        mBinding.mCreateAndJoinGroup.visibility = View.VISIBLE
        // Passes the id and name of the level being shown, so a set created here becomes its
        // child; at top level both are empty strings.
        mBinding.mViewCreateAndJoin.setOnClickListener {
            AppUtils.hideInputMethod(context, mBinding.mEtSearch)
            var parent: String = mCurrentInspiration?.id ?: ""
            var name: String = mCurrentInspiration?.name ?: ""
            mOnCreate.invoke(parent, name)
            return@setOnClickListener
        }
    }

    /**
     * A blank parentId or the value "-1" marks a top-level set.
     */
    private fun isParentInspiration(it: InspirationTreeNodeBean) =
        it.parentId.isNullOrBlank() || it.parentId == "-1"

    /**
     * Three outcomes. Selecting a clickable bean records it as parent or sub and highlights it.
     * Deselecting a child recurses to select its parent instead. Anything else clears all
     * selection state, including a null bean, a deselected parent, or a bean the adapter reports
     * as not clickable.
     */
    private fun changeSelectState(
        isSelected: Boolean,
        newSelectInspiration: InspirationTreeNodeBean?,
    ) {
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
            mAdapter?.selectId(newSelectInspiration.id ?: "")
            mBinding.mTvCommit.isSelected = true
        } else if (!isSelected && newSelectInspiration != null
            && !isParentInspiration(newSelectInspiration)
        ) {
            changeSelectState(true, newSelectInspiration.parentInspiration)
        } else {
            mSelectedBean = null
            mSelectId = ""
            mSelectSubId = ""
            mSelectType = TYPE_CANCEL
            mAdapter?.selectId("")
            mBinding.mTvCommit.isSelected = false
        }
    }

    /**
     * The adapter's lambda is the drill-down callback; nodes with a blank id are ignored because
     * the child cache is keyed by id.
     */
    private fun initInspirationRv() {
        mAdapter = UploadInspirationSelectAdapterV2(
            mIsShowSubList, !isModify
        ) {
            if (!it.id.isNullOrBlank()) {
                gotoSubInspiration(it)
            }
        }.apply {
            setIsCollect(false)
        }
        // Items the adapter marks as not clickable are rejected before toggling. toggleId returns
        // the item's new selected state, which is then mirrored into the dialog's selection
        // fields.
        mAdapter?.setOnItemClickListener { adapter1, view2, position ->
            val adapterItem = mAdapter?.data?.get(position)
            val choosedBean = adapterItem?.getItem()
            if (choosedBean == null) {
                return@setOnItemClickListener
            }
            if (mAdapter?.isStyleCollectUnClick(choosedBean) == true) {
                if (mTitle == "采集至") {
                    ToastUtils.showToast("款式已存在该灵感集，请勿重复采集")
                }
                return@setOnItemClickListener
            }
            val newSelect = mAdapter?.toggleId(choosedBean.id ?: "")
            if (newSelect == null) {
                return@setOnItemClickListener
            }
            changeSelectState(newSelect, choosedBean)
            AppUtils.hideInputMethod(context, mBinding.mEtSearch)
        }
        mBinding.mRvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        setRvEmptyView()
        mBinding.mRvList?.adapter = mAdapter
        // Paging always uses the keyword search request with isRefresh false and the current
        // search text. changeUIStateWhenSwitchToSub disables paging inside a sub-level.
        mAdapter?.setOnLoadMoreListener({
            mUploadInspirationSelectDialogPresenter!!.getSampleInspirationTree(
                mBlogId,
                platformId = "",
                colorId = "",
                isRefresh = false,
                keyword = mBinding.mEtSearch.text.toString()
            )
        }, mBinding.mRvList)
    }

    /**
     * A null pre or one with a blank id means the top level, so the UI switches back to parent
     * mode. The parent being returned to becomes the selection; a null pre clears it. preAnim runs
     * before setNewData so the snapshot captures the page being left.
     */
    private fun backToPreInspiration(pre: InspirationTreeNodeBean?) {
        val firstLevel = pre?.id.isNullOrBlank()
        val value = getPreInspirationList(pre)
        preAnim()
        changeSelectState(true, pre)
        mAdapter?.setNewData(value)
        mBinding.mRvList.scrollToPosition(0)
        changeUIStateWhenSwitchToSub(pre, !firstLevel)
        mCurrentInspiration = mCurrentInspiration?.parentInspiration
    }

    /**
     * Falls back to an empty list when nothing is cached for the parent or no top-level list has
     * loaded yet.
     */
    private fun getPreInspirationList(pre: InspirationTreeNodeBean?): List<AdapterItem<InspirationTreeNodeBean>> {
        return if (pre?.id.isNullOrBlank()) {
            mInspirationList
        } else {
            mSubInspirationMap[pre!!.id]
        } ?: emptyList()
    }

    /**
     * Drilling in also selects the tapped parent itself, so confirming right away targets it. The
     * snapshot in nextAnim is taken before the data swap.
     */
    private fun gotoSubInspiration(next: InspirationTreeNodeBean) {
        val value = getSubInspirationList(next)
        changeSelectState(true, next)
        nextAnim()
        mAdapter?.setNewData(value)
        mBinding.mRvList.scrollToPosition(0)
        changeUIStateWhenSwitchToSub(next, true)
        mCurrentInspiration = next
    }

    /**
     * Builds the child list once per parent id and caches it. It sets each child's
     * parentInspiration back-link, which backToPreInspiration and the deselect fallback rely on.
     * It also reapplies the quick-collect flag and marks the parent as collected if its id is in
     * mIdList. A parent with null childs yields an empty list. A parent with a null id is rebuilt
     * on every visit because it cannot be cached.
     */
    private fun getSubInspirationList(current: InspirationTreeNodeBean): List<AdapterItem<InspirationTreeNodeBean>> {
        val results = mSubInspirationMap[current.id] ?: run {
            val value = current.childs?.map {
                it.parentInspiration = current
                if (it.id == mQuickCollectInspirationId) {
                    it.isSupportSelectWhenCollected = true
                }
                AdapterItem(it, type = 2)
            }
            val realValue = value?.toMutableList() ?: mutableListOf()
            current.id?.let {
                mSubInspirationMap[it] = realValue
                if (mIdList.contains(it)) {
                    current.currentCollectFlag = 1
                }
            }
            realValue
        }
        return results
    }

    /**
     * The empty view starts disabled so it does not flash before the first result; the refresh
     * success and failure callbacks enable it.
     */
    private fun setRvEmptyView() {
        val inflate = LayoutSearchSubInspirationEmptyBinding.inflate(
            layoutInflater,
            mBinding.mRvList,
            false
        )
        inflate.tvTitle.text = "暂无相关灵感集"
        inflate.tvDes.text = "可在下方点击[创建灵感集]进行新建灵感集"
        mAdapter?.emptyView = inflate.root
        mAdapter?.isUseEmpty(false)
    }

    /**
     * Sub mode hides search, shows the parent's cover and name, and turns paging off because the
     * children are already in memory. Parent mode restores search and paging and hides the create
     * group while search results are shown.
     */
    private fun changeUIStateWhenSwitchToSub(
        sub: InspirationTreeNodeBean?,
        isSub: Boolean,
    ) {
        if (isSub) {
            mBinding.mTvBack.text = context.getString(R.string.icon_back)
            mBinding.mTvBackLabel.visibility = View.VISIBLE
            mBinding.mParentGroup.visibility = View.VISIBLE
            mBinding.mSearchGroup.visibility = View.GONE
            GlideUtil.loadRoundedImage(
                sub?.coverImgUrl ?: "",
                mBinding.mIvParentCover,
                null,
                AppUtils.dp2px(4F),
                R.drawable.def_pic_empty
            )
            mBinding.mTvParentName.text = sub?.name
            mCurrentView = TYPE_SUB_INSPIRATION
            mAdapter?.setEnableLoadMore(false)
            mTvCreateTitle?.text = context.resources.getText(R.string.create_sub_inspiration)
            mBinding.mCreateAndJoinGroup.visibility = View.VISIBLE
            AppUtils.hideInputMethod(context, mBinding.mEtSearch)
        } else {
            mBinding.mTvBack.text = context.getString(R.string.icon_dialog_close)
            mBinding.mTvBackLabel.visibility = View.GONE
            mBinding.mParentGroup.visibility = View.GONE
            mBinding.mSearchGroup.visibility = View.VISIBLE
            mCurrentView = TYPE_PARENT
            mAdapter?.setEnableLoadMore(true)
            mTvCreateTitle?.text = context.resources.getText(R.string.create_inspiration)
            mBinding.mCreateAndJoinGroup.visibility = if (isShowSearchList) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * The title is applied here rather than in onCreate, so a setText call made before show still
     * takes effect.
     */
    override fun onStart() {
        super.onStart()
        mTvTitle?.text = mTitle
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )//键盘弹出时不调整布局
    }

    fun setText(title: String) {
        mTitle = title
    }

    /**
     * Does nothing to the adapter before onCreate has built it. The stored ids are read in
     * onRefreshSampleInspirationSuccess to preselect a parent when the sub id is blank.
     */
    fun setSelectId(id: String, subId: String) {
        mAdapter?.toggleId(id)
        mSelectId = id
        if (mIsShowSubList == true)
            mSelectSubId = subId
    }

    /**
     * The presenter is created, attached and asked for data only on the first show; the loading
     * view stays up until onAddInspirationListResult.
     */
    override fun show() {
        super.show()
        if (mUploadInspirationSelectDialogPresenter == null) {
            mUploadInspirationSelectDialogPresenter = UploadInspirationSelectDialogPresenter()
            mUploadInspirationSelectDialogPresenter?.attachView(this@UploadInspirationSelectDialogV3)
            showLoading()
            mUploadInspirationSelectDialogPresenter?.getInspirationList(
                mBlogId,
                platformId = "",
                colorId = "",
                isRefresh = true
            )
            EventBus.getDefault().register(this)
        }
    }

    override fun showRecentSampleInspirationSuccess(mutableList: MutableList<InspirationTreeNodeBean>) {

    }

    /**
     * Only hides the loading view; the list passed in is not read.
     */
    override fun onAddInspirationListResult(list: List<InspirationBean>?, noMore: Boolean) {
        hideLoading()
    }

    /**
     * Marks items whose id is in mIdList as already collected and applies the quick-collect flag
     * before appending. An empty page ends paging.
     */
    override fun onLoadMoreSampleInspirationSuccess(list: List<AdapterItem<InspirationTreeNodeBean>>) {
        list.forEach {
            if (mIdList.contains(it.getItem()?.id)) {
                it.getItem()?.currentCollectFlag = 1
            }
        }
        markQuickCollectInspiration(list, mQuickCollectInspirationId)
        mAdapter?.apply {
            addData(list)
            if (list.isEmpty()) {
                loadMoreEnd()
            } else {
                loadMoreComplete()
            }
        }
    }

    /**
     * The blank check returns early, so items with an empty id are never flagged.
     */
    private fun markQuickCollectInspiration(
        list: List<AdapterItem<InspirationTreeNodeBean>>,
        quickCollectInspirationId: String
    ) {
        if (quickCollectInspirationId.isNullOrBlank()) {
            return
        }
        list.forEach {
            if (it.getItem()?.id == quickCollectInspirationId) {
                it.getItem()?.isSupportSelectWhenCollected = true
            }
        }
    }

    /**
     * A failed page reports load-more failure and keeps the current rows. A failed refresh empties
     * the list and lets the empty view appear.
     */
    override fun onGetSampleInspirationFailed(refresh: Boolean) {
        if (refresh == false) {
            mAdapter?.loadMoreFail()
        } else {
            mAdapter?.isUseEmpty(true)
            mAdapter?.setNewData(null)
        }
    }

    /**
     * The child cache is cleared because each refresh supplies a fresh tree. Preselection is
     * restored only for a parent-only selection. For example, after setSelectId("p1", "") the item
     * "p1" is selected once the list loads. If "p1" is missing, changeSelectState receives null
     * and clears everything.
     */
    override fun onRefreshSampleInspirationSuccess(
        list: List<AdapterItem<InspirationTreeNodeBean>>,
        isFromSearch: Boolean,
    ) {
        mQuickCollectInspirationId = list.find {
            it.getItem()?.isSupportSelectWhenCollected == true
        }?.getItem()?.id ?: ""
        markQuickCollectInspiration(list, mQuickCollectInspirationId)

        isShowSearchList = false
        mSubInspirationMap.clear()
        mInspirationList = list
        mAdapter?.isUseEmpty(true)
        mAdapter?.setNewData(list)
        mBinding.mCreateAndJoinGroup.visibility = if (isFromSearch) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (isFromSearch) {
            isShowSearchList = true
            resetSelect()
        } else {
            if (mSelectId.isNotBlank() && mSelectSubId.isBlank()) {
                val selectParent = list.filter {
                    it.getItem()?.id == mSelectId
                }.getOrNull(0)
                changeSelectState(true, selectParent?.getItem())
                changeUIStateWhenSwitchToSub(null, false)
                mCurrentInspiration = null
            } else {
                resetSelect()
            }
        }
    }

    /**
     * Clears the selection and returns the UI to top-level mode; the text watcher and search
     * refreshes both rely on this.
     */
    fun resetSelect() {
        changeSelectState(false, null)
        changeUIStateWhenSwitchToSub(null, false)
        mCurrentInspiration = null
    }

    override fun complete() {
    }

    override fun showInspirationBlogNum(blogNum: Int) {
    }

    override fun onSubInspirationList(inspirationId: String, list: ArrayList<SubInspirationBean>?) {
    }

    /**
     * Unregisters from EventBus and detaches the presenter, pairing with the registration done in
     * show.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
        mUploadInspirationSelectDialogPresenter?.detachView()
    }

    override fun showError(msg: String?) {
        if (msg != null) {
            ToastUtils.showToast(msg)
        }
    }

    /**
     * Closes first, then hands the account type to the host activity only when it is a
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

    /**
     * Reacts only to event id 66 whose object is "create". parentId and eventObjId are cast to
     * String, so any other type throws. A sub result needs sub-lists enabled and both ids
     * non-empty; otherwise eventObjId becomes the parent id. A bean is built from the event
     * because the new set is not in the adapter.
     */
    @Subscribe
    fun refresh(event: BaseEventBean) {
        if (event.eventId == 66
            && event.eventObj == "create"
        ) {
            val parent = event.parentId as String
            val subId = event.eventObjId as String
            if (mIsShowSubList == true && parent.length > 0 && subId.length > 0) {
                mSelectType = TYPE_SUB_INSPIRATION
                mSelectId = parent
                mSelectSubId = subId
            } else {
                mSelectType = TYPE_PARENT

                if (mIsShowSubList == true)
                    mSelectSubId = ""

                mSelectId = event.eventObjId as String
            }

            var name = event.params?.get("name")?.toString() ?: ""
            var parentName = event.params?.get("parentName")?.toString() ?: ""
            if (mSelectType == TYPE_SUB_INSPIRATION) {
                // Example: parentName "Dresses" and name "Summer" give the namePath
                // "Dresses/Summer", and path holds the sub id.
                parentName += "/$name"
                mOnConfirm(
                    InspirationTreeNodeBean(
                        namePath = parentName,
                        name = name,
                        path = mSelectSubId,
                        parentId = mSelectId
                    ), mSelectSubId, mSelectType
                )
            } else {
                mOnConfirm(
                    InspirationTreeNodeBean(
                        name = name,
                        namePath = name,
                        path = mSelectId,
                        parentId = ""
                    ), mSelectId, mSelectType
                )
            }
            if (allowClickDismissDialog) {
                dismiss()
            }
        }
    }

    /**
     * Length in milliseconds shared by both slide animations.
     */
    val duration = 400L
    /**
     * The snapshot image of the old page slides out to the left while the list slides in from the
     * right across one list width.
     */
    private fun nextAnim() {
        snapshot(mBinding.mRvList)
        val width = mBinding.mRvList.width
        ObjectAnimator.ofFloat(mBinding.mRvList, "translationX", width.toFloat(), 0F)
            .setDuration(duration).start()
        ObjectAnimator.ofFloat(mBinding.mIvPage, "translationX", 0F, -width.toFloat())
            .setDuration(duration).start()
    }

    /**
     * Mirror of nextAnim: the list enters from the left and the snapshot of the old page exits to
     * the right.
     */
    private fun preAnim() {
        snapshot(mBinding.mRvList)
        val width = mBinding.mRvList.width
        ObjectAnimator.ofFloat(mBinding.mRvList, "translationX", -width.toFloat(), 0F)
            .setDuration(duration).start()
        ObjectAnimator.ofFloat(mBinding.mIvPage, "translationX", 0F, width.toFloat())
            .setDuration(duration).start()
    }

    /**
     * Enables the drawing cache, creates a bitmap from it, then turns the cache off again and
     * shows the bitmap in mIvPage behind the sliding list.
     */
    private fun snapshot(view: View) {
        view.isDrawingCacheEnabled = true
        val bitmap: Bitmap = Bitmap.createBitmap(view.drawingCache)
        bitmap?.let {
            view.isDrawingCacheEnabled = false
            mBinding.mIvPage.setImageBitmap(it)
        }
    }

    /**
     * Ids of sets that already hold the item; matching nodes get currentCollectFlag set to 1.
     */
    private var mIdList = ArrayList<String>()

    /**
     * Replaces the contents in place and hands the same list instance to the adapter, so later
     * changes stay shared with it.
     */
    fun setSelectedInspirationId(list: ArrayList<String>) {
        mIdList.clear()
        mIdList.addAll(list)
        mAdapter?.setCurrentInspirationIdsList(mIdList)
    }

    /**
     * Resets the width to the screen width and the height to MATCH_PARENT, then requests a layout
     * so the new sizes apply.
     */
    override fun refreshViewProperty(rootView: View) {
        super.refreshViewProperty(rootView)
        rootView.layoutParams?.apply {
            width = AppUtils.screenWidth
        }
        rootView.layoutParams?.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        rootView.requestLayout()
    }
}
