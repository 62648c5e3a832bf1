/*
 * Bottom sheet that lists SampleProcessBean choices in a RecyclerView and reports the one picked.
 * Tapping a row only moves the adapter's highlight. The choice is read and sent to
 * OnSelectCallback only when the title bar's right text is tapped, and then the sheet closes. A
 * preselected item set through setSelectItem is applied again on every onStart, so it shows as
 * selected only if it is in the list given to setData.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.dialog

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogSampleProcessSelectBinding
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter.SampleProcessSelectAdapter

class SampleProcessSelectDialog(context: Context) :
    BaseBottomDialog<DialogSampleProcessSelectBinding>(
        context,
        R.layout.dialog_sample_process_select,
        DialogSampleProcessSelectBinding::inflate
    ) {

    /**
     * This is lateinit and is assigned in initView, so setData and setSelectItem throw if they are
     * called before initView has run.
     */
    private lateinit var mProcessAdapter: SampleProcessSelectAdapter

    private var mSelectItem: SampleProcessBean? = null

    private var mOnSelectCallback: OnSelectCallback? = null

    override fun initView(rootView: View) {
        mProcessAdapter = SampleProcessSelectAdapter()
        mBinding.mRvList.layoutManager = LinearLayoutManager(context)
        mBinding.mRvList.adapter = mProcessAdapter

        // On confirm, a null selection is not reported, but the sheet still closes.
        mBinding.titleBar.getTitleBarViewHolder().setOnClickListener(R.id.titleBarTvRightText){
            mSelectItem = mProcessAdapter.selectItem
            if (mSelectItem != null){
                mOnSelectCallback?.onSelect(mSelectItem!!)
            }
            dismiss()
        }

        mBinding.mIconClose.setOnClickListener {
            dismiss()
        }

        mProcessAdapter.setOnItemClickListener { adapter, view, position ->
            mProcessAdapter.select(position)
        }
    }

    fun setData(list: List<SampleProcessBean>){
        mProcessAdapter.setNewData(list)
    }

    fun setOnSelectCallback(callback: OnSelectCallback){
        mOnSelectCallback = callback
    }

    override fun onStart() {
        super.onStart()
        setSelectItem(mSelectItem)
    }

    /**
     * indexOf compares with equals, so a null item or one not in the adapter data gives -1, which
     * is passed to select unchanged.
     */
    fun setSelectItem(item: SampleProcessBean?){
        mSelectItem = item
        mProcessAdapter.select(mProcessAdapter.data.indexOf(mSelectItem))
    }

    interface OnSelectCallback{
        fun onSelect(item: SampleProcessBean)
    }
}
