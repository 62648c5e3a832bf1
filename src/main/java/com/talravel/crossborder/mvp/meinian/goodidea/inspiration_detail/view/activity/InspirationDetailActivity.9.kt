package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

import android.Manifest
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.UploadInspirationActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.InspirationDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.InspirationDetailPresent
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.SubInspirationListFragment
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils
import kotlinx.android.synthetic.main.fragment_inspiration_detail.*
import org.greenrobot.eventbus.EventBus

class InspirationDetailActivity : BaseInjectActivity<InspirationDetailPresent>(),
        InspirationDetailContract.View {

    lateinit var mId: String
    var mFragmentList = ArrayList<Fragment>()
    var mInspirationBean: InspirationDetailBean? = null
    var mSelectedAll = false
    private var mIsBatch = false
    private var mAllPicNum = 0

    //设置引导只展示一次，3 秒后触摸可关闭
    private fun showSettingTipsAfterDelay(context: InspirationDetailActivity) {
        // The flag is set before the tip is shown, so the guide appears at most once even if the
        // screen closes before it is dismissed.
        var isShown: Boolean by SpUtils("guide_inspiration_setting,", false)
        if (isShown) {
            return
        }
        isShown = true
        val params = context.mSvSettingGroup.layoutParams as (ConstraintLayout.LayoutParams)
        params.topMargin = AppUtils.dp2px(54f) + StatusBarUtil.getStatusBarHeight(context)
        context.mSvSettingGroup.layoutParams = params
        context.mSvSettingGroup.setFullColor(AppUtils.getColor(R.color.blue_8ca3ff))
        // The dismiss listener is attached only after 3000 ms, so touches in the first three
        // seconds cannot close the tip.
        AppUtils.runOnUIDelayed({
            attachSettingTipsTouch(context)
        }, 3000L)
        context.mClSettingTips.visibility = View.VISIBLE
    }

    private fun attachSettingTipsTouch(context: InspirationDetailActivity) {
        // The delayed callback can run after the view is gone, so a missing view makes this a
        // no-op.
        if (context.mClSettingTips == null) {
            return
        }
        context.mClSettingTips.setOnTouchListener { view, event ->
            onSettingTipsTouch(context, view, event)
        }
    }

    private fun onSettingTipsTouch(context: InspirationDetailActivity, view: View?, event: MotionEvent?): Boolean {
        context.mClSettingTips.visibility = View.GONE
        // Returning false leaves the touch unconsumed, so the view underneath still gets it after
        // the tip hides.
        return false
    }
//----------------------------------------------------------------------上传 -- start

    private fun startUploadImgActivity(type: Boolean) {//false 打开相册
        RxPermissions(this).requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe {
            when {
                it.granted -> {
                    val intent = Intent(this, UploadInspirationActivity::class.java)
                    intent.putExtra("inspirationId", mId)
                    intent.putExtra("inspirationName", mInspirationBean?.name)
                    // Parent extras are only added for a positive parentId. A missing or zero
                    // parent sends only this inspiration's id and name.
                    if ((mInspirationBean?.parentId ?: 0) > 0) {
                        intent.putExtra("pInspirationName", mInspirationBean?.parentInspirationName)
                        intent.putExtra("pInspirationId", (mInspirationBean?.parentId ?: 0).toString() + "")
                    }
                    intent.putExtra("notShowInspirationSelector", true)
                    intent.putExtra("type", type)
                    startActivity(intent)
                }
                // A denial that can still be asked again gets a retry hint. The else branch covers
                // "don't ask again", which must be changed in system settings.
                it.shouldShowRequestPermissionRationale -> {
                    //用户拒绝
                    ToastUtils.showToast("请先授权所需权限")
                }
                else -> {
                    //不再弹出弹框
                    ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相册权限\"")
                }
            }
        }
    }
