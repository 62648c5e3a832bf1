/*
 * Renders one row per label group in a BaseQuickAdapter list, where each item is a list of
 * FinalLabelArray entries and the group's type is read from its first entry. getTypeName supplies
 * the row title, and the entries fill a TagFlowLayout through a TagAdapter built anew on each
 * bind. Type 2 draws each entry as an oval colour swatch; every other type shows plain text tags.
 * Inside an InspirationPictureDetailFragment, swatches show no text, use a 16dp circle and drop
 * the row padding. Tapping any tag opens a JumpToZhiyiConfirmDialog.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.dialog.JumpToZhiyiConfirmDialog
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration.InspirationPictureDetailFragment
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter
import com.talravel.crossborder.widget.flow.TagFlowLayout
import java.util.Locale

class LabelDesignAdapter(fragment: Fragment, layoutRes: Int ) :
    BaseQuickAdapter<ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>, BaseViewHolder>(layoutRes) {
    var mFragment: Fragment = fragment
    var mPlatformId: Int = 11

    override fun convert(
        helper: BaseViewHolder,
        item: ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>
    ) {
        // An empty group gives a null first entry and type 0, which leads to an empty title and
        // the text branch with no tags.
        val finalLabelArrayItem = item.getOrNull(0)
        var type = finalLabelArrayItem?.type ?:0
        helper.itemView.findViewById<TextView>(R.id.mTvLabelName).text = getTypeName(type)


        if (type != 2){
            val labelList = arrayListOf<String>()
            // Null entries and null tags become empty strings, so the tag count always equals the
            // group's size.
            item.forEach {
                labelList.add(it?.tag ?:"")
            }

            val tagAdapter = object : TagAdapter<String>(labelList) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {

                    val layoutInflater = LayoutInflater.from(parent?.context)

                    val flLabel = helper.getView<TagFlowLayout>(R.id.flLabel)
                    // The view is inflated against flLabel so its layout params resolve, but it is
                    // not attached; the view is returned to the flow layout's adapter instead.
                    val labelView = layoutInflater.inflate(R.layout.item_picture_text_label, flLabel, false)
                    labelView.findViewById<TextView>(R.id.mTvLabelName).text = t
                    return labelView
                }
            }
            helper.getView<TagFlowLayout>(R.id.flLabel).adapter = tagAdapter

            // The listener ignores the position, so every tag opens the same dialog; returning
            // true marks the tap as handled.
            helper.getView<TagFlowLayout>(R.id.flLabel).setOnTagClickListener { view, position, parent ->
                jumpToZhiyiApp()
                true
            }
        }
        else{
            // 颜色类型显示色块
            val labelList = arrayListOf<PictureDetailBean.BoxLabelRet.FinalLabelArray>()
            // Unlike the text branch, null entries are dropped here, so getView always receives a
            // non-null entry.
            item.forEach {
                it?.let {
                    labelList.add(it)
                }
            }
            val tagAdapter = object : TagAdapter<PictureDetailBean.BoxLabelRet.FinalLabelArray>(labelList) {
                override fun getView(parent: FlowLayout?, position: Int, t: PictureDetailBean.BoxLabelRet.FinalLabelArray): View {

                    val layoutInflater = LayoutInflater.from(parent?.context)

                    val flLabel = helper.getView<TagFlowLayout>(R.id.flLabel)
                    val labelView = layoutInflater.inflate(R.layout.item_picture_label, flLabel, false)

                    if (mFragment is InspirationPictureDetailFragment){
                        labelView.findViewById<TextView>(R.id.mTvLabelName).text = ""

                    }else{
                        labelView.findViewById<TextView>(R.id.mTvLabelName).text = t.tag ?:""

                    }

                    val drawable = GradientDrawable()
                    // White is matched regardless of case, so "#ffffff" also gets a 0.5dp gray_e6
                    // outline; without it, a white swatch would have no visible edge.
                    if (t.color?.uppercase(Locale.getDefault()) == "#FFFFFF"){
                        drawable.setStroke(AppUtils.dp2px(0.5f),AppUtils.getColor(R.color.gray_e6))
                    }
                    // The color must be a string that Color.parseColor accepts, such as "#RRGGBB";
                    // a null or malformed value makes this call throw.
                    drawable.setColor(Color.parseColor(t.color))
                    drawable.setShape(GradientDrawable.OVAL)

                    if (mFragment is InspirationPictureDetailFragment){
                        // Changes mViewCircle's existing layout params in place, before the view
                        // is attached, so the 16dp size takes effect on first layout.
                        val layoutParams = labelView.findViewById<View>(R.id.mViewCircle).layoutParams
                        layoutParams.height = AppUtils.dp2px(16f)
                        layoutParams.width = AppUtils.dp2px(16f)

                        labelView.findViewById<LinearLayout>(R.id.mLl).setPadding(0,0,0,0)
                    }

                    labelView.findViewById<View>(R.id.mViewCircle).background = drawable

                    return labelView
                }
            }
            helper.getView<TagFlowLayout>(R.id.flLabel).adapter = tagAdapter

            helper.getView<TagFlowLayout>(R.id.flLabel).setOnTagClickListener { view, position, parent ->
                jumpToZhiyiApp()
                true
            }
        }

    }

    private fun jumpToZhiyiApp(){
        // mContext is the context held by BaseQuickAdapter.
        val confirmDialog = JumpToZhiyiConfirmDialog(mContext)
        confirmDialog.show()
    }

    private fun getTypeName(type: Int):String {
        // Codes not listed here, including 0 from an empty group, produce an empty title; only
        // code 2 also changes rendering in convert.
        return when(type){
            2-> "颜色"
            3-> "图案"
            4-> "面料"
            5-> "工艺"
            8-> "辅料"
            11-> "风格"
            13-> "廓形"
            20-> "领型"
            else -> ""
        }
    }
}
