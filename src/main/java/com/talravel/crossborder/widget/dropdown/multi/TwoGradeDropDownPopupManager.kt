/*
 * Connects a BaseMultiDropDownViewDelegate to the drop-down window handled by the base class.
 * initView installs a relay callback on the delegate before the base setup runs. The relay passes
 * each completed selection and each window configuration to the callback held by this manager, and
 * it closes the window after every selection. setAdapterData and setSelect forward straight to the
 * delegate.
 */
package com.talravel.crossborder.widget.dropdown.multi

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import com.talravel.crossborder.widget.dropdown.BaseDropDownPopupManager

/**
 * 两级联动弹出框管理
 */
class TwoGradeDropDownPopupManager(
    context: Context,
    viewDelegate: BaseMultiDropDownViewDelegate,
    callback: OnDropDownPopupCallback? = null
) :
    BaseDropDownPopupManager<BaseMultiDropDownViewDelegate, TwoGradeDropDownPopupManager.OnDropDownPopupCallback>(
        context,
        viewDelegate,
        callback
    ) {

    override fun initView(contentView: View) {
        //一级、二级列表监听
        mViewDelegate.setOnDropDownPopupCallback(object : OnDropDownPopupCallback {
            override fun onSecondItemClickListener(
                firstAdapter: BaseFirstAdapter,
                secondAdapter: BaseSecondAdapter,
                firstItemPosition: Int,
                secondItemPosition: Int
            ) {
                callback?.onSecondItemClickListener(
                    firstAdapter,
                    secondAdapter,
                    firstItemPosition,
                    secondItemPosition
                )
                // The window closes even without an external callback, including when a
                // first-level row without children triggers the callback directly.
                mWindow?.dismiss()
            }

            // Window configuration is forwarded unchanged, and the relay adds nothing of its own.
            override fun configWindows(window: PopupWindow) {
                callback?.configWindows(window)
            }
        })
        super.initView(contentView)
    }

    /**
     * 设置两级列表数据源
     */
    fun setAdapterData(sortList: List<String>, mapSort: Map<String, List<String>>) {
        mViewDelegate.setAdapterData(sortList, mapSort)
    }

    /**
     * The positions are committed on the delegate and replace any pending first-level click.
     */
    fun setSelect(firstPosition: Int, secondPosition: Int) {
        mViewDelegate.setSelect(firstPosition, secondPosition)
    }

    /**
     * 监听接口
     */
    interface OnDropDownPopupCallback : BaseDropDownPopupManager.OnBaseDropDownPopupCallback {
        /***
         * 二级列表点击事件
         *
         * @param firstAdapter 一级Adapter
         * @param secondAdapter 二级Adapter
         * @param firstItemPosition 一级所选Item Position
         * @param secondItemPosition 二级所选Item Position
         */
        fun onSecondItemClickListener(
            firstAdapter: BaseFirstAdapter,
            secondAdapter: BaseSecondAdapter,
            firstItemPosition: Int, secondItemPosition: Int
        )
    }
}
