/*
 * Shows submitted shop entries with their link, submit date and status text. Button taps are
 * forwarded to the constructor callback with the item id: true for resubmit and false for cancel.
 * Only the timeout status shows the resubmit button.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.prefecture.monitor.model.Including1688ShopBean
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.changeVisibleState

class Including1688ShopAdapter(function: (Boolean,String) -> Unit) : BaseQuickAdapter<Including1688ShopBean, BaseViewHolder>(R.layout.item_including_ali_1688_shop){
    private var mFunction: ((Boolean,String) -> Unit)? = function

    override fun convert(helper: BaseViewHolder, item: Including1688ShopBean) {
        val shopUrl = item.shopUrl
        helper.setText(R.id.tvShopName,"店铺链接:${shopUrl?:""}")
        helper.setText(R.id.tvShopTime,"${DateUtils.formatToYMD(item.submitDate)}提交")

        // A status outside these three leaves both the status text and the button visibility as
        // they were from the row's previous binding.
        when(item.status){
            Including1688ShopBean.INIT->{
                helper.itemView.findViewById<TextView>(R.id.tvShopStatus).text = "收录中"
                helper.itemView.findViewById<TextView>(R.id.tvReSubmit).changeVisibleState(false)
            }
            Including1688ShopBean.SUCCESS->{
                helper.itemView.findViewById<TextView>(R.id.tvShopStatus).text = "收录完成"
                helper.itemView.findViewById<TextView>(R.id.tvReSubmit).changeVisibleState(false)
            }
            Including1688ShopBean.TIMEOUT->{
                helper.itemView.findViewById<TextView>(R.id.tvShopStatus).text = "收录失败"
                helper.itemView.findViewById<TextView>(R.id.tvReSubmit).changeVisibleState(true)
            }


        }
        // Listeners are set again on every bind so that a tap reports the current item. A null id
        // is passed as "".
        helper.itemView.findViewById<TextView>(R.id.tvReSubmit).setOnClickListener {
            mFunction?.invoke(true,item.id?:"")
        }
        helper.itemView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            mFunction?.invoke(false,item.id?:"")
        }
    }

}
