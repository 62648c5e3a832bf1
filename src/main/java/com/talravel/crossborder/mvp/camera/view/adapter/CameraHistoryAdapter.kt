/*
 * Binds one row per history record: the createdAt text plus a nested three-column grid of that
 * record's mainUrlList images. Each bind creates a new CameraHistoryPictureAdapter for the grid.
 * It removes the grid's existing item decorations, adds a centered 5dp one, and passes a tapped
 * image's URL to mOnPictureClick.
 */
package com.talravel.crossborder.mvp.camera.view.adapter

import android.app.Activity
import android.view.Gravity
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.camera.model.ImgHistoryModel
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration

class CameraHistoryAdapter(
    private val mActivity: Activity,
    layoutResId:Int,
    private val mOnPictureClick:(url:String)->Unit
): BaseQuickAdapter<ImgHistoryModel,BaseViewHolder>(layoutResId){

    override fun convert(helper: BaseViewHolder, item: ImgHistoryModel?) {

        val adapter = CameraHistoryPictureAdapter(mActivity,R.layout.item_camera_history_picture)

        helper.itemView.findViewById<TextView>(R.id.mTvDate).text = item?.createdAt
        helper.itemView.findViewById<RecyclerView>(R.id.mRvList).layoutManager = GridLayoutManager(mActivity,3)
        helper.itemView.findViewById<RecyclerView>(R.id.mRvList).adapter = adapter
        // Removes the decorations left on the reused grid before the 5dp one is added.
        val count = helper.itemView.findViewById<RecyclerView>(R.id.mRvList).itemDecorationCount
        for (i in 0 until count) {
            helper.itemView.findViewById<RecyclerView>(R.id.mRvList)
                .removeItemDecorationAt(i)
        }
        helper.itemView.findViewById<RecyclerView>(R.id.mRvList)
            .addItemDecoration(
                RecyclerItemDecoration(
                    Gravity.CENTER,
                    AppUtils.dp2px(5f)
                )
            )

        // The listener is attached before setNewData. Its position indexes the inner adapter's
        // data, which is this record's URL list.
        adapter.setOnItemClickListener { _, _, position ->
            mOnPictureClick.invoke((adapter.data[position] as String))
        }

        adapter.setNewData(item?.mainUrlList)

    }
}
