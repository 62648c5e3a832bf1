/*
 * Renders fabric cards, each with a rounded image, a name, a company, a formatted price and
 * optional count, popularity and settle-in views. Two public flags, set by whoever owns the
 * adapter, decide which optional views appear. The flags are read on each bind, so changing them
 * affects only rows bound afterwards unless the list is refreshed.
 */
package com.talravel.crossborder.mvp.fabric.view.adapter

import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import android.widget.TextView
import com.binaryfork.spanny.Spanny
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.utils.NumberUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.fabric.model.bean.FabricBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState

class FabricAdapter : BaseQuickAdapter<FabricBean, BaseViewHolder>(R.layout.adapter_fabric_item) {

    /**
     * 是否显示 商品数、热度
     */
    var mIsEnableTag = false

    /**
     * 是否显示入驻按钮
     */
    var mIsShowSetterIn = false

    override fun convert(helper: BaseViewHolder, item: FabricBean) {
        val ivImg = helper.getView<ImageView>(R.id.ivImg)
        val tvName = helper.getView<TextView>(R.id.tvName)
        val tvShop = helper.getView<TextView>(R.id.tvShop)
        val tvPrice = helper.getView<TextView>(R.id.tvPrice)
        val tvGoodsNum = helper.getView<TextView>(R.id.tvGoodsNum)
        val tvHotNum = helper.getView<TextView>(R.id.tvHotNum)
        val tvSettleIn = helper.getView<TextView>(R.id.itvSettleIn)

        GlideUtil.loadRoundedImage(item?.localMainUrl, ivImg, radius = AppUtils.dp2px(12f))
        tvName.text = item.fabricName
        tvShop.text = item.company

        // A price of "-1" is shown as the fixed text "面议" instead of a number.
        if (item.price == "-1") {
            tvPrice.text = "面议"
        } else {
            // Fallback order is: price if it is non-null, else priceMin alone when it equals
            // priceMax, else "min~max" (for example, min 10 and max 20 give "10~20"). When both
            // bounds are null they compare equal, so null is chosen and the trailing elvis turns
            // it into an empty string.
            val currPrice =
                item.price ?: (if (item.priceMin == item.priceMax) item.priceMin else "${item.priceMin}~${item.priceMax}") ?: ""
            // The currency sign and the "/unit" suffix are drawn at 75% of the text size around
            // the full-size price.
            tvPrice.text = Spanny()
                .append("¥", RelativeSizeSpan(0.75f))
                .append(currPrice)
                .append("/${item.priceUnit}", RelativeSizeSpan(0.75f))
        }

        // An explicit hide in the else branch is needed because recycled rows may still carry the
        // visibility from a previous bind.
        if (mIsEnableTag) {
            tvGoodsNum.changeVisibleState(true)
            tvHotNum.changeVisibleState(true)
            tvGoodsNum.text = "商品 ${NumberUtils.getNumber(item?.itemNum)}"
            tvHotNum.text = "热度 ${NumberUtils.getNumber(item?.itemSaleVolumeWeekly)}"
        } else {
            tvGoodsNum.changeVisibleState(false)
            tvHotNum.changeVisibleState(false)
        }

        tvSettleIn.changeVisibleState(mIsShowSetterIn)
    }
}
