/*
 * A dialog listing the design labels of one PictureDetailBean.BoxLabelRet. initRv formats and
 * sorts the labels through AppUtils and fills a CameraDesignAdapter in a list capped at 300dp
 * tall. It must run before show, which reads the lateinit mDesignAdapter. show then compares the
 * last fully visible row with the last data index to set the mClDown hint, and keeps it updated
 * while scrolling.
 */
package com.talravel.crossborder.mvp.camera.view.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogCameraDesignItemBinding
import com.talravel.crossborder.mvp.camera.view.adapter.CameraDesignAdapter
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.utils.AppUtils

class CameraShowDesignItemDialog(
    context: Context,
    var mBean: PictureDetailBean.BoxLabelRet
) :
    BaseDialogV2<DialogCameraDesignItemBinding>(
        context, R.layout.dialog_camera_design_item, DialogCameraDesignItemBinding::inflate
    ) {

    private lateinit var mDesignAdapter: CameraDesignAdapter
    private var mView: View? = null

    override fun initView(contentView: View) {
        // This leaves a 20dp margin on each side, so the width is the screen width minus 40dp.
        contentView.layoutParams?.width = AppUtils.getScreenWidth() - AppUtils.dp2px(20F) * 2
        contentView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mBinding.mIconClose.setOnClickListener {
            dismiss()
        }
    }

    fun initRv() {
        val labelList = AppUtils.formatLabelList(mBean)
        val labelSort = AppUtils.sortLabel(labelList)
        mBinding.mRvDesign.layoutManager = LinearLayoutManager(context)
        mBinding.mRvDesign.setMaxHeight(AppUtils.dp2px(300F).toFloat())
        mDesignAdapter = CameraDesignAdapter(R.layout.item_camera_label_design)
        mDesignAdapter.mIsLimit = false
        mBinding.mRvDesign.adapter = mDesignAdapter
        mDesignAdapter.setNewData(labelSort)
    }

    override fun show() {
        super.show()
        val layoutManager = mBinding.mRvDesign.layoutManager as LinearLayoutManager
        // For an empty list, size - 1 is -1, which equals RecyclerView.NO_POSITION, so the hint
        // stays hidden.
        if (mDesignAdapter.data.size - 1 == layoutManager.findLastCompletelyVisibleItemPosition()) {
            mBinding.mClDown.visibility = View.INVISIBLE
        } else {
            mBinding.mClDown.visibility = View.VISIBLE
            // The 44dp bottom padding leaves room below the last row while the hint is visible.
            mBinding.mRvDesign.setPadding(AppUtils.dp2px(12F), AppUtils.dp2px(8F), AppUtils.dp2px(12F), AppUtils.dp2px(44F))
            mBinding.mClDown.visibility = View.VISIBLE
            mBinding.mRvDesign.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The hint hides once the last row is fully visible and returns when the list
                    // scrolls back up.
                    if (mDesignAdapter.data.size - 1 == layoutManager.findLastCompletelyVisibleItemPosition()) {
                        mBinding.mClDown.visibility = View.INVISIBLE
                    } else {
                        mBinding.mClDown.visibility = View.VISIBLE
                    }
                }
            })
        }
    }
}
