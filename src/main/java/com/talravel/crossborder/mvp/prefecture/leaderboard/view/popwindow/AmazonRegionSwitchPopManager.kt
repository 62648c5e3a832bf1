/*
 * Shows the platform list in a full-screen popup whose content is padded down so the list starts
 * just below an anchor view. Chained setters return this, so data, side padding, current selection
 * and callback can be set in one expression. initView wires the list and click handling.
 * configTopOffset positions the content, and configWindow hooks dismissal. Clicking a row reports
 * it through the callback, marks it selected, then dismisses the window.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.popwindow

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.frame.base.CommonActivity
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.SiteRelatedRegionBean
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.adapter.AmazonRegionSwitchAdapter
import com.talravel.crossborder.utils.PopupWindowExt
import com.talravel.crossborder.widget.popup_manager.BasePopupManager

class AmazonRegionSwitchPopManager(context: Context) : BasePopupManager(context) {

    private val mAdapter: AmazonRegionSwitchAdapter = AmazonRegionSwitchAdapter()
    private var mData: List<SiteRelatedRegionBean.Platform>? = null
    private var mOnResultCallback: OnResultCallback? = null

    var mMaxHeight: Int = -1

    private var mRvList: RecyclerView? = null
    var mPaddingLeft: Int = 0
    var mPaddingRight: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.dialog_category_select_top
    }

    override fun initView(contentView: View) {

        mRvList = contentView.findViewById(R.id.mRvList)
        // The adapter is attached once here; later setAdapterData calls replace rows in this same
        // adapter instance.
        mRvList?.apply {
            layoutManager = LinearLayoutManager(this@AmazonRegionSwitchPopManager.context)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
                // The callback runs before select and dismiss; a null platformType is stored as an
                // empty code.
                mOnResultCallback?.onItemSelected(position, it)
                mAdapter.select(it.platformType ?: "")
                // A null window skips the dismiss.
                mWindow?.dismiss()
            }
        }
    }

    override fun configTopOffset(parent: View) {
        val location = IntArray(2)
        parent.getLocationInWindow(location)
        // Worked example: anchor at window y=300, status bar 60, anchor height 100 gives a top
        // padding of 340, putting the list right under the anchor.
        var top = location[1]
        top -= StatusBarUtil.getStatusBarHeight(context)
        top += (parent.height)
        val clContent = mWindowContentView.findViewById<ConstraintLayout>(R.id.mCl)
        // Side padding comes from setPadding, so it only takes effect if setPadding ran before
        // this; bottom padding stays 0.
        clContent.setPadding(mPaddingLeft, top, mPaddingRight, 0)
    }

    fun setCallback(callback: OnResultCallback):AmazonRegionSwitchPopManager {
        mOnResultCallback = callback
        return this
    }

    fun setPadding(left: Int, right: Int):AmazonRegionSwitchPopManager {
        mPaddingLeft = left
        mPaddingRight = right
        return this
    }

    fun setAdapterData(data: List<SiteRelatedRegionBean.Platform>):AmazonRegionSwitchPopManager {
        mData = data
        mAdapter.setNewData(data)
        return this
    }

    fun selectPlatform(platformType: String):AmazonRegionSwitchPopManager {
        mAdapter.select(platformType)
        return this
    }

    override fun createPopupWindow(): PopupWindow {
        // The window fills the screen both ways; visible placement comes entirely from the padding
        // set in configTopOffset.
        return PopupWindowExt(
            null,
            mWindowContentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun configWindow(window: PopupWindow) {
        (window as? PopupWindowExt)?.mProxyDismissListener = (object :
            PopupWindowExt.OnProxyDismissListener() {
            override fun onDismiss() {
                super.onDismiss()
                (context as? CommonActivity)?.removeDialogIntoList(this@AmazonRegionSwitchPopManager)
            }

        })
        // Lets the caller adjust the window, but only if setCallback ran before this point.
        mOnResultCallback?.configWindows(window)
    }

    /**
     * Two hooks for the owner: one to tweak the created window, and one for the tapped row with
     * its adapter position.
     */
    interface OnResultCallback {
        fun configWindows(window: PopupWindow)
        fun onItemSelected(position: Int, item: SiteRelatedRegionBean.Platform)
    }
}
