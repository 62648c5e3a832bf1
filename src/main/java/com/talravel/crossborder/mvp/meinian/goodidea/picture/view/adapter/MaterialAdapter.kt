/*
 * Shows each string item as a picture with corners rounded by 2 dp, loaded through GlideUtil.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil

class MaterialAdapter(fragment: Fragment) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_material_pic) {
    /**
     * Passed to GlideUtil on every convert call, together with the item and the target ImageView.
     */
    var mFragment = fragment
    override fun convert(helper: BaseViewHolder, item: String) {
        val view = helper.itemView.findViewById<ImageView>(R.id.mIvPicture)
        GlideUtil.loadRoundedImage(mFragment, item, view, AppUtils.dp2px(2F))
    }
}
