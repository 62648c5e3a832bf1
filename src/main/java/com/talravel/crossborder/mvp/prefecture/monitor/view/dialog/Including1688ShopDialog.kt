/*
 * Bottom dialog that lists submitted 1688 shops in Including1688ShopAdapter. Each item calls back
 * with a resubmit flag and an id. Each show creates and attaches a fresh
 * Including1688ShopPresenter that loads the list, and dismiss detaches it. A cancel is applied
 * locally by filtering the adapter data and passing the result through the same list callback, so
 * the empty hint stays in step. Include1688ShopDialog reloads its count when this dialog is
 * dismissed.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.databinding.DialogBottomIncludingShopBinding
import com.talravel.crossborder.mvp.prefecture.monitor.impl.Including1688ShopDialogContract
import com.talravel.crossborder.mvp.prefecture.monitor.model.Including1688ShopBean
import com.talravel.crossborder.mvp.prefecture.monitor.presenter.Including1688ShopPresenter
import com.talravel.crossborder.mvp.prefecture.monitor.view.adapter.Including1688ShopAdapter
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.changeVisibleState

/**1688收录中的店铺: the submitted shops, each of which can be cancelled or, after a timeout, resubmitted*/
class Including1688ShopDialog(
    activity: BaseActivity
) : BaseBottomDialog<DialogBottomIncludingShopBinding>(activity, R.layout.dialog_bottom_including_shop, DialogBottomIncludingShopBinding::inflate),
    Including1688ShopDialogContract.View {

    private var mPresenter: Including1688ShopPresenter? = null

    /**
     * true calls reSubmitShop and false calls cancelMonitorShop. Before the first show mPresenter
     * is null and a click sends nothing.
     */
    private val mAdapter = Including1688ShopAdapter { isReSubmit, id ->
        if (isReSubmit) mPresenter?.reSubmitShop(id) else mPresenter?.cancelMonitorShop(id)
    }

    override fun initView(rootView: View) {
        mBinding.tvTitle.text = "收录中的店铺"
        // The hint text is set once; its visibility follows each list result.
        mBinding.tvContent.text = "暂无收录中的店铺"
        mBinding.iconClose.setOnClickListener { dismiss() }
        mBinding.rvShop.layoutManager = LinearLayoutManager(context)
        mBinding.rvShop.adapter = mAdapter
    }

    override fun show() {
        super.show()
        mPresenter = Including1688ShopPresenter(App.instance.mApiComponent.getRetrofitHelper())
        mPresenter?.attachView(this)
        mPresenter?.getInclude1688ShopList()
    }

    override fun dismiss() {
        super.dismiss()
        mPresenter?.detachView()
    }

    override fun onGetInclude1688ShopListSuc(data: List<Including1688ShopBean>?) {
        mAdapter.setNewData(data)
        // The hint shows when the list is null or empty and hides otherwise.
        mBinding.tvContent.changeVisibleState(data.isNullOrEmpty())
    }

    override fun cancelMonitorShopSuc(shopId: String) {
        // Drops the entry whose id matches, with no new request. Example: ids a, b, c with b
        // cancelled leave a, c. Cancelling the only entry leaves an empty list, which shows the
        // hint.
        onGetInclude1688ShopListSuc(mAdapter.data.filter { it.id != shopId })
    }

    override fun showInvalidAccount(type: Int) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(msg: String?) {
        msg?.let { ToastUtils.showToast(it) }
    }

    override fun complete() {
    }
}
