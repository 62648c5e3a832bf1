/*
 * Bottom sheet listing CheckBlogCollectInfoBean entries in a vertical RecyclerView through
 * PicInfoAdapter. initView creates and attaches the adapter, wires the close icon and loads the
 * list. show hands the adapter the same list object again each time the sheet opens.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogPicInfoBinding
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckBlogCollectInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.PicInfoAdapter
import java.util.ArrayList

class PicInfoDialog(context: Context, list: ArrayList<CheckBlogCollectInfoBean>):
    BaseBottomDialog<DialogPicInfoBinding>(context,R.layout.dialog_pic_info,DialogPicInfoBinding::inflate) {

    /**
     * Assigned only in initView. Any call that touches it, show included, must come after
     * initView, or the lateinit access throws.
     */
    private lateinit var mPicInfoAdapter: PicInfoAdapter
    /**
     * Holds the caller's ArrayList by reference, not a copy, so every setNewData call receives
     * that same object.
     */
    private val mList = list

    override fun initView(rootView: View) {
        mPicInfoAdapter = PicInfoAdapter()
        mBinding.mRvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.mRvList.adapter = mPicInfoAdapter
        mBinding.mIconClose.setOnClickListener {
            dismiss()
        }

        mPicInfoAdapter.setNewData(mList)
    }

    /**
     * Changes only the title text; the list contents are left as they are.
     */
    fun setTitle(title:String){
        mBinding.mTvTitle.text = title
    }

    override fun show() {
        super.show()
        mPicInfoAdapter.setNewData(mList)
    }
}
