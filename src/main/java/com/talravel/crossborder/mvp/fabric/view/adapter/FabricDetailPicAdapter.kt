/*
 * Binds each row's picture URL to its ivImage through GlideUtil, creating the view binding from
 * the row's itemView each time.
 */
package com.talravel.crossborder.mvp.fabric.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.AdapterFabricDetailPicBinding
import com.talravel.crossborder.utils.GlideUtil

/**
 * One detail picture per row, by URL.
 */
class FabricDetailPicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_fabric_detail_pic) {

    /**
     * A null item is passed on to GlideUtil as is.
     */
    override fun convert(helper: BaseViewHolder, item: String?) {
        GlideUtil.loadImage(item, AdapterFabricDetailPicBinding.bind(helper.itemView).ivImage)
    }
}
