/*
 * Binds a shop row by reusing the parent shop adapter's binding, then drives the subscribe button
 * from the item's monitored flag. A null flag counts as unsubscribed. The button's taps are
 * registered so they reach the adapter's child-click listener, where the owning screen handles
 * subscription.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.LoadingButton
import kotlinx.android.synthetic.main.adapter_shop_item.view.*

open class ShopPrefectureItemAdapter(private val sortReasonGenerate: ISortReasonGenerate<ShopListBean> = TemuShopListSortReasonGenerate,
                                layout:Int=R.layout.adapter_shop_item) :ShopItemAdapter(sortReasonGenerate,layout){

    override fun convert(helper: BaseViewHolder, item: ShopListBean) {
        // The parent binds the shared shop fields first, so the subscribe state set below
        // overrides anything it set on that button.
        super.convert(helper, item)
        // A missing monitored flag is treated as not subscribed, which shows the unselected state.
        val userMonitored= item.userMonitored?:false
        // The button's visibility is set on every bind because recycled rows keep whatever state
        // an earlier bind left.
        helper.itemView.tvSubscribe.changeVisibleState(true)
        if (userMonitored){
            helper.itemView.tvSubscribe.changeStatus(LoadingButton.STATUS_SELECTED)
        }else{
            helper.itemView.tvSubscribe.changeStatus(LoadingButton.STATUS_UNSELECTED)
        }
        // Without this registration, taps on the button would not be delivered to the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.tvSubscribe)
    }
}
