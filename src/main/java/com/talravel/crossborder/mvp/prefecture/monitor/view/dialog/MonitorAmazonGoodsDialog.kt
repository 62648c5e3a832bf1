/*
 * Shows a bottom dialog where the user enters an Amazon product code and then either submits it
 * for inclusion or toggles monitoring of an existing product. mCurrentStatus drives a two-stage
 * flow: stage 0 shows the input group, and stage 1 shows the found product. The right button
 * either sends the code to the presenter or hands the target ID and the current subscription state
 * to the activity. show() resets the dialog to stage 0 and attaches a new presenter, dismiss()
 * detaches it, and results come back through onGetUpdateInfoListSuc.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.dialog

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View

import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.databinding.DialogBottomMonitorGoodsBinding
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.prefecture.monitor.impl.MonitorAmazonGoodsDialogContract
import com.talravel.crossborder.mvp.prefecture.monitor.model.IncludeAmazonGoodsBean
import com.talravel.crossborder.mvp.prefecture.monitor.presenter.MonitorAmazonGoodsDialogPresenter
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.LeftRightButton
import com.talravel.crossborder.widget.ZhyYiNumberUtils

/**亚马逊商品监控弹框*/
class MonitorAmazonGoodsDialog(
    activity: BaseActivity
) : BaseBottomDialog<DialogBottomMonitorGoodsBinding>(activity, R.layout.dialog_bottom_monitor_goods, DialogBottomMonitorGoodsBinding::inflate),
    MonitorAmazonGoodsDialogContract.View {

    /**
     * Set in initView; changeStatus returns without touching the views while this is still null.
     */
    private var mRootView: View? = null
    private var mPresenter: MonitorAmazonGoodsDialogPresenter? = null
    /**
     * 0 means the input stage and 1 means a product was found; it chooses what the right button
     * does.
     */
    private var mCurrentStatus: Int = 0
    private var mTargetId = ""//监控对象ID
    private var mActivity = activity
    /**
     * Filled from bean.userMonitored in stage 1 and passed to onSubscribeItemClick as the current
     * state.
     */
    private var mSubStatus = false//是否已订阅 用于下发订阅状态

    override fun initView(rootView: View) {
        mRootView = rootView

        mBinding.lrBt.setOnButtonClickListener(object : LeftRightButton.OnButtonClick {
            override fun onLeftClick() {
                dismiss()
            }

            override fun onRightClick() {
                val productCode = mBinding.etSearch.text.toString()
                //进行英文或数字校验
                var isValid = true
                // An empty code skips the check and is submitted as is; "B0-1" fails at '-'.
                // Character.isLetterOrDigit accepts any Unicode letter or digit, not only ASCII.
                if (productCode.isNotEmpty()) {
                    for (i in productCode.indices) {
                        if (!Character.isLetterOrDigit(productCode[i])) {
                            ToastUtils.showToast("提交失败，请输入正确的ASIN/PASIN")
                            isValid = false
                            break
                        }
                    }
                }
                if (!isValid) return

                if (mCurrentStatus == 0) {
                    //提交监控
                    val params = mapOf(
                        "productCode" to productCode,
                        "platformType" to RegionManager.getCurrentRegionId()
                    )
                    // mPresenter is null until show() runs; the outcome arrives in
                    // onGetUpdateInfoListSuc.
                    mPresenter?.getUpdateInfoList(params)
                } else {
                    //监控(取消监控)
                    dismiss()
                    mActivity.onSubscribeItemClick(
                        "GOODS_AMAZON",
                        mTargetId,
                        mSubStatus,
                        "GOODS_AMAZON",
                        mapOf("platformType" to RegionManager.getCurrentRegionId())
                    )
                }
            }
        })
    }

    override fun dismiss() {
        super.dismiss()
        // Pairs with the attach in show(), so each shown dialog holds exactly one attached
        // presenter.
        mPresenter?.detachView()
    }

    override fun show() {
        super.show()

        //重置状态
        mCurrentStatus = 0
        changeStatus(mCurrentStatus)

        // A fresh presenter is built on every show because dismiss() detached the previous one.
        mPresenter = MonitorAmazonGoodsDialogPresenter(App.instance.mApiComponent.getRetrofitHelper())
        mPresenter?.attachView(this)
    }

    private fun changeStatus(status: Int, bean: GoodsItemBean? = null) {
        when (status) {
            0 -> {
                if (mRootView == null) return
                mBinding.groupStart.changeVisibleState(true)
                mBinding.groupResult.changeVisibleState(false)

                mBinding.lrBt.setButtonText("取消", "提交")
            }
            1 -> {
                if (mRootView == null) return
                mBinding.groupStart.changeVisibleState(false)
                mBinding.groupResult.changeVisibleState(true)

                GlideUtil.loadRoundedFormatLocal(
                    mActivity, bean?.picUrl,
                    mBinding.ivCover, AppUtils.dp2px(12f)
                )
                mBinding.tvPasin.text = "PASIN: ${bean?.productId}"
                mBinding.tvGoodsTitle.text = bean?.productName
                // The currency prefix falls back from the bean to the site config, then to "". If
                // currency were "$" and getPrice gave "19.99", the text is "$19.99", and both "$"
                // and the trailing "99" are drawn at 0.75 size.
                if (bean?.sprice != null) {
                    val price = bean.currency
                        ?: SiteConfigDataSource.getSiteConfig(RegionManager.getCurrentRegionId())?.currency ?: ""

                    val s =
                        SpannableString("$price${ZhyYiNumberUtils.getPrice(bean.sprice)}")
                    s.setSpan(
                        RelativeSizeSpan(0.75f),
                        0,
                        price.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    s.setSpan(
                        RelativeSizeSpan(0.75f),
                        s.length - 2,
                        s.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    mBinding.tvPrice.text = s
                }

                // A null userMonitored counts as not monitored, both here and for the button
                // label.
                mSubStatus = bean?.userMonitored == true
                mBinding.lrBt.setButtonText("取消", if (bean?.userMonitored == true) "取消监控" else "监控")
            }
        }
    }

    /**
     * Only these three result types are handled; any other type leaves the dialog unchanged.
     */
    override fun onGetUpdateInfoListSuc(type: String, bean: GoodsItemBean?) {
        if (type == IncludeAmazonGoodsBean.SUCCESS) {
            ToastUtils.showToast("提交成功")
            dismiss()
        } else if (type == IncludeAmazonGoodsBean.INCLUDE_RECORD_EXIST) {
            ToastUtils.showToast("已提交收录")
            dismiss()
        } else if (type == IncludeAmazonGoodsBean.PRODUCT_EXIST) {
            // PRODUCT_EXIST switches to stage 1, so the next right click toggles monitoring
            // instead of submitting.
            mCurrentStatus = 1
            changeStatus(mCurrentStatus, bean)

            //监控对象ID赋值
            mTargetId = bean?.productId ?: ""
        }
    }

    override fun showInvalidAccount(type: Int) {

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(msg: String?) {
        // A null message shows no toast.
        msg?.let { ToastUtils.showToast(it) }
    }

    override fun complete() {
    }
}
