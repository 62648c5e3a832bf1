/*
 * Binds one label group per row: the header shows the type of the group's first label, and the
 * TagFlowLayout shows every label's tag as a text chip. Header size and colour are set here on
 * each bind. The tag strings are collected into a fresh list, and a new TagAdapter is attached
 * each time a row binds.
 */
package com.talravel.crossborder.mvp.picture_detail.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.picture_detail.model.DesignElementLabel
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter
import com.talravel.crossborder.widget.flow.TagFlowLayout

class PictureDetailLaberDesignSubAdapter(fragment: Fragment,layoutRes : Int) : BaseQuickAdapter<List<DesignElementLabel>, BaseViewHolder>(layoutRes) {
    var mFragment = fragment
    var mPlatformId = 11

    override fun convert(helper: BaseViewHolder, item: List<DesignElementLabel>) {

        helper.itemView.findViewById<TextView>(R.id.mTvLabelName).textSize = 12f
        helper.itemView.findViewById<TextView>(R.id.mTvLabelName).setTextColor(mContext.resources.getColor(R.color.gray_727374))
        // An empty group has no first label, so its header is blank.
        helper.itemView.findViewById<TextView>(R.id.mTvLabelName).text = item.getOrNull(0)?.type ?: ""
        val dataList = arrayListOf<String>()
        item.forEach {
            // Null tags become empty strings, so the chip count always equals the group's size.
            dataList.add(it.tag ?: "")
        }
        val mAdapter = object : TagAdapter<String>(dataList){
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_picture_detail_text_label,helper.itemView.findViewById<TagFlowLayout>(R.id.mTflTag),false)
                view.findViewById<TextView>(R.id.mTvLabelName).text = t
                return view
            }
        }
        helper.itemView.findViewById<TagFlowLayout>(R.id.mTflTag).adapter = mAdapter
    }

}
