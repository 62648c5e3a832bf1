/*
 * Binds sample beans into rows showing a title, a code and a cover image drawn with rounded
 * corners through GlideUtil. The class is open and takes a layout id, so a subclass can reuse this
 * binding with another layout that has the same mTvTitle, mTvDetail and mIvCover views.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SamplePicInfoBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil

@Suppress("MemberVisibilityCanBePrivate")
open class SampleAdapter(private val mActivity: Activity, layoutId:Int = R.layout.item_sample) :
        BaseQuickAdapter<SamplePicInfoBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: SamplePicInfoBean?) {
        helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = item?.name
        // A missing sample code shows as empty text rather than keeping the previous row's value.
        helper.itemView.findViewById<TextView>(R.id.mTvDetail).text = item?.sampleCode ?: ""
        val mainImgUrl = item?.mainImgUrl ?: ""
        // The corner radius is 12dp, converted to pixels with AppUtils.dp2px, and the activity is
        // passed as the load context.
        GlideUtil.loadRoundedImage(mActivity, mainImgUrl,
                helper.itemView.findViewById<ImageView>(R.id.mIvCover), AppUtils.dp2px(12f))

    }

}
