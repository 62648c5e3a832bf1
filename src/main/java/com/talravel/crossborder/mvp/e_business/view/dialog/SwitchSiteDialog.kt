/*
 * Shows a bottom dialog that lists sites, lets the user search them by name, and returns a chosen
 * platformType. The caller loads entries with setData. Tapping a row only marks it as selected,
 * and the right button passes the selected platformType to the callback and closes the dialog.
 * mList keeps the full list, so each keystroke filters from it and not from the adapter's
 * already-filtered data. setData needs initView to have run first, because it writes to mAdapter.
 */
package com.talravel.crossborder.mvp.e_business.view.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager

import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.aidata.common.utils.TextWatcherAdapter
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogSwitchSiteAreaBinding
import com.talravel.crossborder.mvp.e_business.model.SwitchSiteBean
import com.talravel.crossborder.mvp.e_business.view.adapter.SwitchSiteAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.LeftRightButton

class SwitchSiteDialog(context: Context,function: (String) -> Unit) :
    BaseBottomDialog<DialogSwitchSiteAreaBinding>(context,
        R.layout.dialog_switch_site_area, { layoutInflater, viewGroup ->
            DialogSwitchSiteAreaBinding.inflate(layoutInflater, viewGroup, false)
        }) {
    private lateinit var mAdapter: SwitchSiteAdapter
    private var mKeyBoardHeight = 0
    // This callback is called only from the right button, with the adapter's current selectId.
    private var mFunction:(String)->Unit = function
    // It is nullable so that refreshViewProperty and setData skip the text reset and keyboard
    // hiding until initView has set it.
    private var mEt:EditText?=null
    // This is the unfiltered source list that every search filters from.
    private var mList = arrayListOf<SwitchSiteBean>()
    override fun initView(rootView: View) {
        mBinding.itvClose.setOnClickListener { dismiss() }
        mAdapter = SwitchSiteAdapter()
        mBinding.rvList.adapter = mAdapter
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        // A tap only stores the row's platformType as selectId. Nothing reaches the callback until
        // the right button is pressed.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position] as SwitchSiteBean
            mAdapter.selectId = data.platformType
        }
        mBinding.mLrBt.setOnButtonClickListener(object :LeftRightButton.OnButtonClick{
            override fun onLeftClick() {
                dismiss()
            }

            override fun onRightClick() {
                // If the user tapped nothing, this is still the platformType given to setData.
                mFunction.invoke(mAdapter.selectId)
                dismiss()
            }

        })
        mEt = mBinding.etSearch
        mBinding.etSearch.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                mAdapter.setSearchKey(s?.toString()?:"")
                // The match ignores case and uses the full mList. Typing "ab" keeps "ABC" and
                // "xAbY", and null or empty text keeps every entry.
                val data = mList.filter {
                    //只展示，名称满足条件的
                    it.platformName.uppercase().contains((s?.toString()?:"").uppercase()) || s == null || s.isEmpty()
                }
                // Filtering leaves selectId as it is, so a selected entry stays chosen even when
                // it is hidden.
                mAdapter.setNewData(data)
            }
        })
    }

    override fun show() {
        super.show()
        // This runs on every show, so the height, background and keyboard state are applied again
        // each time the dialog opens.
        mRoot?.let { refreshViewProperty(it) }
    }

    override fun initWindow() {
        super.initWindow()
        // These flags let the window lay out over the whole screen without the usual limits.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // The window is not resized or panned when the keyboard opens.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }


    override fun refreshViewProperty(rootView: View) {
        super.refreshViewProperty(rootView)
        mEt?.let { AppUtils.hideInputMethod(context, it) }
        // The root height is fixed at 80% of the screen, so a 2000 px screen gives 1600. If the
        // root has no layout params, nothing changes.
        rootView.layoutParams?.height = (AppUtils.getScreenHeight()*0.8).toInt()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun setData(platformType: String, list:List<SwitchSiteBean>){
        // Clearing the text may run the watcher on the old mList. The setNewData call below then
        // replaces that result with the new list.
        mEt?.setText("")
        mEt?.let { AppUtils.hideInputMethod(context, it) }
        // The list is copied into mList so that later searches filter the new full list.
        mList.clear()
        mList.addAll(list)
        mAdapter.selectId = platformType
        mAdapter.setNewData(list)
    }
}
