package com.talravel.crossborder.base.factory.goods

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean

/**
 * @Note 商品列表Adpater 工厂类抽象
 */
abstract class GoodsAdapterFactory {

    /**
     * 获取一个 商品列表 Adapter.
     * @param context 适配器生成所需的上下文
     * @return 商品列表 Adapter
     */
    abstract fun obtainAdapter(context: GoodsAdapterGenerateContext): BaseQuickAdapter<GoodsItemBean, BaseViewHolder>?
}
