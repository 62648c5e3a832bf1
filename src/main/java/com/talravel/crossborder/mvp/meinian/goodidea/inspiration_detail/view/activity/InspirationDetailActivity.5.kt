package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.widget.ControlScrollViewPager
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.InspirationEditActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.InspirationMemberAuthManageActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.InspirationDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.InspirationDetailPresent
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.GiveInspirationToMemberDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.InspirationDeleteDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.InspirationDetailDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.InspirationShareDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.InspirationDetailListFragment
import com.talravel.crossborder.mvp.worktab.view.dialog.UploadInspirationSelectDialogV3
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.widget.IconFontTextView

class InspirationDetailActivity : BaseInjectActivity<InspirationDetailPresent>(), InspirationDetailContract.View {

    private lateinit var mId: String
    private var mInspirationDetailDialog: InspirationDetailDialog? = null
    private var mInspirationBean: InspirationDetailBean? = null
    private var mIsBatch = false

    private var mFragmentList = ArrayList<Fragment>()

    private var mFirstMainUrl: String = ""

    private var mShareDialog: InspirationShareDialog? = null

    //分享链接
    private var mLink: String = ""

    private var mInspirationDeleteDialog: InspirationDeleteDialog? = null

    private var mWindow: PopupWindow? = null

    // Click handling of the menu items in the top-right popup window
    private fun onSystemMenuItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Menu items are matched by their visible label text, so a label here must equal the text
        // the adapter was filled with, or the click falls through and only the window is
        // dismissed.
        when (adapter.data[position]) {
            "返回首页" -> {
                App.instance.backToFirstActivity()
            }
            "协作管理" -> {
                val intent = Intent(this, InspirationMemberAuthManageActivity::class.java)
                intent.putExtra("id", mId)
                intent.putExtra(
                    "hasAuthEditRole",
                    if ((mInspirationBean?.parentId ?: 0) > 0) {
                        // Edit rights need both codes of the pair; if either is absent, or the
                        // bean or its permission list is null, this is false.
                        mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC08") == true &&
                                mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC09") == true
                    } else {
                        mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F07") == true &&
                                mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F08") == true
                    }
                )
                // A missing bean sends "0" as parentId and false for isSub, so the screen opens as
                // a top level collection.
                intent.putExtra("parentId", (mInspirationBean?.parentId ?: 0).toString())
                intent.putExtra("isSub", (mInspirationBean?.parentId ?: 0) > 0)
                startActivity(intent)
            }
            "灵感集详情" -> {
                // Both callbacks reload the page data.
                val dialog = InspirationDetailDialog(this, { initData() }, { initData() })
                mInspirationDetailDialog = dialog
                // With no bean loaded yet the dialog is shown without data.
                mInspirationBean?.let { dialog.initData(it) }
                mInspirationDetailDialog?.show()
            }
            "删除" -> {
                val dialog = InspirationDeleteDialog(this) {
                    mPresenter.deleteInspiration()
                }
                mInspirationDeleteDialog = dialog
                dialog.show()
            }
            "分享" -> {
                // An open share dialog is not built or shown twice; a quick second tap is ignored.
                if (mShareDialog?.isShowing == true) {
                    return
                }
                if (mInspirationBean == null) {
                    return
                }
                // Share rights come from a stored user flag that defaults to 0, so only a stored
                // value of 1 lets sharing go on.
                val shareAuth: Int by SpUserInfoUtils("meinian_share_inspiration", 0)
                if (shareAuth != 1) {
                    ToastUtils.showToast("暂无相关权限")
                    return
                }
                // The cover is only passed when the image view has a drawable and a first main url
                // is set; otherwise the dialog gets a null bitmap.
                val bitmap: Bitmap? =
                    if (findViewById<ImageView>(R.id.mIvCoverShare).drawable != null && !mFirstMainUrl.isBlank()) {
                        findViewById<ImageView>(R.id.mIvCoverShare).drawable?.toBitmap()
                    } else {
                        null
                    }
                // The share dialog is built once and reused, so the link, name, user name and
                // cover captured here stay as they were at the first share.
                if (mShareDialog == null) {
                    mShareDialog = mInspirationBean?.let { bean ->
                        InspirationShareDialog(
                            this,
                            mLink,
                            findViewById<TextView>(R.id.mTvInspirationName).text.toString(),
                            findViewById<TextView>(R.id.mTvUserName).text.toString(),
                            bitmap,
                            bean.shareStatus
                        ) {
                            initData()
                        }
                    }
                }
                // The check status and the share permission are refreshed on every open, even when
                // the dialog is reused.
                mInspirationBean?.let { bean ->
                    mShareDialog?.initCheckStatus(
                        bean.shareStatus,
                        true,
                        if ((mInspirationBean?.parentId ?: 0) <= 0) {
                            mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F10") == true
                        } else {
                            mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC11") == true
                        }
                    )
                }
                mShareDialog?.show()
            }
            "取消置顶" -> {
                mPresenter.setTop(false)
            }
            "移动至" -> {
                val mMoveInspirationSelectDialog = UploadInspirationSelectDialogV3(
                    this,
                    { _, _, _ -> initData() },
                    { _, _ -> initData() },
                    true
                )
                mMoveInspirationSelectDialog.setText("移动至")
                mMoveInspirationSelectDialog.show()
                // The selected id is set after show(); a missing bean passes a list holding one
                // empty string.
                mMoveInspirationSelectDialog.setSelectedInspirationId(arrayListOf(mInspirationBean?.id ?: ""))
            }
            "置顶" -> {
                mPresenter.setTop(true)
            }
            "创建子灵感集" -> {
                val intent = Intent(this, InspirationEditActivity::class.java)
                intent.putExtra("parentId", mInspirationBean?.id ?: "")
                intent.putExtra("parentName", mInspirationBean?.name ?: "")
                startActivity(intent)
            }
            // These two labels come from string resources, so they are looked up on each click
            // rather than written as constants.
            AppUtils.getResource().getString(R.string.take_photo_to_upload) -> {
                startUploadImgActivity(true)
            }
            "转让灵感集" -> {
                val dialog = GiveInspirationToMemberDialog(this)
                dialog.initView(mId, this)
                dialog.show()
            }
            "退出协作" -> {
                val dialog = InspirationDeleteDialog(this, "退出协作", "是否退出协作") {
                    mPresenter.exitCooperation()
                }
                dialog.show()
            }
            AppUtils.getResource().getString(R.string.upload_inspiration) -> {
                startUploadImgActivity(false)
            }
        }
        // The popup is closed after every click, also on the early returns' siblings that fall
        // through, but not when the share branch returns early.
        mWindow?.dismiss()
    }

    override fun onBackPressed() {
        // 跳转回小程序
        MiniProgramManager.backToLastMiniProgram(this, intent)
        finish()
    }

    private fun initHeaderView() {
        findViewById<IconFontTextView>(R.id.mTvBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<LinearLayout>(R.id.mLlCancelBatch).setOnClickListener {
            if (mIsBatch){
                changeStatusToNormal()
            }
        }

        findViewById<LinearLayout>(R.id.mLlUploadPic).setOnClickListener {
            startUploadImgActivity(false)
        }

        findViewById<View>(R.id.mViewChoose).setOnClickListener {
            // Choose and batch mode are blocked while any load is running.
            if (mLoadingCount > 0) {
                return@setOnClickListener
            }
            if (mIsBatch) {
                return@setOnClickListener
            }
            // Only the first page has a choose action; the other pages do nothing here.
            when(findViewById<ControlScrollViewPager>(R.id.mVp).currentItem){
                0 -> {
                    (mFragmentList[0] as InspirationDetailListFragment).showChoose()
                }
                1 -> {

                }
                2 -> {

                }
            }
        }

        // The stored flag defaults to 1, so the count shows "1" unless it was saved as something
        // else.
        val showChildrenPics: Int by SpUserInfoUtils("ADMIN_SHOW_CHILDREN_INSPIRATION_PICS", 1)
        if (showChildrenPics == 1) {
            findViewById<TextView>(R.id.mTvChooseNum).text = "1"
            findViewById<TextView>(R.id.mTvChooseNum).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.mTvChooseNum).text = "0"
            findViewById<TextView>(R.id.mTvChooseNum).visibility = View.GONE
        }
        findViewById<View>(R.id.mViewBatch).setOnClickListener {
            if (mLoadingCount > 0) {
                return@setOnClickListener
            }
            changeStatusToBatch()

        }

        findViewById<TextView>(R.id.mLlCreateNewInspiration).setOnClickListener {
            startActivity(
                Intent(
                    this,
                    InspirationEditActivity::class.java
                ).putExtra("parentId", mId).putExtra("parentName", mInspirationBean?.name ?: "")
            )
        }

        findViewById<LinearLayout>(R.id.mLlSelectAll).setOnClickListener {
            when (findViewById<ControlScrollViewPager>(R.id.mVp).currentItem) {
                0 -> {
                    (mFragmentList[0] as InspirationDetailListFragment).selectAll(((it as LinearLayout).getChildAt(0) as ImageView).drawable.toBitmap().sameAs(ContextCompat.getDrawable(
                        this, R.mipmap.ic_inspiration_select_checked)?.toBitmap()))
                }
                1 -> {

                }
                2 -> {

                }
            }
        }

        findViewById<View>(R.id.mViewRank).setOnClickListener {
        }

        findViewById<View>(R.id.mViewCheckStatus).setOnClickListener {
        }
    }
}
