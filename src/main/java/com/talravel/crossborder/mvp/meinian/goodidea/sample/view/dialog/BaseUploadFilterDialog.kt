/*
 * Bottom sheet that lists filter options in a three-column grid and reports one choice. initView
 * builds the grid adapter and its tap handling. setData then marks the current value, fills the
 * list and resizes it, so it relies on initView having already created the lateinit mAdapter.
 * Tapping an option other than the current one marks it, passes the name and index to onSelect,
 * and closes the sheet.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.dialog

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogBottomFilterBinding
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.popup_manager.adapter.BaseTypeAdapter

class BaseUploadFilterDialog(
    activity: Activity,
    private val onSelect: (String, Int) -> Unit
) : BaseBottomDialog<DialogBottomFilterBinding>(activity, R.layout.dialog_bottom_filter, { layoutInflater ->
    DialogBottomFilterBinding.inflate(layoutInflater)
}) {
    private val mActivity = activity
    private lateinit var mAdapter: BaseTypeAdapter

    override fun initView(rootView: View)  {
        mBinding.mRvFliter.layoutManager = GridLayoutManager(mActivity, 3)
        mAdapter = BaseTypeAdapter(null, R.layout.item_goods_choose_text, mutableListOf())
        mBinding.mRvFliter.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val name = mAdapter.data[position]
            if (name == mAdapter.mTitle) return@setOnItemClickListener
            // The "不限" entry is marked and reported as an empty string.
            val selectName = if (name == "不限")"" else name
            mAdapter.select(selectName)
            onSelect.invoke(selectName, position)
            dismiss()
        }

        mBinding.mTvClose.setOnClickListener {
            dismiss()
        }
    }

    fun setData(title: String, list: ArrayList<String>) {
        mAdapter.select(title)
        mAdapter.setNewData(list)
        mRoot?.let { refreshViewProperty(it) }
    }

    override fun refreshViewProperty(view: View) {
        super.refreshViewProperty(view)
        val constraintLayout = mBinding.mRvFliter.layoutParams as ConstraintLayout.LayoutParams
        constraintLayout.width = AppUtils.getScreenWidth()
        // Row count is size / 3 + 1, so an exact multiple gets a spare row: 6 options give 3 rows,
        // and so do 7.
        val lines = (mAdapter.data.size / 3) + 1
        // The list grows by 48dp per row plus 40dp, so 3 rows give 184dp. Once the rows plus 71dp
        // would pass 80% of the screen height, the height is held at 80% minus 31dp.
        constraintLayout.height =
            if (lines * AppUtils.dp2px(48f) + AppUtils.dp2px(71f) > AppUtils.getScreenHeight() * 0.8) {
                (AppUtils.getScreenHeight() * 0.8).toInt() - AppUtils.dp2px(31f)
            } else {
                lines * AppUtils.dp2px(48f) + AppUtils.dp2px(40f)
            }
    }

    fun setTitle(titleStr: String) {
        mBinding.mTvTitle.text = titleStr
    }
}
