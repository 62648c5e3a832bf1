/*
 * Shows collect records in a bottom dialog whose list height scales with screen height. initView
 * creates the adapter and sets the click handlers. setData fills both mDataList and the adapter,
 * but the adapter exists only after initView, so data set earlier reaches only mDataList. Tapping
 * a record opens its inspiration detail screen if access is granted, and shows a no-permission
 * toast otherwise.
 */
package com.talravel.crossborder.mvp.worktab.view.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogStyleDuplicateBinding
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity.InspirationDetailActivity
import com.talravel.crossborder.mvp.worktab.model.DuplicateStyleBean
import com.talravel.crossborder.mvp.worktab.view.adapter.DuplicateCollectAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils

class StyleDuplicateDialog(context: Context) :
    BaseBottomDialog<DialogStyleDuplicateBinding>(context,R.layout.dialog_style_duplicate,
        DialogStyleDuplicateBinding::inflate) {

    private var mDataAdapter: DuplicateCollectAdapter? = null
    private var mDataList = ArrayList<DuplicateStyleBean.CollectRecord>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun refreshViewProperty(rootView: View) {
        // Scale the list height from the 812dp design screen to the actual screen
        mBinding.mRvList.layoutParams.height =
            (AppUtils.getScreenHeight().toFloat() / AppUtils.dp2px(812f) * AppUtils.dp2px(512f)).toInt()
        // At density 2 with an 1800px screen, 1800 / 1624 × 1024 gives about 1134px. requestLayout
        // applies the changed layoutParams.
        mBinding.mRvList.requestLayout()
        mDataAdapter?.notifyDataSetChanged()
    }

    override fun initView(rootView: View) {
        mDataAdapter = DuplicateCollectAdapter()
        mBinding.mRvList.layoutManager = LinearLayoutManager(context)
        mBinding.mRvList.adapter = mDataAdapter
        mDataAdapter!!.setOnItemClickListener { _, _, position ->
            val oneLayerDetailBean = mDataAdapter!!.getItem(position)
            // A null item from getItem fails this check, so it falls through to the toast.
            if (oneLayerDetailBean?.inspirationAuth == 1) {
                val intent = Intent(context, InspirationDetailActivity::class.java)
                // The detail screen receives the record's inspirationId under the "id" extra.
                intent.putExtra("id", oneLayerDetailBean.inspirationId)
                context.startActivity(intent)
            } else {
                ToastUtils.showToast("您无该灵感集访问权限")
            }
        }
        mBinding.itvClose.setOnClickListener {
            dismiss()
        }
    }

    fun setData(list: List<DuplicateStyleBean.CollectRecord>?) {
        mDataList.clear()
        list?.let {
            mDataList.addAll(it)
        }
        // The adapter gets the list as passed in, null included, not the copy held in mDataList.
        mDataAdapter?.setNewData(list)
    }
}
