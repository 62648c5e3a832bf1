/*
 * Shows a fabric shop's detail page. It reads a shop id from the launching Intent and asks the
 * injected presenter for the shop info. When the presenter calls back onGetShopInfoSuccess, it
 * fills the header card, tags, contact rows and a one-page list pager. An AppBarLayout offset
 * listener switches the header between an expanded theme-colored look and a collapsed white look,
 * and records which one is showing in mScrollStatus, which scrollToBottom reads. The "shopId"
 * extra written by launch is read again for the list fragment and the consultation dialog.
 */
package com.talravel.crossborder.mvp.fabric.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.talravel.aidata.common.frame.base.viewBinding
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.FragmentAdapter
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.databinding.ActivityFabricShopDetailBinding
import com.talravel.crossborder.mvp.fabric.impl.FabricShopDetailContract
import com.talravel.crossborder.mvp.fabric.model.bean.FabricShopInfoBean
import com.talravel.crossborder.mvp.fabric.model.datasource.FabricFilterDataSource
import com.talravel.crossborder.mvp.fabric.presenter.FabricConsultationPresenter
import com.talravel.crossborder.mvp.fabric.presenter.FabricShopDetailPresenter
import com.talravel.crossborder.mvp.fabric.view.dialog.FabricConsultationDialogFragment
import com.talravel.crossborder.mvp.fabric.view.dialog.FabricShopDetailInfoDialog
import com.talravel.crossborder.mvp.fabric.view.fragment.FabricShopDetailListFragment
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter
import com.talravel.crossborder.widget.popup_manager.SimpleMenuPopupManager
import kotlin.math.abs

