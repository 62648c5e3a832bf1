/*
 * Binds a list of SKU strings into chips. Each chip shows its text, an optional rounded thumbnail,
 * and a highlighted style when it equals the current selection. Callers set mType, mPictureMap and
 * mSelectItem as plain properties, which trigger no refresh, so rows change only on their next
 * bind.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.internal.LinkedTreeMap
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil

class BaseSkuAdapter(activity: Activity) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_item_sku) {

    /**
     * Zero hides every thumbnail. Any other value lets a row show one only when its SKU has an
     * entry in mPictureMap.
     */
    var mType = 0

    var mActivity: Activity = activity

    /**
     * Compared by string equality against each item, so duplicate SKU strings in the list are all
     * highlighted together.
     */
    var mSelectItem: String = ""

    /*  Sku 和对应图 */
    var mPictureMap: LinkedTreeMap<String, String> = LinkedTreeMap()

    override fun convert(helper: BaseViewHolder, item: String) {



        // Visibility is set on every path because recycled holders may still carry the image state
        // of an earlier row.
        if (mType != 0) {
            if (mPictureMap.containsKey(item)) {
                helper.itemView.findViewById<ImageView>(R.id.mIvPicture).visibility = View.VISIBLE
                GlideUtil.loadRoundedImage(mActivity, mPictureMap[item], helper.itemView.findViewById<ImageView>(R.id.mIvPicture), AppUtils.dp2px(2f))
            } else helper.itemView.findViewById<ImageView>(R.id.mIvPicture).visibility = View.GONE
        } else helper.itemView.findViewById<ImageView>(R.id.mIvPicture).visibility = View.GONE


        helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = item

        // Each branch sets both text colour and background, so a recycled row never keeps the
        // selected style of another SKU.
        if (mSelectItem == item) {
            helper.itemView.findViewById<TextView>(R.id.mTvTitle).setTextColor(AppUtils.getResource().getColor(R.color.blue_2f54eb))
            helper.itemView.findViewById<View>(R.id.mView).background = AppUtils.getResource().getDrawable(R.drawable.bg_corner_2_7_blue_2f_shape)
        } else {
            helper.itemView.findViewById<View>(R.id.mView).background = AppUtils.getResource().getDrawable(R.drawable.bg_corner_2_gray_f7_shape)
            helper.itemView.findViewById<TextView>(R.id.mTvTitle).setTextColor(AppUtils.getResource().getColor(R.color.black_21))
        }
    }
}
