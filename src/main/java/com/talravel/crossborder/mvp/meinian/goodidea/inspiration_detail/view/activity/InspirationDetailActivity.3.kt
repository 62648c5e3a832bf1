package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

import android.Manifest
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.InspirationDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.InspirationDetailPresent
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.InspirationPicDeleteDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.InspirationDetailListFragment
import com.talravel.crossborder.mvp.worktab.view.dialog.UploadInspirationSelectDialogV3
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.aliyun_upload.UploadStyleManager
import kotlinx.android.synthetic.main.activity_inspiration_detail.*

class InspirationDetailActivity : BaseInjectActivity<InspirationDetailPresent>(), InspirationDetailContract.View {
    /**
     * id
     */
    lateinit var mId: String

    /**
     * 详情bean类
     */
    var mInspirationBean: InspirationDetailBean? = null

    /**
     * 删除灵感图片dialog
     */
    private var mInspirationPicDeleteDialog: InspirationPicDeleteDialog? = null
    private var mIsBatch = false
    private var mIsVisitor = false

    /**
     * 标识当前是否全选
     */
    var mSelectedAll = false
    var mFragmentList = ArrayList<Fragment>()
    private var mCanShowUploadView = true

    // The result always starts with the detail id itself, followed by every sub-inspiration id
    // from each list fragment, so it is never empty even when no fragment exists.
    private fun getSelectId(): ArrayList<String> {
        val listId = ArrayList<String>()
        // 灵感详情id
        AppUtils.getString(mId).apply {
            listId.add(this)
        }
        // 子灵感id
        mFragmentList.filterIsInstance<InspirationDetailListFragment>().forEach {
            listId.addAll(it.subInspirationIds)
        }
        return listId
    }

