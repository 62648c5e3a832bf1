/*
 * Bottom sheet that shows a shop's team name as its title and a list of labelled detail rows.
 * setData builds a row for main products, contact phone, address and profile, in that fixed order,
 * for each field that is non-null and non-empty, and hands the rows to the adapter. Tapping the
 * contact row opens the phone dialer with its value. setData writes to the binding and the
 * lateinit adapter, so it needs initView to have run.
 */
package com.talravel.crossborder.mvp.fabric.view.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogFabricShopDetailInfoBinding
import com.talravel.crossborder.mvp.fabric.model.bean.FabricShopDetailInfoBean
import com.talravel.crossborder.mvp.fabric.model.bean.FabricShopInfoBean
import com.talravel.crossborder.mvp.fabric.view.adapter.FabricShopDetailInfoAdapter
import com.talravel.crossborder.utils.AppUtils

class FabricShopDetailInfoDialog(context: Context) : BaseBottomDialog<DialogFabricShopDetailInfoBinding>(context, R.layout.dialog_fabric_shop_detail_info, DialogFabricShopDetailInfoBinding::inflate) {

    private lateinit var mAdapter: FabricShopDetailInfoAdapter

    override fun initView(rootView: View) {
        mBinding.iconClose.setOnClickListener {
            dismiss()
        }

        mAdapter = FabricShopDetailInfoAdapter()
        mBinding.rvList.adapter = mAdapter
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        // Rows are matched by their title text, so this label must stay identical to the one
        // setData uses for the phone row.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as FabricShopDetailInfoBean
            // tapping the contact row opens the dialer
            if (item.title == "联系方式") {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    // ACTION_DIAL only fills in the number in the dialer and places no call; the
                    // value follows tel: as stored.
                    data = Uri.parse("tel:${item.value}")
                }
                context.startActivity(intent)
            }
        }

        (mBinding.mClRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // The full screen height is set only when the root's params are MarginLayoutParams.
            height = AppUtils.getScreenHeight()
        }
    }

    fun setData(result: FabricShopInfoBean) {
        mBinding.tvTitle.text = result.teamName
        // Example: a shop with only a phone and an address gives two rows, contact then address;
        // if all four fields are empty, the adapter gets an empty list.
        val mutableListOf = mutableListOf<FabricShopDetailInfoBean>()
        if (!result.primaryProducts.isNullOrEmpty()) {
            mutableListOf.add(
                FabricShopDetailInfoBean("主营", result.primaryProducts)
            )
        }
        if (!result.fabricContactPhone.isNullOrEmpty()) {
            mutableListOf.add(
                FabricShopDetailInfoBean("联系方式", result.fabricContactPhone)
            )
        }
        if (!result.address.isNullOrEmpty()) {
            mutableListOf.add(
                FabricShopDetailInfoBean("地址", result.address)
            )
        }
        if (!result.profile.isNullOrEmpty()) {
            mutableListOf.add(
                FabricShopDetailInfoBean("简介", result.profile)
            )
        }
        // Replaces any rows left from an earlier setData call.
        mAdapter.setNewData(mutableListOf)
    }
}