//------------------------------------------------------------------------------------------end
    override fun onBatchImgSuc(result: Any?, operateType: Int, parentId: String, name: String) {
        // Batch mode is left before any result handling, including the early return for a null
        // download result.
        changeStatusToNormal()
        when (operateType) {
            1 -> {
                //收藏
                ToastUtils.showClickToast("已采集到\"$name\"", parentId, "", name) { _, _ ->
                }
                EventBus.getDefault().post(BaseEventBean(66, "", parentId))
            }
            2 -> {
                EventBus.getDefault().post(BaseEventBean(66, "", mId))
            }
            // Type 5 touches both the target parent and the current inspiration, so both receive
            // the refresh event.
            5 -> {
                EventBus.getDefault().post(BaseEventBean(66, "", parentId))
                EventBus.getDefault().post(BaseEventBean(66, "", mId))
            }
            3 -> {
                //下载
                if (result == null) {
                    return
                }
                // Only a list result starts a download. Other non-null result types are ignored.
                if (result is ArrayList<*>) {
                    val urlList = result as ArrayList<String>
                    mPresenter.startDownload(urlList)
                }
            }
        }
    }
//------------------------------------------------------------------------------------------end
    fun onBatchPicSelectedReturn(selectedList: MutableList<BasePictureBean>?, unSelectedList: MutableList<BasePictureBean>?) {
        // "Select all" only turns on when nothing is unselected and at least one item is selected,
        // so an empty selection on both sides stays in the unchecked state.
        if ((unSelectedList?.size ?: 0) == 0 && (selectedList?.size ?: 0) != 0) {
            mSelectedAll = true
            Glide.with(mIvBatchSelectedAll).load(R.drawable.icon_options).into(mIvBatchSelectedAll)
            mIvBatchSelectedAll.setPadding(AppUtils.dp2px(0f), AppUtils.dp2px(0f), AppUtils.dp2px(0f), AppUtils.dp2px(0f))
        } else {
            Glide.with(mIvBatchSelectedAll).load(R.drawable.bg_circle_line_1_gray_cc_shape).into(mIvBatchSelectedAll)
            mIvBatchSelectedAll.setPadding(AppUtils.dp2px(2f), AppUtils.dp2px(2f), AppUtils.dp2px(2f), AppUtils.dp2px(2f))
        }
        // The count falls to zero only when select-all is off and nothing is selected. If
        // mSelectedAll was set earlier, the count still goes through the total-minus-unselected
        // path.
        if (!mSelectedAll && (selectedList?.size ?: 0) == 0) {
            setButtonEnable(false)
            mTvBatchSelectedNum.text = "已选 0"
        } else {
            // With everything selected, the count is the total minus the deselected ones; e.g.
            // mAllPicNum 20 with 3 unselected gives "已选 17" and enabled buttons, while 3 of 3
            // unselected disables them.
            setButtonEnable(!if (mSelectedAll) {
                (mAllPicNum - (unSelectedList?.size ?: 0)) <= 0
            } else {
                (selectedList?.size ?: 0) <= 0
            })
            mTvBatchSelectedNum.text = if (mSelectedAll) {
                "已选 ${(mAllPicNum - (unSelectedList?.size ?: 0))}"
            } else {
                "已选 ${(if (selectedList == null) {
                    0
                } else {
                    selectedList.size
                })}"
            }
        }
    }

    private fun setButtonEnable(enable: Boolean) {
        // Remove and move stay disabled for any role other than "1" or "2", even when a selection
        // exists. Download and collect only follow the selection.
        val enableReMove: Boolean = when(mInspirationBean?.loginUserInfo?.role) {//角色为 1 或 2 时按钮可用，其他不可用
            "1", "2" -> {
                enable
            }
            else -> {
                false
            }
        }
        mTvIconDownload.isEnabled = enable
        mTvDownload.isEnabled = enable
        mTvIconCollect.isEnabled = enable
        mTvCollect.isEnabled = enable
        mTvIconReMove.isEnabled = enableReMove
        mTvReMove.isEnabled = enableReMove

        mTvMoveOn.isEnabled = enableReMove
        mTvIconMoveOn.isEnabled = enableReMove
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen always leaves batch mode.
        if (mIsBatch) {
            changeStatusToNormal()
        }
    }

    fun checkIsContainsChildInsprition(inspirationId: String): Boolean {
        // The child inspiration list is expected at index 1. If it is absent or of another type,
        // the check gives false.
        val fg1 = mFragmentList.getOrNull(1) as? SubInspirationListFragment
        return fg1?.checkIsContainsChildInsprition(inspirationId) ?: false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_inspiration_detail
    }
}
