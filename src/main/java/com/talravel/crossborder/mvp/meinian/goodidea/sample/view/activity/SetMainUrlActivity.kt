/*
 * Pages through a list of picture URLs passed in the intent, lets the user mark one picture as the
 * main one and, when enabled, delete pictures after a confirmation dialog. The current page drives
 * both the page counter and the label of the set-as-main button, which are refreshed in
 * onPageSelected and after deletes. Every exit path goes through notifyRefreshDataList: the back
 * button, back press, the set-as-main button and deleting the last picture. It returns the main
 * URL, its index and the remaining list as an OK result, then finishes.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.mvp.e_business.view.adapter.BigPicturePagerAdapter
import com.talravel.crossborder.mvp.login.view.dialog.TitleMessageDialog
import com.talravel.crossborder.mvp.picture_detail.view.adapter.PicturePagerAdapter

import kotlinx.android.synthetic.main.activity_upload_main_url.*

class SetMainUrlActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    var mPicturePagerAdapter: PicturePagerAdapter? = null
    var mData: ArrayList<String>? = null
    var mMainUrl = ""
    private var mDeleteTipDialog: TitleMessageDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_upload_main_url
    }

    override fun initWidget() {
        super.initWidget()
        StatusBarUtil.setTransparentForWindow(this)
        //根据fitsSystem调整margin
        (mTvBack.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // Adds the status bar height to the existing margin so the back button sits below the
            // status bar in the transparent window.
            topMargin += StatusBarUtil.getStatusBarHeight(this@SetMainUrlActivity)
        }
        val currentIndex = intent.getIntExtra("index", 0)
        mData = intent.getStringArrayListExtra("dataList")
        mMainUrl = intent.getStringExtra("mainUrl") ?: ""
        val enableDeleteFunction = intent.getBooleanExtra("enableDeleteFunction", false)
        mData?.run {
            mPicturePagerAdapter = BigPicturePagerAdapter(this, this@SetMainUrlActivity) { _, _ -> }
        }
        mViewBanner.adapter = mPicturePagerAdapter
        mViewBanner.addOnPageChangeListener(this)
        mViewBanner.currentItem = currentIndex

        // 处理参考图的页面逻辑
        mTvSetAsMainUrl.setOnClickListener {
            mMainUrl = mData?.get(mViewBanner.currentItem) ?: ""
            notifyRefreshDataList()
        }
        if (intent.getBooleanExtra("isHideMainUrl", false)) {
            mTvSetAsMainUrl.visibility = View.GONE
        }
        // The ?: binds tighter than ==, so a missing entry compares as an empty string against
        // mMainUrl.
        mTvSetAsMainUrl.text = if (mData?.get(currentIndex) ?: "" == mMainUrl) "已设为主图" else "设为主图"
        mTvBack.setOnClickListener {
            notifyRefreshDataList()
        }

        //处理删除图片
        mItvDelete.visibility = if (enableDeleteFunction) View.VISIBLE else View.GONE
        mItvDelete.setOnClickListener {
            showDeleteConfirmDialog {
                // If the removed picture was the main one, the main URL is cleared so the result
                // no longer points at it.
                val currentData = mPicturePagerAdapter?.remove(mViewBanner.currentItem)
                if (mMainUrl == currentData) {
                    mMainUrl = ""
                    mTvSetAsMainUrl.text = "设为主图"
                }
                updatePageNo()

                // Once nothing is left, the screen returns its result at once instead of showing
                // an empty pager.
                if (mData?.isEmpty() == true) {
                    notifyRefreshDataList()
                }
            }
        }
        updatePageNo()
    }

    override fun onBackPressed() {
        notifyRefreshDataList()
        super.onBackPressed()
    }

    fun notifyRefreshDataList() {
        val intent = Intent().apply {
            putExtra("mainUrl", mMainUrl)
            // indexOfFirst gives -1 when mMainUrl is empty or not in the list; 0 is sent only when
            // mData is null.
            putExtra(
                "index",
                mData?.indexOfFirst {
                    it == mMainUrl
                } ?: 0
            )
            putExtra("dataList", mData)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun updatePageNo() {
        // One-based counter: page index 1 of 5 pictures shows 2/5.
        mTvPageNo.text = "${mViewBanner.currentItem + 1}/${mData?.size ?: 0}"
    }

    private fun showDeleteConfirmDialog(onConfirm: () -> Unit) {
        // The dialog is built once and reused; each call swaps in the new confirm callback, so
        // only the latest one runs.
        if (mDeleteTipDialog == null) {
            mDeleteTipDialog = TitleMessageDialog(this, "提示", "确定要删除这张照片吗?")
        }
        mDeleteTipDialog!!.mOnConfirm = onConfirm
        mDeleteTipDialog!!.show()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        val str = mData?.get(position) ?: ""
        if (str == mMainUrl) {
            mTvSetAsMainUrl.text = "已设为主图"
        } else {
            mTvSetAsMainUrl.text = "设为主图"
        }
        updatePageNo()
    }

    override fun initStatusBar() {
        StatusBarUtil.setDarkMode(this)
    }

    override fun setScreenOrientation() {
        // Only API 26 exactly skips the base orientation setup; every other version still calls
        // it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return //禁止Android 8.0强制横屏
        }
        super.setScreenOrientation()
    }
}