    private fun initBatchView() {
        // Only roles "1" and "2" get the move and delete actions; any other role, including a null
        // bean or missing login info, hides both buttons.
        when (mInspirationBean?.loginUserInfo?.role) {
            "1", "2" -> {
                mLlMoveOn.visibility = View.VISIBLE
                mLlMoveOn.setOnClickListener {
                    // The click handlers check the text view's enabled state rather than the
                    // clickable layout's, so the layout stays clickable while the action is greyed
                    // out.
                    if (!mTvMoveOn.isEnabled) {
                        return@setOnClickListener
                    }
                    UploadInspirationSelectDialogV3(this, { bean, _, _ ->
                        bean?.let {
                            if (mFragmentList[0] is InspirationDetailListFragment) {
                                val map = (mFragmentList[0] as InspirationDetailListFragment).getMap()
                                val selectId = getSelectId()
                                // The move request is sent with type 1 and the chosen target
                                // inspiration id; the detail id is also preselected in the dialog
                                // so it appears as the current location.
                                mPresenter.batchMoveToCollect(false, selectId, 1, it.id, null, map, null)
                            }
                        }
                    }, { _, _ -> })
                            .apply {
                                setText("移动至")
                                show()
                                val list = ArrayList<String>()
                                list.add(mId)
                                setSelectedInspirationId(list)
                            }
                }
            }
            else -> {
                mLlMoveOn.visibility = View.GONE
            }
        }

        mLlDownload.setOnClickListener {
            if (!mTvDownload.isEnabled) {
                return@setOnClickListener
            }
            // The download ignores mSelectedAll for the permission check, but the list it builds
            // depends on it: with select-all on it sends the unselected pictures as exclusions,
            // otherwise it sends the selected ones.
            RxPermissions(this).requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe { permission ->
                        when {
                            permission.granted -> {
                                // This cast assumes the first fragment is an
                                // InspirationDetailListFragment and throws if mFragmentList is
                                // empty or holds another type, unlike the move, delete and collect
                                // paths, which check with "is" first.
                                val selectedPicList = (mFragmentList[0] as InspirationDetailListFragment).getSelectedPicList()
                                val unselectedPicList = (mFragmentList[0] as InspirationDetailListFragment).getUnselectedPicList()
                                var list = ArrayList<String>()
                                val map = (mFragmentList[0] as InspirationDetailListFragment).getMap()
                                // When everything is selected, the list holds the pictures to
                                // leave out rather than the ones to include, and mSelectedAll is
                                // passed along so the presenter can tell the two apart.
                                if (mSelectedAll) {
                                    unselectedPicList?.forEach {
                                        // A picture without a collectId is still added as an empty
                                        // string, so the list length always matches the number of
                                        // pictures walked.
                                        list.add(it.collectId ?: "")
                                    }
                                    list.let { it1 ->
                                        mPresenter.BatchImg(mSelectedAll, it1, 3, "", map = map)
                                    }

                                } else {
                                    selectedPicList?.forEach {
                                        list.add(it.collectId ?: "")
                                    }
                                    list.let { it1 ->
                                        mPresenter.BatchImg(mSelectedAll, it1, 3, "", map = map)
                                    }

                                }

                            }
                            permission.shouldShowRequestPermissionRationale -> {
                                ToastUtils.showToast("请先授权所需权限")
                            }
                            else -> {
                                ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                            }
                        }
                    }
        }
        when (mInspirationBean?.loginUserInfo?.role) {
            "1", "2" -> {
                mLlReMove.visibility = View.VISIBLE
                mLlReMove.setOnClickListener {
                    if (!mTvReMove.isEnabled) {
                        return@setOnClickListener
                    }
                    // The delete dialog is created once and reused; its confirm callback reads
                    // mFragmentList and getSelectId() at confirm time, so later selection changes
                    // are picked up.
                    if (mInspirationPicDeleteDialog == null) {
                        mInspirationPicDeleteDialog = InspirationPicDeleteDialog(this, confirmed = {
                            if (mFragmentList[0] is InspirationDetailListFragment) {
                                val map = (mFragmentList[0] as InspirationDetailListFragment).getMap()
                                val selectId = getSelectId()
                                mPresenter.batchDeleteImg(false, selectId, 1, map, null)
                            }
                        })
                    }
                    // This prevents a second show() when the button is tapped while the dialog is
                    // already open.
                    if (mInspirationPicDeleteDialog?.isShowing != true) {
                        mInspirationPicDeleteDialog?.show()
                    }
                }
            }
            else -> mLlReMove.visibility = View.GONE
        }
        mLlCollect.setOnClickListener {
            if (!mTvCollect.isEnabled) {
                return@setOnClickListener
            }
            // Collect alone debounces fast double taps, because each tap builds a new selection
            // dialog.
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            UploadInspirationSelectDialogV3(this, { bean, _, _ ->
                bean?.let {
                    if (mFragmentList[0] is InspirationDetailListFragment) {
                        val map = (mFragmentList[0] as InspirationDetailListFragment).getMap()
                        val selectId = getSelectId()
                        mPresenter.batchCollectImg(false, selectId, 1, it.id, null, map, null)
                    }
                }
            }, { _, _ -> })
                    .apply {
                        show()
                        val list = ArrayList<String>()
                        list.add(mId)
                        setSelectedInspirationId(list)
                    }
        }

    }

