/*
 * Shows a bottom sheet of actions for one picture after a long press and, when a review state has
 * been supplied, the review and sample controls for that picture. onCreate builds the action grid
 * from fixed items plus items gated by the picture's permission codes and a stored flag. One click
 * listener routes each label to camera search, download, collect, move or delete. setMarkStatus
 * must run before show(), which attaches a presenter on the first show and lays out the review
 * title and buttons for the mark status. Presenter results come back through the contract's View
 * callbacks, which post EventBus events, open follow-up screens or dismiss; dismiss() detaches the
 * presenter, while hide() keeps it attached for callbacks that run after the sheet is gone.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.databinding.DialogMeinianLongClickPictureBinding
import com.talravel.crossborder.mvp.camera.view.activity.CameraActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.manager.QuickCollectManager
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.AddIntoInspirationBlogBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.AddIntoInspirationActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.InspirationEditActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.BaseMeinianLongClickContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.WhalePickBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.BaseMeinianLongLickPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.adapter.BaseMeinianLongClickAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity.ManageSampleActivity
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.dialog.SampleProcessSelectDialog
import com.talravel.crossborder.mvp.worktab.view.dialog.UploadInspirationSelectDialogV2
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.widget.EmptyView
import org.greenrobot.eventbus.EventBus

/**
 * Implements the contract View so the presenter created in show() can report back. The activity
 * must be a FragmentActivity, because the permission branches cast it for RxPermissions and the
 * cast throws otherwise.
 */
