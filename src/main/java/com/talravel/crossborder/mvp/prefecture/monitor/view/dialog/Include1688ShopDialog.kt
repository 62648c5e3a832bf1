/*
 * Bottom dialog that takes a 1688 shop link, submits it through Include1688ShopPresenter and shows
 * how many submitted shops still have status INIT. Each show creates and attaches a presenter,
 * then asks for the shop list. The list result sets the count line and the link that opens
 * Including1688ShopDialog. Submit results come back through onInclude1688ShopSuc, which branches
 * on a result code string. dismiss detaches the presenter.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.dialog

import android.view.View
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.databinding.DialogBottomIncludeShopBinding
import com.talravel.crossborder.mvp.e_business.view.activity.ShopDetailActivity
import com.talravel.crossborder.mvp.prefecture.monitor.impl.Include1688ShopDialogContract
import com.talravel.crossborder.mvp.prefecture.monitor.model.Include1688ShopBean
import com.talravel.crossborder.mvp.prefecture.monitor.model.Including1688ShopBean
import com.talravel.crossborder.mvp.prefecture.monitor.presenter.Include1688ShopPresenter
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.LeftRightButton

/**1688店铺收录弹框: submits a shop link and shows how many submitted shops are still being included*/
class Include1688ShopDialog(
    private val mActivity: BaseActivity
) : BaseBottomDialog<DialogBottomIncludeShopBinding>(mActivity, R.layout.dialog_bottom_include_shop, DialogBottomIncludeShopBinding::inflate),
    Include1688ShopDialogContract.View {

    /**
     * Null until the first show and replaced on each show. Every call goes through ?., so a click
     * before show sends nothing.
     */
    private var mPresenter: Include1688ShopPresenter? = null

    override fun initView(rootView: View) {
        mBinding.tvTitle.text = "收录店铺"
        mBinding.tvTips.text = "请输入1688店铺链接，收录完成后可在店铺库查看"
        mBinding.lrBt.setButtonText("取消", "提交")
        mBinding.lrBt.setOnButtonClickListener(object : LeftRightButton.OnButtonClick {
            override fun onLeftClick() {
                dismiss()
            }

            override fun onRightClick() {
                // Trimmed, so a link of only spaces counts as empty and gets the toast instead of
                // a request.
                val shopUrl = mBinding.etSearch.text.toString().trim()
                if (shopUrl.isEmpty()) {
                    ToastUtils.showToast("请输入店铺链接")
                    return
                }
                mPresenter?.include1688Shop(shopUrl)
            }
        })
        mBinding.tvCheck.setOnClickListener {
            // The list dialog can cancel or resubmit shops, so the count is read again once it closes.
            Including1688ShopDialog(mActivity).apply {
                setOnDismissListener { mPresenter?.getInclude1688ShopList() }
            }.show()
        }
    }

    override fun show() {
        super.show()
        // Cleared on each show, so a link typed before the last dismiss does not stay in the
        // field.
        mBinding.etSearch.setText("")
        // A new presenter on every show, detached in dismiss, as in MonitorAmazonGoodsDialog.
        mPresenter = Include1688ShopPresenter(App.instance.mApiComponent.getRetrofitHelper())
        mPresenter?.attachView(this)
        mPresenter?.getInclude1688ShopList()
    }

    override fun dismiss() {
        super.dismiss()
        mPresenter?.detachView()
    }

    override fun onGetInclude1688ShopListSuc(data: List<Including1688ShopBean>?) {
        // Only INIT entries are counted, and a null list counts as 0. Example: three shops, two
        // INIT and one in another status, gives "2个店铺收录中".
        val includingNum = data?.count { it.status == Including1688ShopBean.INIT } ?: 0
        mBinding.tvIncludingNum.text = "${includingNum}个店铺收录中"
        // Both the count and the check link hide on a null or empty list. "0个店铺收录中" therefore
        // shows only when there are shops and none of them is INIT.
        mBinding.tvIncludingNum.changeVisibleState(!data.isNullOrEmpty())
        mBinding.tvCheck.changeVisibleState(!data.isNullOrEmpty())
    }

    override fun onInclude1688ShopSuc(successType: String, include1688ShopBean: Include1688ShopBean?) {
        when (successType) {
            Include1688ShopBean.SUCCESS -> {
                ToastUtils.showToast("提交成功")
                // The field is cleared and the list reloaded, so the new shop appears in the
                // count.
                mBinding.etSearch.setText("")
                mPresenter?.getInclude1688ShopList()
            }
            Include1688ShopBean.INCLUDE_RECORD_EXIST -> ToastUtils.showToast("已提交收录")
            Include1688ShopBean.ENTITY_EXIST -> {
                // The shop is already in the library, so its detail page opens instead.
                ToastUtils.showToast("店铺已收录")
                dismiss()
                // Both the shopId and the platformType can be null when the bean or its data is
                // null; they are passed on as they are.
                ShopDetailActivity.start(mActivity, include1688ShopBean?.data?.shopId, include1688ShopBean?.data?.platformType)
            }
            // A failed request carries its message in successType and no bean.
            else -> onInclude1688ShopFail(successType)
        }
    }

    /**
     * The contract's no-argument failure passes "", and the private overload turns that into the
     * default "提交失败".
     */
    override fun onInclude1688ShopFail() {
        onInclude1688ShopFail("")
    }

    private fun onInclude1688ShopFail(msg: String) {
        // ifBlank also catches an all-space message, not only "".
        ToastUtils.showToast(msg.ifBlank { "提交失败" })
    }

    override fun showInvalidAccount(type: Int) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * A null message shows no toast.
     */
    override fun showError(msg: String?) {
        msg?.let { ToastUtils.showToast(it) }
    }

    override fun complete() {
    }
}
