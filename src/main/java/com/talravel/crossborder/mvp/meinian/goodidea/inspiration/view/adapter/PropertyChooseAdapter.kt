/*
 * Shows one level of a property tree as rows, with drill-down to child levels and a selected,
 * part-selected or unselected mark on each row. A row's state comes from comparing mSelectIds with
 * the leaf ids under it, which getAllRootItem gathers. Tapping the next arrow passes the row's
 * children to the function given to setFunction. In multi mode, tapping the mark passes the row to
 * the function given to setSelectFunction; neither callback changes mSelectIds. The caller applies
 * a new selection through selectList, which replaces the set and rebinds every row.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.TeamPropertyBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.widget.IconFontTextView

class PropertyChooseAdapter(isMulti: Boolean) : BaseQuickAdapter<TeamPropertyBean.ChildItem, BaseViewHolder>(R.layout.item_choose_property_filter) {
    private var mSetPageChangeFunction: ((ArrayList<TeamPropertyBean.ChildItem>) -> Unit)? = null
    private var mIsMulti = isMulti
    /**
     * Leaf ids currently chosen (a leaf's rootValue, or its value when rootValue is empty); only
     * selectList replaces them.
     */
    private var mSelectIds = ArrayList<String>()
    private var mSelectFunction: ((TeamPropertyBean.ChildItem) -> Unit)? = null

    fun setFunction(function: (ArrayList<TeamPropertyBean.ChildItem>) -> Unit) {
        mSetPageChangeFunction = function
    }

    fun setSelectFunction(function: (TeamPropertyBean.ChildItem) -> Unit) {
        mSelectFunction = function
    }

    override fun convert(helper: BaseViewHolder, item: TeamPropertyBean.ChildItem) {
        // In single mode the mark and its spacer are hidden, and selection is shown by text colour
        // alone.
        if (mIsMulti) {
            helper.getView<ImageView>(R.id.mIvChoose)?.visibility = View.VISIBLE
            helper.getView<View>(R.id.mViewPadding)?.visibility = View.VISIBLE
        } else {
            helper.getView<ImageView>(R.id.mIvChoose)?.visibility = View.GONE
            helper.getView<View>(R.id.mViewPadding)?.visibility = View.GONE
        }

        val selectList = ArrayList<String>()

        var selectValue = item.value

        // Never empty, because every leaf contributes one id, so the containsAll check below
        // cannot pass vacuously.
        selectList.addAll(getAllRootItem(selectValue ?: "", item))

        if (item.childItems.isNullOrEmpty()) {
            helper.getView<IconFontTextView>(R.id.mIconNext)?.visibility = View.GONE
        } else {
            helper.getView<IconFontTextView>(R.id.mIconNext)?.visibility = View.VISIBLE
        }

        helper.getView<IconFontTextView>(R.id.mIconNext)?.setOnClickListener {
            val childItems = item.childItems
            if (!childItems.isNullOrEmpty()) {
                mSetPageChangeFunction?.invoke(childItems)
            }
        }

        // The mark is clickable only in multi mode.
        if (mIsMulti) {
            helper.getView<ImageView>(R.id.mIvChoose)?.setOnClickListener {
                mSelectFunction?.invoke(item)
            }
        }

        helper.getView<TextView>(R.id.mTvProperty)?.text = item.value ?: ""


        // Full selection means every leaf id under the row is in mSelectIds; single mode also
        // accepts the row's own value. E.g. leaves "a" and "b" with mSelectIds ["a","b"] gives
        // selected, while ["a"] falls to the partial branch.
        if (mSelectIds.containsAll(selectList) || (!mIsMulti && mSelectIds.contains(item.value))) {
            // 多选整个add在了 mSelectIds  或者单选（此列表关联id在 mSelectIds 列表中）
            if (mIsMulti) {
                helper.getView<ImageView>(R.id.mIvChoose)?.setPadding(0, 0, 0, 0)
                Glide.with(helper.getView<ImageView>(R.id.mIvChoose)!!).load(R.drawable.icon_selected).into(helper.getView<ImageView>(R.id.mIvChoose)!!)
            } else {
                helper.getView<TextView>(R.id.mTvProperty)?.setTextColor(AppUtils.getResource().getColor(R.color.blue_2f54eb))
            }
        } else if (mSelectIds.isNotEmpty() || item.value != "不限") {
            // 部分包含在 select 列表
            val partSelectList = ArrayList<String>()
            // Keeps the leaf ids that are chosen. Any match gives the part-selected icon; no match
            // gives the grey empty circle.
            selectList.forEach {
                if (mSelectIds.contains(it)) {
                    partSelectList.add(it)
                }
            }

            if (partSelectList.isNotEmpty()) {
                helper.getView<ImageView>(R.id.mIvChoose)?.setPadding(0, 0, 0, 0)
                Glide.with(helper.getView<ImageView>(R.id.mIvChoose)!!).load(R.drawable.icon_part_selected).into(helper.getView<ImageView>(R.id.mIvChoose)!!)
            } else {
                // Padding is added only for the empty circle, which is why the other branches
                // reset it to 0 on recycled views.
                helper.getView<TextView>(R.id.mTvProperty)?.setTextColor(AppUtils.getResource().getColor(R.color.black_21))
                helper.getView<ImageView>(R.id.mIvChoose)?.setPadding(AppUtils.dp2px(2F), AppUtils.dp2px(2F), AppUtils.dp2px(2F), AppUtils.dp2px(2F))
                Glide.with(helper.getView<ImageView>(R.id.mIvChoose)!!).load(R.drawable.bg_circle_line_1_gray_cc_shape).into(helper.getView<ImageView>(R.id.mIvChoose)!!)
            }
        } else {
            // Reached only when nothing is selected and the row is "不限", so that row appears
            // chosen by default.
            if (mIsMulti) {
                helper.getView<ImageView>(R.id.mIvChoose)?.setPadding(0, 0, 0, 0)
                Glide.with(helper.getView<ImageView>(R.id.mIvChoose)!!).load(R.drawable.icon_selected).into(helper.getView<ImageView>(R.id.mIvChoose)!!)
            } else {
                helper.getView<TextView>(R.id.mTvProperty)?.setTextColor(AppUtils.getResource().getColor(R.color.blue_2f54eb))
            }
        }
    }

    fun selectList(list: ArrayList<String>) {
        // Checks the held selection, not the incoming list. In single mode, once more than one id
        // is held, every later call shows an error toast and leaves the selection unchanged.
        if (!mIsMulti && mSelectIds.size > 1) {
            ToastUtils.showToast(mContext.resources.getString(R.string.system_error))
            return
        }

        // ArrayList equality compares elements in order, so the same ids in another order still
        // trigger a refresh.
        if (mSelectIds == list) {   //排除无用刷新  内容一致时不刷新
            return
        }

        // Copies the ids, so later changes to the caller's list do not affect the rows.
        mSelectIds.clear()
        mSelectIds.addAll(list)
        notifyDataSetChanged()
    }

    fun getAllRootItem(parentValue: String, item: TeamPropertyBean.ChildItem): ArrayList<String> {
        val result = ArrayList<String>()

        // A leaf yields its rootValue, or its value when rootValue is null or empty; a null value
        // becomes an empty string.
        if (item.childItems.isNullOrEmpty()) {
            if (item.rootValue.isNullOrEmpty()) {
                result.add(item.value ?: "")  //直接取其值
            } else {
                result.add(item.rootValue ?: "")  // 取其关联对应的id值
            }
        } else {
            // Branches recurse into every child, so the result holds the ids of all leaves under
            // item, in tree order.
            item.childItems?.forEach { child ->
                result.addAll(getAllRootItem(parentValue + "^${child.value}", child))
            }
        }

        return result
    }
}
