/*
 * Lays out grid cells for picked sample images. Each string is an image path, and the literal
 * "add" entry renders the add button instead. Image cells load a rounded picture, show a delete
 * button that reports the cell's position and path, and may show a main-image label. mainUrl and
 * mIndex are plain fields, so changing them redraws nothing until the rows are rebound.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.widget.IconFontTextView

class UploadSampleAdapter(
    activity: Activity,
    isHideMainUrl: Boolean? = false,
    deleteFunction: (pos: Int, name: String) -> Unit
) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_upload_sample) {
    private val mActivity = activity
    private val mDeleteFunction = deleteFunction
    var mIndex = 0
    var mainUrl = ""
    private val mIsHideMainUrl = isHideMainUrl
    /**
     * Five cells share the screen width minus 40dp, each shrunk by 2dp; on a 1080px screen at
     * density 3 that is (1080 − 120) / 5 − 6 = 186px.
     */
    private var mWidth =
        (AppUtils.getScreenWidth() - AppUtils.dp2px(40f)) / 5 - AppUtils.dp2px(2f)

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.getView<ConstraintLayout>(R.id.mCl).layoutParams.width = mWidth

        if (item != "add") {
            GlideUtil.loadRoundedFormatLocal(
                mActivity, item, helper.getView(R.id.mIvPicture),
                AppUtils.dp2px(4f)
            )
            helper.getView<ImageView>(R.id.mIvPicture).visibility = View.VISIBLE
            helper.getView<ImageView>(R.id.mIvDelete).visibility = View.VISIBLE
            helper.getView<IconFontTextView>(R.id.mIvAdd).visibility = View.GONE
            helper.getView<ImageView>(R.id.mIvDelete).setOnClickListener {
                // layoutPosition is read when the button is tapped, not when the cell is bound, so
                // it gives the cell's position at tap time.
                mDeleteFunction.invoke(helper.layoutPosition, item ?: "")
            }
            Log.d("mIsHideMainUrl", mIsHideMainUrl.toString())
            if (mIsHideMainUrl == true ){
                helper.getView<TextView>(R.id.mTvMainUrl).visibility = View.GONE
                return
            }
            // Both checks must pass, so if the same path appears twice only the copy at mIndex
            // gets the label.
            helper.getView<TextView>(R.id.mTvMainUrl).visibility = if (mainUrl == item && mIndex == helper.layoutPosition) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            helper.getView<ImageView>(R.id.mIvDelete).visibility = View.GONE
            helper.getView<ImageView>(R.id.mIvPicture).visibility = View.GONE
            helper.getView<IconFontTextView>(R.id.mIvAdd).visibility = View.VISIBLE
        }
    }
}
