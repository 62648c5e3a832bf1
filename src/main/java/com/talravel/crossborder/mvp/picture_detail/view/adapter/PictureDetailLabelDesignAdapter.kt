/*
 * Binds one label row per DesignElementItem and picks its layout from the item's type. The "颜色"
 * rows draw up to three colour circles and the "风格" rows draw text tags, both in the row's
 * TagFlowLayout. Every other type hides that flow layout and fills the nested RecyclerView with a
 * PictureDetailLaberDesignSubAdapter, one sub-row per label group. mFragment and mPlatformId are
 * copied into each new sub-adapter when a row binds, so they must be set before binding.
 */
package com.talravel.crossborder.mvp.picture_detail.view.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.picture_detail.model.DesignElementLabel
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter
import com.talravel.crossborder.widget.flow.TagFlowLayout

class PictureDetailLabelDesignAdapter(fragment: Fragment,layoutRes: Int) : BaseQuickAdapter<DesignElementItem, BaseViewHolder>(layoutRes) {
    var mFragment = fragment
    var mPlatformId = 11
    override fun convert(helper: BaseViewHolder, item: DesignElementItem) {
        val type = item.type
        helper.itemView.findViewById<TextView>(R.id.mTvLabelName).text = type
        // Rows are recycled, so visibility and colour are reset here before a branch changes them.
        helper.itemView.visibility = View.VISIBLE
        helper.itemView.findViewById<RecyclerView>(R.id.mRvList).visibility = View.GONE
        helper.getView<TagFlowLayout>(R.id.mTfl).visibility = View.VISIBLE
        helper.itemView.findViewById<TextView>(R.id.mTvLabelName).setTextColor(AppUtils.getResource().getColor(R.color.black_21))
        if (type == "颜色"){
            // Only the first three colours are shown, so a list of five draws three circles.
            val colorList = item.normalList?.take(3)
            helper.getView<TagFlowLayout>(R.id.mTfl).adapter = object : TagAdapter<DesignElementLabel>(colorList){
                override fun getView(parent: FlowLayout?, position: Int, t: DesignElementLabel): View {
                    val colorStr = t.color?.toUpperCase()
                    val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_picture_label, helper.getView<TagFlowLayout>(R.id.mTfl), false)
                    view.findViewById<TextView>(R.id.mTvLabelName).text = ""
                    view.findViewById<TextView>(R.id.mTvLabelName).visibility = View.GONE
                    val gd = GradientDrawable()

                    //白色
                    if(colorStr == "#FFFFFF"){
                        gd.setStroke(AppUtils.dp2px(0.5f),AppUtils.getColor(R.color.gray_e6))
                    }
                    gd.setColor(Color.parseColor(t.color))
                    gd.shape = GradientDrawable.OVAL
                    // The circle's size is forced to 20dp in both directions whatever the layout
                    // file declares.
                    val params : ViewGroup.LayoutParams = view.findViewById<View>(R.id.mViewCircle).layoutParams
                    params.height = AppUtils.dp2px(20f)
                    params.width = AppUtils.dp2px(20f)
                    view.findViewById<View>(R.id.mViewCircle).background = gd
                    return view
                }
            }
        }else if (type == "风格"){
            // Style rows show each label's tag text, and a null normalList gives the tag adapter a
            // null list.
            helper.getView<TagFlowLayout>(R.id.mTfl).adapter =  object : TagAdapter<String>(item.normalList?.map{it.tag}){
                override fun getView(parent: FlowLayout?, p1: Int, t: String?): View {
                    val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_picture_detail_text_label,helper.getView<TagFlowLayout>(R.id.mTfl),false)
                    view.findViewById<TextView>(R.id.mTvLabelName).text = t
                    return view
                }
            }
        }else{
            // A null or empty group list hides the whole row and returns before the nested list is
            // touched.
            val elementList = item.designElementList ?: emptyList()
            if (elementList.isEmpty()){
                helper.itemView.visibility = View.GONE
                return
            }
            // Grouped rows swap views: the nested RecyclerView is shown and the flow layout
            // hidden.
            helper.itemView.findViewById<RecyclerView>(R.id.mRvList).visibility = View.VISIBLE
            helper.getView<TagFlowLayout>(R.id.mTfl).visibility =View.GONE
            helper.itemView.findViewById<RecyclerView>(R.id.mRvList).layoutManager = LinearLayoutManager(mContext)
            // A new sub-adapter is built on every bind, taking the platform id this adapter holds
            // at that moment.
            val subAdapter = PictureDetailLaberDesignSubAdapter(mFragment,R.layout.item_label_design).apply {
                mPlatformId = this@PictureDetailLabelDesignAdapter.mPlatformId
            }
            helper.itemView.findViewById<RecyclerView>(R.id.mRvList).adapter = subAdapter
            subAdapter.mFragment = mFragment
            // Each inner list becomes one sub-row with its own type header and tags.
            subAdapter.setNewData(elementList)

        }
    }
}