class BaseMeinianLongClickDialog(activity: Activity, bean: BasePictureBean) :
    BaseBottomDialog<DialogMeinianLongClickPictureBinding>(activity, R.layout.dialog_meinian_long_click_picture, DialogMeinianLongClickPictureBinding::inflate), BaseMeinianLongClickContract.View {
    private val mActivity: Activity = activity
    private val mPicBean: BasePictureBean = bean
    private lateinit var mAdapter: BaseMeinianLongClickAdapter

    /**
     * Its manual-collect callback is registered on each collect click, just before quickCollect is
     * called.
     */
    var mQuickCollectManager: QuickCollectManager = QuickCollectManager(EmptyView(mActivity))
    private var mPresenter: BaseMeinianLongLickPresenter? = null
    /**
     * -1 means no review state was supplied, and show() then skips all review controls;
     * setMarkStatus replaces this and the two counters below.
     */
    private var mMarkStatus = -1
    /**
     * Required review rounds and completed rounds; both the button labels and the markTimes values
     * sent to the presenter are derived from these two.
     */
    private var mNeedMarkTimes = 1
    private var mMarkTimes = 0
    private var mSampleProcessSelectDialog: SampleProcessSelectDialog? = null
    /**
     * Null until showSampleProcessListSuccess stores the presenter result; upgradeSample handles
     * null and empty differently.
     */
    private var mSampleProcessList: MutableList<SampleProcessBean>? = null


    /**
     * Views are wired in onCreate instead, where the binding and adapter are set up.
     */
    override fun initView(rootView: View) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAdapter = BaseMeinianLongClickAdapter()
        // Five columns, so with all six possible labels present the grid has one full row and one
        // item on a second row.
        mBinding.mRvList.layoutManager = GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
        mBinding.mRvList.adapter = mAdapter
        // Dispatches on the label text, so each string here must exactly match what is added to
        // the list at the end of onCreate; a label with no branch does nothing.
        mAdapter.setOnItemClickListener { _, _, index ->
            when (mAdapter.data[index]) {
                "图搜" -> {
                    // Image search needs storage and camera; requestEachCombined emits one
                    // combined result, which is granted only if all three permissions are granted.
                    RxPermissions(mActivity as FragmentActivity)
                        .requestEachCombined(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                        ).subscribe {
                            if (it.granted) {
                                val intent = Intent(mActivity, CameraActivity::class.java)
                                intent.putExtra("platformId", mPicBean.platformId ?: 999)
                                intent.putExtra("url", mPicBean.mainUrl ?: "")
                                mActivity.startActivity(intent)
                            } else if (it.shouldShowRequestPermissionRationale) {
                                ToastUtils.showToast("请先授权所需权限")
                            } else {
                                ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                            }
                        }
                    // Runs right after subscribing, so the sheet closes without waiting for the
                    // permission result.
                    dismiss()
                }
                "采集", "采买" -> {
                    // Ignores a rapid repeat tap so that a second collect is not started.
                    if (AppUtils.isFastClick()) {
                        return@setOnItemClickListener
                    }
                    // A one-element list; the same list is serialized into the event and also
                    // passed to quickCollect.
                    val list = arrayListOf<AddIntoInspirationBlogBean>()
                    val bean = AddIntoInspirationBlogBean(
                        mPicBean.imageGroupEntityId ?: "",
                        mPicBean.platformId ?: 11, null, null, null, mPicBean.inspirationId
                    )
                    list.add(bean)

                    val intent = Intent(mActivity, AddIntoInspirationActivity::class.java)
                    val data = WhalePickBean()
                    // Sticky events stay stored in EventBus, so a subscriber that registers after
                    // this post still receives it; the payload carries the list and an empty
                    // WhalePickBean as JSON.
                    EventBus.getDefault().postSticky(
                        BaseEventBean(
                            16,
                            GsonUtil.mGson.toJson(list),
                            eventSubObj = GsonUtil.mGson.toJson(data)
                        )
                    )
                    intent.putExtra("url", mPicBean.mainUrl)
                    // The add screen is started only if QuickCollectManager invokes this callback;
                    // registering it first makes it available to the quickCollect call below.
                    mQuickCollectManager.registerOnCollectByManualCallback {
                        mActivity.startActivity(intent)
                        mActivity.overridePendingTransition(R.anim.activity_pop_open, R.anim.activity_pop_stay)
                    }
                    mQuickCollectManager.quickCollect(list)
                    dismiss()
                }
                "下载" -> {
                    // Download needs only the two storage permissions, and the presenter receives
                    // a one-element URL list.
                    RxPermissions(mActivity as FragmentActivity)
                        .requestEachCombined(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ).subscribe {
                            if (it.granted) {
                                mPresenter?.startDownload(
                                    arrayListOf(mPicBean.mainUrl
                                        ?: " ")
                                )
                            } else if (it.shouldShowRequestPermissionRationale) {
                                ToastUtils.showToast("请先授权所需权限")
                            } else {
                                ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                            }
                        }
                    dismiss()
                }
                "移动" -> {
                    // The first lambda sends the chosen target to the presenter to move the
                    // picture. The second lambda opens the inspiration editor and passes the
                    // parent id and name only when both are non-empty.
                    val v2Dialog = UploadInspirationSelectDialogV2(mActivity,
                        { _, selected, _ ->
                            mPresenter?.editBlogFormSubInspiration(
                                mPicBean.imageGroupEntityId ?: "",
                                mPicBean.inspirationId ?: "", selected
                            )
                        },
                        { id, name ->
                            val intent =
                                Intent(mActivity, InspirationEditActivity::class.java)
                            if (!id.isNullOrEmpty() && !name.isNullOrEmpty()) {
                                intent.putExtra("parentId", id)
                                intent.putExtra("parentName", name)
                            }
                            mActivity.startActivity(intent)
                        }).apply {
                        // A string template turns a null platformId into the text null.
                        bindIds(mPicBean.imageGroupEntityId ?: "", "${mPicBean.platformId}")
                        setText("移动至")
                    }
                    v2Dialog.show()
                    // Using hide() rather than dismiss() skips detachView, so the presenter is
                    // still attached when the selection callback calls it later.
                    hide()
                }
                "删除" -> {
                    // The removal request is sent only from the confirmation dialog's callback,
                    // and the sheet is then hidden rather than dismissed, for the same presenter
                    // reason as in the move branch.
                    val dialog =
                        InspirationPicDeleteDialog(mActivity) {
                            mPresenter?.removeBlogfromInspiration(mPicBean.imageGroupEntityId,
                                mPicBean.inspirationId ?: "", mPicBean.collectId ?: "")
                            hide()
                        }
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                }
            }


        }
        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }
        // Download, image search and collect are always offered. Move and delete depend on the
        // picture's permission codes, and the purchase item depends on a stored flag and the
        // platform id. Example: codes containing FS04 but neither FS03 nor FCS03, with the flag
        // false, give 下载, 图搜, 移动, 采集.
        val list = mutableListOf<String>()
        list.add("下载")
        list.add("图搜")
        val more = mPicBean.loginUserInfo?.inspirationPermissions
        if (more?.contains("FS04") == true || more?.contains("FCS04") == true) {
            list.add("移动")
        }
        if (more?.contains("FS03") == true || more?.contains("FCS03") == true) {
            list.add(  "删除")
        }
        list.add("采集")
        // Read through the SpUserInfoUtils delegate with false as the default, so a missing entry
        // hides the purchase item.
        val isWhalePick by SpUserInfoUtils("isWhalePick", false)
        if (isWhalePick && (mPicBean.platformId == 8 || mPicBean.platformId == 18)) list.add("采买")
        mAdapter.setNewData(list)
    }

    /**
     * Call this before show(), which reads all three values once to build the labels; the click
     * listeners read the fields again when tapped, so a later call changes only what they send.
     */
    fun setMarkStatus(markStatus: Int, markTimes: Int, needMarkTimes: Int) {
        mMarkStatus = markStatus
        mMarkTimes = markTimes
        mNeedMarkTimes = needMarkTimes
    }

    override fun show() {
        super.show()
        // The presenter is created and attached once, on the first show; later shows reuse the
        // same instance.
        if (mPresenter == null) {
            mPresenter = BaseMeinianLongLickPresenter().apply { attachView(this@BaseMeinianLongClickDialog) }
        }
        // Without a supplied review state, or without FS06 or FCS07 in the permission codes,
        // show() stops here and sets no review listeners or texts.
        if (mMarkStatus == -1) {
            return
        }
        val more = mPicBean.loginUserInfo?.inspirationPermissions
        if (more?.contains("FS06") != true && more?.contains("FCS07") != true) {
            return
        }
        // Default confirm: the status becomes 1 only when the current status is 3 and the next
        // round reaches the required count, and 3 otherwise; markTimes is the next round, or 0
        // when the status is 0. Example: status 3, 1 round done, 2 needed gives 2 <= 2, so it
        // sends status 1 and times 2; with 3 needed it sends status 3 and times 2.
        mBinding.mTvComfirm.setOnClickListener {
            //                1：通过，2：拒绝，3：待审核必传
            mPresenter?.markPic(
                mPicBean.inspirationId ?: "",
                mPicBean.imageGroupEntityId ?: "",
                if (mNeedMarkTimes <= (mMarkTimes + 1) && mMarkStatus == 3) 1 else 3,
                if (mMarkStatus == 0) 0 else (mMarkTimes + 1),
                false
            )
        }
        // Refuse always sends status 2 with the next round number; for example, 1 round done sends
        // times 2.
        mBinding.mTvRefuse.setOnClickListener {
            //                1：通过，2：拒绝，3：待审核必传
            mPresenter?.markPic(
                mPicBean.inspirationId ?: "",
                mPicBean.imageGroupEntityId ?: "",
                2,
                (mMarkTimes + 1),
                false
            )
        }
        // Both buttons start hidden, and each status branch below shows only what the permission
        // codes allow.
        mBinding.mTvComfirm.visibility = View.GONE
        mBinding.mTvRefuse.visibility = View.GONE
        when (mMarkStatus) {
            // Status 0: with FS08 or FCS09 both buttons appear and their listeners are replaced so
            // they always send round 1; with only FS07 or FCS08, a single submit button appears
            // instead.
            0 -> {
                mBinding.mTvMarkedTitle.visibility = View.VISIBLE
                if (more?.contains("FS08") == true || more?.contains("FCS09") == true) {
                    mBinding.mTvComfirm.visibility = View.VISIBLE
                    mBinding.mTvMarkedTitle.visibility = View.VISIBLE
                    mBinding.mTvRefuse.visibility = View.VISIBLE
                    mBinding.mTvMarkedTitle.text = "审核状态：待审核"
                    mBinding.mTvComfirm.text = if (mNeedMarkTimes <= 1) "通过" else "一审通过"
                    mBinding.mTvRefuse.text = "不通过"

                    // Example: 1 round needed sends status 1 and times 1; 2 rounds needed sends
                    // status 3 and times 1.
                    mBinding.mTvComfirm.setOnClickListener {
                        //                        1：通过，2：拒绝，3：待审核必传
                        mPresenter?.markPic(
                            mPicBean.inspirationId ?: "",
                            mPicBean.imageGroupEntityId ?: "",
                            if (mNeedMarkTimes == 1) 1 else 3,
                            1,
                            false
                        )
                    }
                    mBinding.mTvRefuse.setOnClickListener {
                        //                        1：通过，2：拒绝，3：待审核必传
                        mPresenter?.markPic(
                            mPicBean.inspirationId ?: "",
                            mPicBean.imageGroupEntityId ?: "",
                            2,
                            1,
                            false
                        )
                    }
                } else {
                    // Inside this branch mMarkStatus is 0, so this listener always sends status 3
                    // with markTimes 0.
                    if (more?.contains("FS07") == true || more?.contains("FCS08") == true) {
                        mBinding.mTvSingleButton.visibility = View.VISIBLE
                        mBinding.mTvSingleButton.text = "提交审核"
                        mBinding.mTvSingleButton.setOnClickListener {
                            //                1：通过，2：拒绝，3：待审核必传
                            mPresenter?.markPic(
                                mPicBean.inspirationId ?: "",
                                mPicBean.imageGroupEntityId ?: "",
                                if (mNeedMarkTimes == (mMarkTimes + 1) && mMarkStatus == 3) 1 else 3,
                                if (mMarkStatus == 0) 0 else (mMarkTimes + 1),
                                false
                            )
                        }
                    }
                }
                // This is set after the inner branches, so it replaces the title assigned in the
                // FS08/FCS09 case.
                mBinding.mTvMarkedTitle.text = "审核状态：待提审"
            }
            // Status 1: setting the picture as a sample requires FS13 or FCS14. The process list
            // is requested here only when it is not cached yet, so upgradeSample can use it when
            // the button is tapped.
            1 -> {
                mBinding.mTvMarkedTitle.visibility = View.VISIBLE
                mBinding.mTvMarkedTitle.text = "审核状态：已通过"
                if (more?.contains("FS13") == true || more?.contains("FCS14") == true) {
                    mBinding.mTvSingleButton.visibility = View.VISIBLE
                    mBinding.mTvSingleButton.text = "设为样衣"
                    if (mSampleProcessList == null) {
                        mPresenter?.getSampleProcessList()
                    }
                    mBinding.mTvSingleButton.setOnClickListener {
                        // A stored value of 0, which is also the default, shows the no-access
                        // toast and stops before any request.
                        val industry by SpUserInfoUtils("meinian_sample_clothing", 0)
                        if (industry == 0) {
                            ToastUtils.showCenterToast(context.resources.getString(R.string.no_auth))
                            return@setOnClickListener
                        }
                        // This checks the bean's own markStatus, not the value passed to
                        // setMarkStatus.
                        if (mPicBean.markStatus == 1) {
                            upgradeSample()
                            hide()
                        } else {
                            ToastUtils.showCenterToast(context.resources.getString(R.string.tip_create_sample_error))
                        }
                    }
                } else {
                    mBinding.mTvSingleButton.visibility = View.GONE
                }
            }
            // Status 2: the round name is shown only when more than one round is needed. Example:
            // 3 needed and 2 done gives 二审拒回; 1 needed gives 已拒回; more than 9 done also falls back
            // to 已.
            2 -> {
                mBinding.mTvMarkedTitle.visibility = View.VISIBLE
                val countDes = when (mMarkTimes) {
                    1 -> "一审"
                    2 -> "二审"
                    3 -> "三审"
                    4 -> "四审"
                    5 -> "五审"
                    6 -> "六审"
                    7 -> "七审"
                    8 -> "八审"
                    9 -> "九审"
                    else -> "已"
                }
                mBinding.mTvMarkedTitle.text = "审核状态：${if (mNeedMarkTimes > 1) countDes else "已"}拒回"
            }
            3 -> {
                // Status 3 with no completed round: reviewers get confirm and refuse with the
                // default listeners set above, so confirm sends status 1 and times 1 when at most
                // one round is needed, and status 3 otherwise. Submitters with FS07 or FCS08 get
                // mTvPicDelete instead.
                if (mMarkTimes == 0) {
                    mBinding.mTvMarkedTitle.visibility = View.VISIBLE
                    mBinding.mTvComfirm.visibility = View.GONE
                    mBinding.mTvRefuse.visibility = View.GONE
                    mBinding.mTvPicDelete.visibility = View.GONE
                    mBinding.mTvMarkedTitle.text = "审核状态：待审核"
                    if (more?.contains("FS08") == true || more?.contains("FCS09") == true) {
                        mBinding.mTvComfirm.visibility = View.VISIBLE
                        mBinding.mTvRefuse.visibility = View.VISIBLE
                        mBinding.mTvComfirm.text = if (mNeedMarkTimes <= 1) "通过" else "一审通过"
                        mBinding.mTvRefuse.text = "不通过"
                    } else if (more?.contains("FS07") == true || more?.contains("FCS08") == true) {
                        mBinding.mTvPicDelete.visibility = View.VISIBLE
                        mBinding.mTvPicDelete.setOnClickListener {
                            // Sends status 0 and times 0 with a final argument of true, unlike
                            // every other markPic call in this file.
                            mPresenter?.markPic(
                                mPicBean.inspirationId ?: "",
                                mPicBean.imageGroupEntityId ?: "",
                                0,
                                0,
                                true
                            )
                        }
                    }
                } else {
                    // Status 3 after at least one round: the title names the last completed round,
                    // and confirm names the next round or shows plain 通过 when the next round is
                    // the last one.
                    mBinding.mTvMarkedTitle.visibility = View.VISIBLE
                    if (more?.contains("FS08") == true || more?.contains("FCS09") == true) {
                        mBinding.mTvComfirm.visibility = View.VISIBLE
                        mBinding.mTvRefuse.visibility = View.VISIBLE
                        val countDes = when (mMarkTimes) {
                            0 -> ""
                            1 -> "一"
                            2 -> "二"
                            3 -> "三"
                            4 -> "四"
                            5 -> "五"
                            6 -> "六"
                            7 -> "七"
                            8 -> "八"
                            else -> ""
                        }
                        mBinding.mTvMarkedTitle.text = "审核状态：${countDes}审通过"
                        // The else branch extends over the whole when, so 审通过 is appended only to
                        // the round name. Example: 1 done and 3 needed gives 二审通过; 2 done and 3
                        // needed gives 3 >= 3, so the label is 通过.
                        val nextCountDes = if (mMarkTimes + 1 >= mNeedMarkTimes) "通过" else when (mMarkTimes) {
                            0 -> "一"
                            1 -> "二"
                            2 -> "三"
                            3 -> "四"
                            4 -> "五"
                            5 -> "六"
                            6 -> "七"
                            7 -> "八"
                            8 -> "九"
                            else -> "一"
                        } + "审通过"
                        mBinding.mTvComfirm.text = nextCountDes
                        mBinding.mTvRefuse.text = "不通过"
                    } else {
                        mBinding.mTvComfirm.visibility = View.GONE
                        mBinding.mTvRefuse.visibility = View.GONE
                    }
                }
            }
        }

    }

    /**
     * Detaches the presenter on every dismiss, including dismisses from presenter callbacks;
     * mPresenter is not cleared afterwards, so it stays non-null.
     */
    override fun dismiss() {
        super.dismiss()
        mPresenter?.detachView()
    }

    /**
     * 升级为样衣
     */
    private fun upgradeSample() {
        // An empty list sends an empty processId. A null list, meaning not loaded yet, makes
        // showSampleProcessSelectDialog return false without calling back, so nothing is sent. A
        // single item is used directly, and with more items the user picks one.
        if (mSampleProcessList?.isEmpty() == true) {
            onRequestUpgradeSampleStep("")
        } else {
            showSampleProcessSelectDialog {
                onRequestUpgradeSampleStep(it.id ?: "")
            }
        }
    }

    /**
     * Every value is a string: null ids become empty and a null platformId becomes 11.
     */
    private fun onRequestUpgradeSampleStep(processId: String) {
        val params = HashMap<String, String>()
        params["inspirationId"] = mPicBean.inspirationId ?: ""
        params["processId"] = processId
        params["blogId"] = mPicBean.imageGroupEntityId ?: ""
        params["collectId"] = mPicBean.collectId ?: ""
        params["platformId"] = ((mPicBean.platformId ?: 11).toString())
        mPresenter?.uploadSample(params)
    }

    /**
     * Returns true only when the picker is shown, and false when the list is absent or holds a
     * single item that goes straight to the callback. The picker is created once and reused, and
     * its callback, data and first-item selection are reset on each call.
     */
    private fun showSampleProcessSelectDialog(callback: ((SampleProcessBean) -> Unit)): Boolean {
        val list = mSampleProcessList ?: return false
        if (list.size == 1) {
            list[0]?.let { callback(it) }
            return false
        } else {
            if (mSampleProcessSelectDialog == null) {
                mSampleProcessSelectDialog = SampleProcessSelectDialog(mActivity)
            }
            mSampleProcessSelectDialog?.setOnSelectCallback(object : SampleProcessSelectDialog.OnSelectCallback {
                override fun onSelect(item: SampleProcessBean) {
                    callback(item)
                }
            })
            mSampleProcessSelectDialog?.setData(list)
            mSampleProcessSelectDialog?.setSelectItem(list.first())
            mSampleProcessSelectDialog?.show()
        }
        return true
    }

    /**
     * Forwards the saved result as a non-sticky event with code 18, carrying the ids, the status
     * and a map that adds collectId, then closes the sheet.
     */
    override fun markPicSuc(
        inspirationId: String, imageGroupEntityId: String, markStatus: Int,
        markTimes: Int
    ) {
        val params = HashMap<String, Any>()
        params["blogId"] = imageGroupEntityId
        params["markStatus"] = markStatus
        params["markTimes"] = markTimes
        params["collectId"] = mPicBean.collectId ?: ""
        EventBus.getDefault().post(BaseEventBean(18, imageGroupEntityId, inspirationId, markStatus, null, params))
        dismiss()
    }

    override fun onSucToDismiss() {
        dismiss()
    }
    /**
     * Caches the process list for upgradeSample; nothing is shown here.
     */
    override fun showSampleProcessListSuccess(list: ArrayList<SampleProcessBean>) {
        mSampleProcessList = list
    }


    /**
     * Null messages are ignored.
     */
    override fun showError(msg: String?) {
        msg?.let {
            ToastUtils.showToast(it)
        }
    }

    /**
     * Closes the sheet first, then lets the host show its invalid-account dialog when the host is
     * a BaseInjectActivity; other hosts get nothing more.
     */
    override fun showInvalidAccount(type: Int) {
        if (isShowing) {
            dismiss()
        }
        if (mActivity is BaseInjectActivity<*>) {
            (mActivity as BaseInjectActivity<*>).dialogShowInvalidAccount(type)
        }
    }

    /**
     * Only a true result shows the success dialog, whose callback opens ManageSampleActivity when
     * it receives false; a false result shows nothing.
     */
    override fun onCreateSampleReturn(sampleId: String, result: Boolean) {
        if (result) {
            SampleCreateSucDialog(context, sampleId) {
                if (!it) {
                    val intent = Intent(mActivity, ManageSampleActivity::class.java)
                    mActivity.startActivity(intent)
                }
            }.show()

        }
    }

    /**
     * Loading UI is delegated to the host, and a host that is not a BaseInjectActivity shows none.
     */
    override fun showLoading() {
        (mActivity as? BaseInjectActivity<*>)?.showLoading()
    }

    override fun hideLoading() {
        (mActivity as? BaseInjectActivity<*>)?.hideLoading()
    }

    override fun complete() {

    }

}
