/*
 * Shows a bottom sheet of marketplace sites for a SKU, lets the user search and pick one, and
 * reports the pick through the constructor callback. setData stores the full list in mList and
 * gives it to the adapter with a preselected platformType. Typing re-filters mList into the
 * adapter, and tapping a row only moves the adapter's selection. The confirm button passes the
 * selected item to the callback and closes, and cancel or close just dismiss. mAdapter is assigned
 * only in initView, so setData must come after it.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.aidata.common.utils.TextWatcherAdapter
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogAmazonSwitchSiteAreaBinding
import com.talravel.crossborder.databinding.LayoutBaseEmptyBinding
import com.talravel.crossborder.mvp.prefecture.goods_detail.adapter.AmazonSwitchSiteAdapter
import com.talravel.crossborder.mvp.prefecture.goods_detail.model.AmazonSkcShelfPlatform
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.LeftRightButton
import java.util.Locale

class AmazonSwitchSiteDialog(context: Context, function: ((AmazonSkcShelfPlatform) -> Unit)) :
    BaseBottomDialog<DialogAmazonSwitchSiteAreaBinding>(
        context,
        R.layout.dialog_amazon_switch_site_area,
        { inflate: LayoutInflater, root: ViewGroup ->
            DialogAmazonSwitchSiteAreaBinding.inflate(
                inflate, root, false
            )
        }) {

    private lateinit var mAdapter: AmazonSwitchSiteAdapter
    private var mKeyBoardHeight: Int = 0
    private var mEt: EditText? = null
    private val mFunction: (AmazonSkcShelfPlatform) -> Unit = function

    override fun initView(rootView: View) {
        mBinding.itvClose.setOnClickListener { dismiss() }
        mAdapter = AmazonSwitchSiteAdapter()
        mBinding.rvList.adapter = mAdapter
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        // A tap neither closes the dialog nor fires the callback; it only records the row's
        // platformType as the selection, and the cast throws if the adapter holds another type.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data
            val item = data[position] as AmazonSkcShelfPlatform
            mAdapter.setSelectId(item.platformType)
        }

        setEmptyView()
        mBinding.mLrBt.setOnButtonClickListener(object : LeftRightButton.OnButtonClick {
            override fun onLeftClick() {
                dismiss()
            }

            // With no selection the dialog still closes, but the callback is skipped.
            override fun onRightClick() {
                val selectItem = mAdapter.getSelectItem()
                if (selectItem != null) {
                    mFunction.invoke(selectItem)
                }
                dismiss()
            }
        })
        mEt = mBinding.etSearch
        mBinding.etSearch.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text becomes an empty key.
                mAdapter.setSearchKey(s?.toString()?:"")
                mAdapter.isUseEmpty(true)
                // Case-insensitive match on the site name; an empty key shows every site
                mAdapter.setNewData(mList.filter {
                    // For example, the key "jap" becomes "JAP" and keeps a site named "Japan",
                    // whose name becomes "JAPAN".
                    it.platformName.toUpperCase(Locale.ROOT).contains((s?.toString()?:"").toUpperCase(Locale.ROOT)) || s.isNullOrEmpty()
                })
            }
        })

    }

    private fun setEmptyView() {
        val inflate = LayoutBaseEmptyBinding.inflate(layoutInflater)
        inflate.mTvNoPictureTitle.visibility = View.VISIBLE
        inflate.mTvNoPicture.text = ""
        mAdapter.setEmptyView(inflate.root)
        // Disabled here and only enabled in the search listener, so the placeholder stays hidden
        // until the user types.
        mAdapter.isUseEmpty(false)
        inflate.mTvNoPictureTitle.text = "该地区暂未出售此SKU"

    }

    public override fun initWindow() {
        super.initWindow()
        window?.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }


    override fun refreshViewProperty(rootView: View) {
        super.refreshViewProperty(rootView)
        mEt?.let { AppUtils.hideInputMethod(context, it) }
        val layoutParams = rootView.layoutParams
        // The sheet height is the screen height times this factor, truncated: a 2000-pixel screen
        // gives 1748.
        layoutParams?.height = (0.874384236453202 * AppUtils.screenHeight).toInt()
        window?.setBackgroundDrawableResource(android.R.color.transparent)

    }
    private val mList = arrayListOf<AmazonSkcShelfPlatform>()
    fun setData(platformType: String,list: List<AmazonSkcShelfPlatform>) {
        // Clearing the text fires the search listener, which filters the old mList; the lines
        // below then replace that result with the new list.
        mEt?.setText("")
        mEt?.let { AppUtils.hideInputMethod(context, it) }
        mList.clear()
        mList.addAll(list)
        mAdapter.setSelectId(platformType)
        mAdapter.setNewData(list)
    }
}
