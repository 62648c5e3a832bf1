/*
 * Bottom dialog that lists string types in a RecyclerView, marks the current one and passes a
 * newly picked type to the callback. initView builds the adapter and wires the cancel and item
 * clicks. initData pushes the stored selection and list into that adapter. It does nothing until
 * initView has run, because both calls go through the nullable mTypeAdapter.
 */
package com.talravel.aidata.common.frame.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.R
import com.talravel.aidata.common.databinding.DialogTopGoodsBinding
import com.talravel.aidata.common.frame.adapter.TopTypeAdapter

class BaseBottomTypeDialog(context: Context,selectedType: String,typeList: ArrayList<String>,
                            onPicker: (type: String) -> Unit) : BaseBottomDialog<DialogTopGoodsBinding>(context, R.layout.dialog_top_goods,DialogTopGoodsBinding::inflate) {

    private var mTypeAdapter: TopTypeAdapter? = null
    private var mOnPicker: (type: String) -> Unit = onPicker
    private var mSelectedType: String = selectedType
    private var mTypeList: ArrayList<String> = typeList;


    override fun refreshViewProperty(rootView: View) {

    }

    override fun initView(rootView: View) {
        val binding = DialogTopGoodsBinding.bind(rootView)
        mTypeAdapter = TopTypeAdapter()
        binding.mRvList.layoutManager = LinearLayoutManager(context)
        binding.mRvList.adapter = mTypeAdapter
        binding.mTvCancel.setOnClickListener {
            dismiss()
        }
        mTypeAdapter?.setOnItemClickListener { _, _, position ->
            val type = mTypeAdapter!!.data[position] as String
            // Compares against the adapter's own selection, so tapping the already selected type
            // fires no callback and only dismisses.
            if (type != mTypeAdapter?.mSelectedType) {
                mSelectedType = type
                mTypeAdapter?.initSelect(type)
                mOnPicker.invoke(type)
            }
            dismiss()
        }
    }

    /**
     * Only updates the field; the adapter sees it on the next initData call.
     */
    fun setSelectedType(selectedType :String){
        this.mSelectedType=selectedType
    }

    fun initData() {
        mTypeAdapter?.initSelect(mSelectedType)
        mTypeAdapter?.setNewData(mTypeList)
    }


}
