/*
 * Bottom sheet that shows the capability comparison table and links to a contact page. initView
 * wires the buttons, sizes the content area and fills the list. initWindow registers a show
 * listener that reveals the title block captured in initView.
 */
package com.talravel.crossborder.utils.trial_limit

import android.app.Activity
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogAuthCompareBinding
import com.talravel.crossborder.mvp.mine.view.activity.ContractUsActivity
import com.talravel.crossborder.utils.AppUtils
import android.view.View

class AuthCompareDialog(
    private val mActivity: Activity
) : BaseBottomDialog<DialogAuthCompareBinding>(
    mActivity,
    R.layout.dialog_auth_compare,
    DialogAuthCompareBinding::inflate
) {
    /**
     * Captured in initView and made visible by the show listener registered in initWindow; the
     * safe call skips the change while it is null.
     */
    private var mCl: ConstraintLayout? = null

    override fun initView(rootView: View) {
        mBinding.mTvBack.setOnClickListener {
            dismiss()
        }
        mCl = mBinding.mClTitle
        val layoutParams = mBinding.mCl.layoutParams
        // Sets the container height to the screen height minus 68dp, converted to pixels by
        // AppUtils.dp2px.
        layoutParams.height = AppUtils.getScreenHeight() - AppUtils.dp2px(68f)
        mBinding.mTvInfo.setOnClickListener {
            showAboutDialog()
            dismiss()
        }
        mBinding.mTvContractUs.setOnClickListener {
            mActivity.startActivity(Intent(mActivity, ContractUsActivity::class.java))
        }

        // Twelve rows in display order; the last four have empty values because the adapter shows
        // icons instead of text for those titles.
        val list = arrayListOf<AuthCompareBean>()
        list.add(AuthCompareBean("可查看数据源范围", "最多 3个", "16个"))
        list.add(AuthCompareBean("商品详情信息展示", "基本数据", "更全"))
        list.add(AuthCompareBean("店铺详情信息展示", "基本数据", "更全"))
        list.add(AuthCompareBean("看趋势/行业洞察", "基本数据", "更全"))
        list.add(AuthCompareBean("排行榜数据查看范围", "前 20条", "全部"))
        list.add(AuthCompareBean("趋势报告查看范围", "6份", "全部"))
        list.add(AuthCompareBean("官方灵感集", "6份", "全部"))
        list.add(AuthCompareBean("图搜展示图源数", "8个", "11+"))
        list.add(AuthCompareBean("数据导出", "", ""))
        list.add(AuthCompareBean("采集工具", "", ""))
        list.add(AuthCompareBean("品类专区", "", ""))
        list.add(AuthCompareBean("智能试衣", "", ""))
        val mAdapter = AuthCompareAdapter()
        mBinding.mRvAuthList?.adapter = mAdapter
        mBinding.mRvAuthList?.layoutManager = LinearLayoutManager(context)
        mAdapter.setNewData(list)
    }

    override fun initWindow() {
        super.initWindow()
        window?.let {
            // The listener is registered only when the window is non-null.
            setOnShowListener {
                mCl?.visibility = View.VISIBLE
            }
        }
    }

    private fun showAboutDialog(){
    }
}
