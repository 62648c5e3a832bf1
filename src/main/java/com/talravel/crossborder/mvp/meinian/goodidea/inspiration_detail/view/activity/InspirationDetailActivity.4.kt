package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.InspirationDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.InspirationDetailPresent
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.popup_manager.adapter.SystemMenuAdapter

class InspirationDetailActivity : BaseInjectActivity<InspirationDetailPresent>(), InspirationDetailContract.View {

    private var mWindow: PopupWindow? = null //系统菜单
    private lateinit var mSystemMenuAdapter: SystemMenuAdapter
    private var mWindowContentView: View? = null
    private var mInspirationBean: InspirationDetailBean? = null

    /*******************************************************************************************************************
     *  功能操作popWindow
     ******************************************************************************************************************/
    private fun showPopWindow(type: String) {
        // The popup and its content view are built once and reused, so the list margin is set only
        // on the first call. The item list and height are rebuilt on every call.
        if (mWindow == null) {
            mWindowContentView = layoutInflater.inflate(R.layout.system_menu_list, null)
            initSystemAdapter(mWindowContentView!!)
            mWindow = PopupWindow(
                mWindowContentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            mWindow!!.setOnDismissListener {
            }
            // Tapping the full-screen background layout dismisses the popup, because the window
            // itself fills the screen.
            mWindowContentView?.findViewById<ConstraintLayout>(R.id.mCl)
                ?.setOnClickListener {
                    mWindow?.dismiss()
                }
            // Outside touches and focus let taps and the back key close the popup.
            mWindow!!.isOutsideTouchable = true
            mWindow!!.isFocusable = true
            val params = findViewById<IconFontTextView>(R.id.mIconMenu).layoutParams as ConstraintLayout.LayoutParams
            val svUp = mWindowContentView?.findViewById<View>(R.id.svUp)
            val spUp = svUp?.layoutParams as ConstraintLayout.LayoutParams
            // Places the top of the list 40dp below the menu icon's top margin, so the menu opens
            // just under the icon.
            spUp.topMargin = params.topMargin + AppUtils.dp2px(40F)
        }
        val data = mutableListOf<String>()

        // "1" is the function menu and starts with the back-to-home entry, even before the bean is
        // loaded.
        if (type == "1") {
            data.add("返回首页")
        }

        if (mInspirationBean != null) {
            if (type == "1") {
                // A parentId above 0 marks a child set, which is checked against the "FC"
                // permission codes. Otherwise the main set's "F" codes are used. A null parentId
                // counts as 0, so it is treated as a main set.
                if ((mInspirationBean?.parentId ?: 0) > 0) {
                    // 子集
                    if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC03") == true) {
                        data.add("灵感集详情")
                    }
                } else {
                    // 主灵感集
                    if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F02") == true) {
                        data.add("灵感集详情")
                    }
                }
            }
        }


        if (type == "1") {
            if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F15") == true) {
                if ((mInspirationBean?.parentId ?: 0) <= 0) {
                    data.add("转让灵感集")
                }
            }
            // Every role other than "2" and "0" gets the leave-collaboration entry, including a
            // null role when the bean or user info is missing.
            if (mInspirationBean?.loginUserInfo?.role != "2" && mInspirationBean?.loginUserInfo?.role != "0") {
                data.add("退出协作")
            }
            if ((mInspirationBean?.parentId ?: 0) > 0) {
                // 子集
                if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC07") == true) {
                    data.add("协作管理")
                }
            } else {
                // 主灵感集
                if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F06") == true) {
                    data.add("协作管理")
                }
            }
            if (mInspirationBean != null) {
                mInspirationBean?.loginUserInfo?.inspirationPermissions?.forEach {
                    Log.d("权限", it)
                }
            }
            // Pinning needs a role other than "0" and "-1". The label follows topStatus, and "1"
            // means already pinned.
            if (mInspirationBean?.loginUserInfo?.role != "0" && mInspirationBean?.loginUserInfo?.role != "-1") {
                if (mInspirationBean?.topStatus == "1") {
                    data.add("取消置顶")
                } else {
                    data.add("置顶")
                }
            }
            // Child sets get both delete and move under the same permission. Main sets get only
            // delete.
            if ((mInspirationBean?.parentId ?: 0) > 0) {
                if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC05") == true) {
                    data.add("删除")
                    data.add("移动至")
                }
            } else {
                if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F04") == true) {
                    data.add("删除")
                }
            }
            // Share is appended after every other entry, so it is always the last item in the
            // list.
            if ((mInspirationBean?.parentId ?: 0) > 0) {// 子集分享 永远排到最后
                if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC10") == true) {
                    data.add("分享")
                }
            } else {// 主灵感集分享
                if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F09") == true) {
                    data.add("分享")
                }
            }
        } else {
            // Any type other than "1" shows the upload menu. That menu uses asymmetric padding,
            // which is set on every call.
            mWindowContentView?.findViewById<ConstraintLayout>(R.id.mCl)
                ?.setPadding(
                    AppUtils.dp2px(10F), 0,
                    AppUtils.dp2px(30F), AppUtils.dp2px(10F)
                )
            if ((mInspirationBean?.parentId ?: 0) > 0) {// 子集
                if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FCS02") == true) {
                    data.add(AppUtils.getResource().getString(R.string.upload_inspiration))
                    data.add(AppUtils.getResource().getString(R.string.take_photo_to_upload))
                }
            } else {// 主灵感集
                if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FS02") == true) {
                    data.add(AppUtils.getResource().getString(R.string.upload_inspiration))
                    data.add(AppUtils.getResource().getString(R.string.take_photo_to_upload))
                }
            }
        }
        // If the user's permissions leave no entries, the popup is not shown at all. The height
        // and adapter data from the previous showing stay as they were.
        if (data.size == 0) {
            return
        }
        val ll = mWindowContentView?.findViewById<LinearLayout>(R.id.mLlContent)
        val params = ll?.layoutParams as ConstraintLayout.LayoutParams
        // Height is fixed padding plus one row per item: with 3 items it is 14dp + 3 × 50dp =
        // 164dp.
        params.height = AppUtils.dp2px(14F) + data.size * AppUtils.dp2px(50F)
        mSystemMenuAdapter.setNewData(data)
        mWindow?.showAtLocation(findViewById<IconFontTextView>(R.id.mIconMenu), Gravity.TOP, 0, 0)
    }

    private fun initSystemAdapter(view: View) {
        mSystemMenuAdapter = SystemMenuAdapter()
        view.findViewById<RecyclerView>(R.id.mRvList).layoutManager = LinearLayoutManager(this)
        view.findViewById<RecyclerView>(R.id.mRvList).adapter = mSystemMenuAdapter
        // Every item click only dismisses the popup here. The click carries no per-item action.
        mSystemMenuAdapter.setOnItemClickListener { _, _, _ ->
            mWindow?.dismiss()
        }
    }
}
