/*
 * Binds one row per group of design labels and titles it from the first entry's type. Groups of
 * type 2 show each entry as a 20dp oval filled with its color string; other types show each
 * entry's tag text. mIsLimit is read on every bind. When true it keeps at most two circles or one
 * text tag and uses tighter padding. When false it shows every entry and sets the title to 14sp.
 * Tag taps are handed to a listener that does nothing with them.
 */
package com.talravel.crossborder.mvp.camera.view.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter
import com.talravel.crossborder.widget.flow.TagFlowLayout

class CameraDesignAdapter(layoutResId: Int):BaseQuickAdapter<ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>,BaseViewHolder>(layoutResId) {

    /**
     * Read both in convert and inside each tag view's getView, so it decides how many entries are
     * kept and how they are padded.
     */
    var mIsLimit = true

    override fun convert(
        helper: BaseViewHolder,
        item: ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>
    ) {

        val entity = item.getOrNull(0)
        // An empty group has no first entry, so type falls back to -1. The text-tag branch then
        // runs with an empty tag list.
        val type = entity?.type ?: -1
        helper.getView<TextView>(R.id.mTvLabelTitle).text = AppUtils.getDesignElementName(type)
        helper.itemView.visibility = View.VISIBLE
        // The title size is set only in unlimited mode; limited mode leaves the size unchanged.
        if (!mIsLimit){
            helper.getView<TextView>(R.id.mTvLabelTitle).textSize = 14f
        }
        if(type == 2) {
            // Null entries are skipped. With mIsLimit true, adding stops after two, so five color
            // entries yield only the first two non-null ones.
            val list = mutableListOf<PictureDetailBean.BoxLabelRet.FinalLabelArray>()
            for (element in item){
                if (element != null){
                    if (mIsLimit){
                        if (list.size < 2) {
                            list.add(element)
                        }
                    }else{
                        list.add(element)
                    }
                }
            }
            //只有颜色类型手动添加圆圈
            helper.getView<TagFlowLayout>(R.id.mFlowLayoutLabel)
                .adapter = object : TagAdapter<PictureDetailBean.BoxLabelRet.FinalLabelArray>(list) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    t: PictureDetailBean.BoxLabelRet.FinalLabelArray
                ): View {
                    val inflater = LayoutInflater.from(parent?.context)

                    val view = inflater.inflate(
                        R.layout.item_picture_label,
                        helper.getView<TagFlowLayout>(R.id.mFlowLayoutLabel),
                        false
                    )

                    view.findViewById<TextView>(R.id.mTvLabelName).visibility = View.GONE
                    val drawable = GradientDrawable()

                    // A white circle gets a 0.5dp gray_e6 stroke so its edge shows. The check is
                    // case-insensitive because of toUpperCase.
                    if (t.color?.toUpperCase() == "#FFFFFF") {// 白色圆加灰色描边
                        drawable.setStroke(AppUtils.dp2px(0.5f), AppUtils.getColor(R.color.gray_e6))
                    }
                    if (mIsLimit){
                        view.findViewById<LinearLayout>(R.id.mLl).setPadding(0, 0, 0, 0)
                    }else{
                        view.findViewById<LinearLayout>(R.id.mLl).setPadding(0, AppUtils.dp2px(4f), 0, 0)
                    }
                    (view.findViewById<View>(R.id.mViewCircle).layoutParams as LinearLayout.LayoutParams).marginStart =
                        AppUtils.dp2px(10f)

                    // A null color leaves the oval unfilled; a non-null one is parsed with
                    // Color.parseColor.
                    t.color?.let {
                        drawable.setColor(Color.parseColor(it))
                    }
                    drawable.shape = GradientDrawable.OVAL

                    view.findViewById<View>(R.id.mViewCircle).layoutParams.apply {
                        this.height = AppUtils.dp2px(20f)
                        this.width = AppUtils.dp2px(20f)
                    }
                    view.findViewById<View>(R.id.mViewCircle).background = drawable

                    return view
                }
            }

            // The listener ignores its arguments and returns true for every tap.
            helper.getView<TagFlowLayout>(R.id.mFlowLayoutLabel)
                .setOnTagClickListener { _, _, _ -> true }

        }else{

            val list = mutableListOf<String>()
            for (element in item){
                // Unlike the color branch, a null entry is kept here as an empty-string tag. With
                // mIsLimit true only the first entry is kept, so three tags show just one.
                val tag = element?.tag ?: ""
                if (mIsLimit){
                    if (list.size < 1) {
                        list.add(tag)
                    }
                }else{
                    list.add(tag)
                }
            }
            helper.getView<TagFlowLayout>(R.id.mFlowLayoutLabel)
                .adapter = object : TagAdapter<String>(list) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    t: String?
                ): View {
                    val view = LayoutInflater.from(parent?.context)
                        .inflate(
                            R.layout.item_picture_label,
                            helper.getView<TagFlowLayout>(R.id.mFlowLayoutLabel),
                            false
                        )
                    view.findViewById<TextView>(R.id.mTvLabelName).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.mViewCircle).visibility = View.GONE
                    // Limited mode gives the label 8dp horizontal and 1dp vertical padding and
                    // zeroes the container padding. Unlimited mode keeps the layout's own padding.
                    if (mIsLimit){
                        view.findViewById<TextView>(R.id.mTvLabelName).setPadding(
                            AppUtils.dp2px(8f), AppUtils.dp2px(1f), AppUtils.dp2px(8f), AppUtils.dp2px(1f)
                        )
                        view.findViewById<LinearLayout>(R.id.mLl).setPadding(0, 0, 0, 0)
                    }
                    view.findViewById<TextView>(R.id.mTvLabelName).text = t

                    return view
                }
            }

            helper.getView<TagFlowLayout>(R.id.mFlowLayoutLabel)
                .setOnTagClickListener { _, _, _ -> true }


        }


    }
}