    // Leaving batch mode resets every header and bottom bar control to its normal look and clears
    // select-all, so this must run before any state that depends on mIsBatch is read again.
    private fun changeStatusToNormal() {
        mIsBatch = false
        mVp.isScrollEnabled(true)
        mTvBack.visibility = View.VISIBLE
        mLlCancelBatch.visibility = View.GONE
        mSelectedAll = false
        mStl.visibility = View.VISIBLE
        mTvBatchTitle.visibility = View.GONE
        mLlBottom.visibility = View.GONE
        mClBatch.visibility = View.GONE
        mClTitle.visibility = View.VISIBLE
        mGroupBatch.visibility = View.VISIBLE
        mTvChooseNum.setTextColor(resources.getColor(R.color.black_4d))
        mTvChooseNum.setBackgroundResource(R.drawable.choose_num_text_shape)
        mTvChoose.setTextColor(resources.getColor(R.color.black_4d))
        mIconChoose.setTextColor(resources.getColor(R.color.black_4d))
        mIconCheckStatusDown.setTextColor(resources.getColor(R.color.black_4d))
        mTvCheckStatus.setTextColor(resources.getColor(R.color.black_4d))
        mTvRank.setTextColor(resources.getColor(R.color.black_4d))
        mIvDown.setTextColor(resources.getColor(R.color.black_4d))
        // The count badge is hidden only when its text is exactly "0".
        if (mTvChooseNum.text == "0") {
            mTvChooseNum.visibility = View.GONE
        } else {
            mTvChooseNum.visibility = View.VISIBLE
        }
        //有审核权限才显示审核状态
        val permissions = mInspirationBean?.loginUserInfo?.inspirationPermissions

        // The review status group is only ever made visible here and never hidden, so it stays
        // visible once either permission has shown it.
        if (permissions?.contains("FS06") == true || permissions?.contains("FCS07") == true) {
            mGroupCheckStatus.visibility = View.VISIBLE
        }
        if (mIsVisitor) {
            mIconSearch.visibility = View.GONE
        } else {
            mIconSearch.visibility = View.VISIBLE
        }
        mIconMenu.visibility = View.VISIBLE

        val isShowUploadLayout = when {
            (mInspirationBean?.parentId ?: 0) <= 0 -> {
                permissions?.contains("FS02") == true
            }
            else -> {
                permissions?.contains("FCS02") == true
            }
        }

        if (isShowUploadLayout) {
            mLlUploadPic.visibility = View.VISIBLE
        }
        mTvTopTitle.visibility = View.GONE
        Glide.with(mIvBatchSelectedAll).load(R.drawable.bg_circle_line_1_gray_cc_shape).into(mIvBatchSelectedAll)
        mIvBatchSelectedAll.setPadding(AppUtils.dp2px(2F), AppUtils.dp2px(2F), AppUtils.dp2px(2F), AppUtils.dp2px(2F))
        // Passing nulls resets the selected-picture counters shown in the batch bar.
        onBatchPicSelectedReturn(null, null)
        // The fragment is told to leave batch mode only when one exists; the cast still assumes
        // the first entry is the list fragment.
        if (mFragmentList.size > 0) {
            (mFragmentList[0] as InspirationDetailListFragment).setIsBatchModel(false)
        }

    }

    private val mUploadCallback = object : UploadStyleManager.OnUploadCallback {

        // Any progress update forces the upload view back on, undoing an earlier close by the
        // user.
        override fun updateUploadStyleMessage() {
            mUploadStyleManager.setNeedShowUploadViewInInspirationDetail(true)
            this@InspirationDetailActivity.updateUploadStyleMessage()
        }

        override fun uploadSuccess(id: String?, isUpdateKey: Boolean, params: Map<String, Any>?) {
        }

        override fun uploadFailMessage(title: String, content: String?) {
            mIcUploadExpansionStatus?.setImageResource(R.drawable.ic_upload_fail)
            mTvUploadTitle?.text = title
            mTvUploadContent?.text = content
        }

        override fun afterUploadMessage(title: String, content: String?) {
            mIcUploadExpansionStatus?.setImageResource(R.drawable.ic_upload_ing)
            mTvUploadTitle?.text = title
            mTvUploadContent?.text = content
        }
    }

    private fun initUploadStyleView() {
        // When upload display is disabled, neither the retry and close listeners nor the manager
        // callback are registered.
        if (!mCanShowUploadView) {
            return
        }
        mClUploadStyle.findViewById<View>(R.id.mViewUploadRetry).setOnClickListener {
            mUploadStyleManager.retryAll()
        }
        updateUploadStyleMessage()
        // The message is refreshed before registering, so the view shows the current state even if
        // no callback follows.
        mUploadStyleManager.registerCallback(mUploadCallback)
        mIconCloseUpload.setOnClickListener {
            // Closing records the choice in the manager as well as hiding the group, so it holds
            // until a later update switches it back on.
            mUploadStyleManager.setNeedShowUploadViewInInspirationDetail(false)
            showOrHideUploadView(false)
        }
    }

    /**
     * 显示或隐藏uploadView
     * @param [isShowUploadStateView] 是否显示上传状态view
     */
    private fun showOrHideUploadView(isShowUploadStateView: Boolean) {
        mGroupUpload.visibility = if (isShowUploadStateView) View.VISIBLE else View.GONE

    }
}
