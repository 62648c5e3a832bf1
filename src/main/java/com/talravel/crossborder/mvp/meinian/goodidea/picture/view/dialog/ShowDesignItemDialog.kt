/*
 * A bottom dialog that lists a picture's box labels, but only after initRv is called, because
 * initView does nothing. initRv groups the bean's labels with AppUtils.formatLabelList and sorts
 * them with AppUtils.sortLabel. It then shows the sorted list in a vertical RecyclerView whose
 * adapter carries the given platform id.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.dialog

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogDesignItemBinding
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.LabelDesignAdapter
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.utils.AppUtils

class ShowDesignItemDialog(context: Context, fragment: Fragment, var mBean: PictureDetailBean.BoxLabelRet) :
    BaseBottomDialog<DialogDesignItemBinding>(context, R.layout.dialog_design_item, DialogDesignItemBinding::inflate) {

    private var mFragment = fragment

    /**
     * Created only in initRv, so reading it before that call throws.
     */
    private lateinit var mDesignAdapter: LabelDesignAdapter

    override fun initView(rootView: View) {}

    fun initRv(platId: Int) {
        val result = AppUtils.formatLabelList(mBean)
        val allSortList = AppUtils.sortLabel(result)
        val designList = result[1]
        mBinding.apply {

            // The title uses the tag of the first label in group 1; ?. and getOrNull pass a null
            // tag instead of throwing when that group is missing or empty.
            mTvDesignTitle.text = String.format(AppUtils.getString(R.string.design_elements_with_content), designList?.getOrNull(0)?.tag)

            mRvDesign.layoutManager = LinearLayoutManager(context)
            mDesignAdapter = LabelDesignAdapter(mFragment, R.layout.item_label_design)
            // The platform id is set before the adapter is attached and filled, so the adapter
            // already has it when rows bind.
            mDesignAdapter.mPlatformId = platId
            mRvDesign.adapter = mDesignAdapter
            mDesignAdapter.setNewData(allSortList)
        }
    }
}
