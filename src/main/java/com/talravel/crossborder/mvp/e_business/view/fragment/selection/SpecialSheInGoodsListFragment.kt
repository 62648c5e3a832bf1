/*
 * Goods list for the SHEIN zone. Its adapter keeps GoodsAdapter's row binding, then overwrites the
 * site name with shop information and shows a region looked up from the platform name.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.selection

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.view.adapter.GoodsAdapter
import com.talravel.crossborder.utils.ext.changeVisibleState

class SpecialSheInGoodsListFragment : GoodsListFragment() {

    override fun createAdapter(): BaseQuickAdapter<GoodsItemBean, *> {
        return object : GoodsAdapter(mISortReasonGenerates) {

            override fun convert(helper: BaseViewHolder, item: GoodsItemBean) {
                super.convert(helper, item)
                helper.itemView.findViewById<TextView>(R.id.tvSiteName).apply {
                    // With no shop record date, or with a blank shop name, the text is "店铺未收录". A
                    // null shop name with a record date leaves the text null.
                    text = if (item.shopRecordDate.isNullOrBlank()) "店铺未收录" else item.shopName?.ifBlank { "店铺未收录" }
                }

                // 商品区域
                helper.itemView.findViewById<TextView>(R.id.tvRegion).changeVisibleState(true)
                // A null platform name is looked up as an empty string.
                helper.itemView.findViewById<TextView>(R.id.tvRegion)
                    .text = SiteConfigDataSource.getSheInSiteRegionName(item.platformName ?: "")
            }

        }
    }


}
