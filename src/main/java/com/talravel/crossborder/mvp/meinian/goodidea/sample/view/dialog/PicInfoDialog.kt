/*
 * Bottom sheet with a close icon that shows, in a vertical list, the CheckBlogCollectInfoBean
 * items passed in at construction. The same ArrayList reference is given to the adapter in
 * initView and again after every show, so entries the caller adds or removes between showings
 * appear the next time the sheet opens.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogPicInfoBinding
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckBlogCollectInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter.PicInfoAdapter

class PicInfoDialog(
    context: Context,
    private val list: ArrayList<CheckBlogCollectInfoBean>
) : BaseBottomDialog<DialogPicInfoBinding>(context, R.layout.dialog_pic_info, { layoutInflater ->
    DialogPicInfoBinding.inflate(layoutInflater)
}) {
    private lateinit var mPicInfoAdapter: PicInfoAdapter
    private var mRootView:View?=null
    private lateinit var mTvTitle: TextView


    override fun initView(rootView: View) {
        mRootView = rootView
        mPicInfoAdapter= PicInfoAdapter()
        mBinding.mRvList.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        mBinding.mRvList.adapter = mPicInfoAdapter
        mBinding.mIconClose.setOnClickListener{dismiss()}
        mPicInfoAdapter.setNewData(list)
    }

    fun setTitle(title:String){
        mTvTitle.text = title
    }


    // Re-applying the list after super.show() requires mPicInfoAdapter to exist already, and only
    // initView sets it.
    override fun show() {
        super.show()
        mPicInfoAdapter.setNewData(list)
    }

}
