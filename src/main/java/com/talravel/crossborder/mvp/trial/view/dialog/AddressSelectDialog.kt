/*
 * Bottom dialog that wraps an AddressPicker and is sized to 80% of the screen height. A pick is
 * forwarded to the outside listener, stored in three fields, and then closes the dialog. onStart
 * feeds the stored values back, so reopening the same instance shows the last choice.
 */
package com.talravel.crossborder.mvp.trial.view.dialog

import android.content.Context
import android.view.View
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogAddressSelectBinding
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.address_picker.AddressPicker

class AddressSelectDialog(context: Context) :
    BaseBottomDialog<DialogAddressSelectBinding>(
        context,
        R.layout.dialog_address_select,
        DialogAddressSelectBinding::inflate
    ) {

    var mOnAddressSelectListener: AddressPicker.OnAddressSelectListener? = null

    private var mProvince = ""
    private var mCity = ""
    private var mArea = ""

    override fun initView(rootView: View) {

        mBinding.mViewSpace.setOnClickListener { dismiss() }
        mBinding.ivClose.setOnClickListener { dismiss() }

        mBinding.mAddressPicker.mOnAddressSelectListener = (object:AddressPicker.OnAddressSelectListener{
            override fun onSelect(province: String, city: String, area: String) {
                // The outside listener runs before the fields are updated, and dismiss runs last.
                mOnAddressSelectListener?.onSelect(province, city, area)
                mProvince = province
                mCity = city
                mArea = area
                dismiss()
            }

        })

    }

    override fun onStart() {
        super.onStart()
        // On the first show, all three values are still empty strings.
        mBinding.mAddressPicker.setAddress(mProvince,mCity,mArea)
    }

    override fun refreshViewProperty(rootView: View) {
        super.refreshViewProperty(rootView)
        // For example, a 2000 px screen gives the root a height of 1600 px.
        mBinding.mClRoot.layoutParams.height =  (AppUtils.getScreenHeight() * 0.8f).toInt()
    }
}