class FabricShopDetailActivity : BaseInjectActivity<FabricShopDetailPresenter>(),
    FabricShopDetailContract.View {
    /**
     * The binding is created lazily from the layout by the viewBinding delegate, so it is only
     * touched after the activity has its window.
     */
    private val mBinding by viewBinding(ActivityFabricShopDetailBinding::inflate)

    /**
     * This is true while the app bar counts as collapsed. Only the offset listener changes it, and
     * scrollToBottom reads it.
     */
    private var mScrollStatus = false
    /**
     * The popup is built on the first menu tap and then reused, so the menu items are bound only
     * once.
     */
    private var mSimpleMenuPopupManager: SimpleMenuPopupManager? = null

    /**
     * The window is made transparent, so a placeholder view at the top is sized to the real status
     * bar height to keep content from sliding under the status bar.
     */
    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        val params = mBinding.mViewStatus.layoutParams as ConstraintLayout.LayoutParams
        params.height = StatusBarUtil.getStatusBarHeight(this)
    }

    //已收起时返回 true，否则收起 AppBarLayout 并返回 false
    fun scrollToBottom(): Boolean {
        if (mScrollStatus) {
            return true
        }
        mBinding.mAbl.setExpanded(false)
        return false
    }

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    /**
     * The filter config load is started before the shop request. A missing "shopId" extra is sent
     * as an empty string rather than null.
     */
    override fun loadDatas() {
        super.loadDatas()
        FabricFilterDataSource.loadConfig()
        mPresenter.getShopInfo(intent.getStringExtra("shopId") ?: "")
    }

    override fun initWidget() {
        super.initWidget()
        mBinding.mTvBack.setOnClickListener {
            finish()
        }

        mBinding.mIvMenu.setOnClickListener {
            showMenuPopWindow()
        }

        // The offset i runs from 0 (fully expanded) down to minus the total scroll range. For
        // example, with a range of 600px and 10dp = 30px, the header counts as collapsed once
        // abs(i) is above 570. The mScrollStatus checks make the colors change only when the state
        // flips, not on every scroll frame.
        mBinding.mAbl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            if (mBinding.mAbl.getTotalScrollRange() - AppUtils.dp2px(10f) < abs(i)) {
                if (!mScrollStatus) {
                    mScrollStatus = true
                    StatusBarUtil.setLightMode(this)
                    mBinding.mTvTopTitle.changeVisibleState(true)
                    mBinding.mTvBack.setTextColor(
                        AppUtils.getResource().getColor(R.color.black_21)
                    )
                    mBinding.mViewStatus.setBackgroundColor(
                        AppUtils.getResource().getColor(R.color.white)
                    )
                    mBinding.mViewCollapsingToolBg.setBackgroundColor(
                        AppUtils.getResource().getColor(R.color.white)
                    )
                    mBinding.mIvMenu.setTextColor(
                        AppUtils.getResource().getColor(R.color.black_21)
                    )

                }
            } else {
                if (mScrollStatus) {
                    mScrollStatus = false
                    StatusBarUtil.setDarkMode(this)
                    mBinding.mTvTopTitle.changeVisibleState(false)
                    mBinding.mTvBack.setTextColor(
                        AppUtils.getResource().getColor(R.color.white)
                    )
                    mBinding.mViewStatus.setBackgroundColor(
                        AppUtils.getResource().getColor(R.color.app_theme_color)
                    )
                    mBinding.mViewCollapsingToolBg.setBackgroundColor(
                        AppUtils.getResource().getColor(R.color.app_theme_color)
                    )
                    mBinding.mIvMenu.setTextColor(
                        AppUtils.getResource().getColor(R.color.white)
                    )
                }
            }
        })

    }

    private fun showMenuPopWindow() {
        // onBindData supplies the single "back to home" entry, and onItemClickListener matches the
        // tapped item by that same localized string.
        if (mSimpleMenuPopupManager == null) {
            mSimpleMenuPopupManager =
                SimpleMenuPopupManager(this, object : SimpleMenuPopupManager.OnMenuPopupCallback {

                    override fun onBindData(data: MutableList<String>) {
                        data.add(getString(R.string.back_to_home))
                    }

                    override fun onItemClickListener(item: String) {
                        when (item) {
                            getString(R.string.back_to_home) -> {
                                App.instance.backToFirstActivity()
                            }
                        }
                    }

                })
        }

        mSimpleMenuPopupManager?.showPopupWindow(mBinding.mIvMenu)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fabric_shop_detail
    }

    /**
     * A null result returns early and leaves every view as it was, including the pager, which is
     * only set up at the end of this method.
     */
    override fun onGetShopInfoSuccess(result: FabricShopInfoBean?) {
        if (result == null) {
            return
        }
        mBinding.mTvTopTitle.text = result.teamName
        mBinding.mTvShopName.text = result.teamName

        // The tag adapter is created on the first response and reused on later ones, so calling
        // this method again only replaces the data.
        var tagAdapter: TagAdapter<String>
        if (mBinding.mRvStyleTag.adapter == null) {
            tagAdapter = object : TagAdapter<String>(mutableListOf()) {
                override fun getView(parent: FlowLayout, position: Int, t: String): View {
                    val view = LayoutInflater.from(mContext)
                        .inflate(
                            R.layout.item_search_blogger_tag,
                            mBinding.mRvStyleTag,
                            false
                        ) as TextView
                    view.setTextColor(AppUtils.getColor(R.color.black_21))
                    view.textSize = 9f
                    view.text = t
                    view.maxLines = 1
                    view.ellipsize = TextUtils.TruncateAt.END
                    // Each tag is capped at the screen width minus 150dp and ellipsized at the
                    // end, so a long product list stays on one line.
                    view.maxWidth = AppUtils.getScreenWidth() - AppUtils.dp2px(150f)
                    return view
                }
            }
            mBinding.mRvStyleTag.adapter = tagAdapter
        } else {
            tagAdapter = (mBinding.mRvStyleTag.adapter as TagAdapter<String>)
        }

        // The list always holds exactly one entry. When primaryProducts is null or empty, the tag
        // row is hidden, so the text built here is not shown.
        val mainText = arrayListOf("主营 ${result.primaryProducts}")

        mBinding.mRvStyleTag.changeVisibleState(!result.primaryProducts.isNullOrEmpty())
        tagAdapter.setNewData(mainText)
        val fabricContactPerson = result.fabricContactPerson
        if (fabricContactPerson.isNullOrEmpty()) {
            mBinding.mTvShopContract.text = "联系方式："
        } else {
            mBinding.mTvShopContract.text = "联系方式：${fabricContactPerson}"
        }
        mBinding.mTvPhone.text = result.fabricContactPhone
        mBinding.mTvPhone.setOnClickListener {
            // The dial action opens the dialer with the number filled in and does not place the
            // call itself.
            val intent = Intent("android.intent.action.DIAL")
            intent.data = Uri.parse("tel:${result.fabricContactPhone}")
            startActivity(intent)
        }
        val address = result.address
        if (address.isNullOrEmpty()) {
            mBinding.mTvAddress.changeVisibleState(false)
        } else {
            mBinding.mTvAddress.changeVisibleState(true)
            mBinding.mTvAddress.text = "地址：${address}"
        }
        if (result.profile.isNullOrEmpty()) {
            mBinding.mTvInfo.changeVisibleState(false)
            mBinding.mTvInfoTitle.changeVisibleState(false)
        } else {
            mBinding.mTvInfo.text = result.profile
            mBinding.mTvInfoTitle.text = "简介："
        }

        val companyLogo = result.companyLogo
        GlideUtil.loadRoundedImage(this, companyLogo, mBinding.mIvAvatar, AppUtils.dp2px(4f))

        // The card tap opens a dialog that gets the whole result object, not just the fields shown
        // on this screen.
        mBinding.mClCard.setOnClickListener {
            FabricShopDetailInfoDialog(this).run {
                show()
                setData(result)
            }
        }
        // The QR value is stored in a field so the click handler below can check it when tapped.
        // Null is stored as empty, and empty leads to the toast path.
        mWeChatQr = result.wechatQrCode ?: ""
        mBinding.mTvContractBusiness.setOnClickListener {
            if (mWeChatQr.isEmpty()) {
                ToastUtils.showToast("暂无商家联系方式")
            } else {
                showFabricConsultationDialog()
            }
        }
        initFragment()
    }

    /**
     * This holds the WeChat QR from the latest shop-info response. It is read both by the contact
     * button check and by the consultation dialog arguments.
     */
    private var mWeChatQr = ""

    private fun initFragment() {
        // Unlike the other reads of this extra, this one falls back to a fixed id instead of an
        // empty string.
        val shopId = intent.getStringExtra("shopId") ?: "100017869"
        val fragment = FabricShopDetailListFragment().apply {
            arguments = Bundle().apply {
                putString("shopId", shopId)
            }
        }
        val fragmentList = listOf(fragment)
        // The pager holds exactly one fragment, with a one-element title array to match it.
        mBinding.mVpShopDetail.adapter = FragmentAdapter(
            supportFragmentManager,
            listOf("1").toTypedArray(),
            fragmentList, false
        )

    }

    private fun showFabricConsultationDialog() {
        // The dialog's arguments carry the stored QR, the SHOP consultation type by enum name, and
        // a serializable request map with sourceChannel "0" and this shop id as sellerId.
        val shopId = intent.getStringExtra("shopId") ?: ""

        val fragment = FabricConsultationDialogFragment().apply {
            arguments = Bundle().apply {
                putString("local_wechat_qr", mWeChatQr)
                putString(
                    FabricConsultationDialogFragment.EXTRA_KEY_CONSULTATION_TYPE,
                    FabricConsultationPresenter.ConsultationType.SHOP.name
                )
                putSerializable(
                    "local_request_params_map", HashMap<String, String>().apply {
                        put("sourceChannel", "0")
                        put("sellerId", shopId)
                    }
                )
            }
        }
        // The tag string lets the fragment manager identify this dialog instance.
        fragment.show(supportFragmentManager, "FabricConsultationDialogFragment")
    }

    companion object {
        /**
         * The "shopId" key used here must match the key read in loadDatas, initFragment and
         * showFabricConsultationDialog.
         */
        fun launch(context: Context, shopId: String) {
            val intent = Intent(context, FabricShopDetailActivity::class.java).apply {
                putExtra("shopId", shopId)
            }
            context.startActivity(intent)

        }
    }
}
