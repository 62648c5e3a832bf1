/*
 * Fills a title and value pair for each shop detail row. Null-tolerant calls are used throughout,
 * so a null holder skips the row and a null item leaves both texts empty.
 */
package com.talravel.crossborder.mvp.fabric.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.fabric.model.bean.FabricShopDetailInfoBean
import com.talravel.crossborder.utils.AppUtils

class FabricShopDetailInfoAdapter :
    BaseQuickAdapter<FabricShopDetailInfoBean, BaseViewHolder>(R.layout.item_fabric_shop_detail_info) {
    override fun convert(helper: BaseViewHolder?, item: FabricShopDetailInfoBean?) {
        helper?.itemView?.findViewById<TextView>(R.id.tvInfoTitle)?.setText(item?.title)
        helper?.itemView?.findViewById<TextView>(R.id.tvInfoValue)?.setText(item?.value)
        // Only the row titled exactly "联系方式" gets the theme colour. Every other row is set back to
        // black_21, because recycled views would otherwise keep the colour from their last item.
        if(item?.title == "联系方式"){
            helper?.itemView?.findViewById<TextView>(R.id.tvInfoValue)
                ?.setTextColor(AppUtils.getColor(R.color.app_theme_color))
        }else{
            helper?.itemView?.findViewById<TextView>(R.id.tvInfoValue)
                ?.setTextColor(AppUtils.getColor(R.color.black_21))
        }

    }
}
