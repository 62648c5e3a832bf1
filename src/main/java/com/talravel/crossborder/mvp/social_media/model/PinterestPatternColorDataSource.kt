/*
 * Loads pattern colors from the server, converts each PatternColorBean to a ColorsBean and appends
 * them to this singleton's list, which getColorData returns and which stays empty until a load
 * succeeds. getDisplayInfo counts the items that a selection map covers.
 */
package com.talravel.crossborder.mvp.social_media.model

import com.brisafen.selector.model.bean.SelectorItem
import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.BaseDataSource
import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.widget.popup_manager.industry.model.DisplayInfo

object PinterestPatternColorDataSource : BaseDataSource() {
    /**
     * Appended to on each successful load and never cleared here.
     */
    private val mColor: MutableList<ColorsBean> = mutableListOf()

    override fun loadConfig() {
        mRetrofitHelper.getPatternColorList()
            .map {
                it.generate {
                    it.mapNodeToTargetItems().toArrayList()
                }
            }
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<ColorsBean>>(mHostView) {

                override fun onSuccess(mData: BaseListResponse<ColorsBean>) {
                    mColor.addAll(mData.result ?: emptyList())
                }
            }).apply { mRxManager.add(this) }
    }

  private  fun List<PatternColorBean>?.mapNodeToTargetItems(): List<ColorsBean> {
        // Name fills both name and value, and color becomes averageHue; a null list yields an
        // empty one.
        val res = this?.map { item ->
            ColorsBean(
                name = item.name,
                value = item.name,
                averageHue = item.color
            )
        }?.toMutableList() ?: emptyList()
        return res
    }

    fun getColorData() = mColor

    /**
     * 选中详情摘要
     */
    public fun getDisplayInfo(
        chooseItemName: String,
        data: List<SelectorItem>,
        map: Map<String, List<String>>
    ): DisplayInfo? {
        // An empty selection gives no summary rather than a zero count.
        if (map.isEmpty()) return null
        var quantity = 0
        for ((key, value) in map.entries.iterator()) {
            // An empty list counts every child of the item whose id matches the key, skipping
            // children where isUnLimitItem is true. For example, {A=[], B=[x,y]}, where A holds
            // five children and one of them is unlimited, gives 4 + 2 = 6.
            if (value.isEmpty()) {
                data.find { it.id == key }?.let { itItem ->
                    itItem.getChildren { !it.isUnLimitItem() }?.run {
                        quantity += size
                    }
                }
            } else {
                quantity += value.size
            }
        }
        return DisplayInfo(chooseItemName, quantity)
    }

}
