/*
 * Default filter registration logic. It keeps two separate ChooseParams holders: one for the raw
 * source parameters and one for the current selection. Automatic group-name import and
 * auto-sorting are both enabled, and every child click is accepted.
 */
package com.talravel.crossborder.widget.filter.base

import android.view.View
import com.talravel.crossborder.widget.filter.model.ChooseParams
import com.talravel.crossborder.widget.filter.model.FilterEntity

/**
 * 筛选器业务层的逻辑注册器
 */
abstract class BaseFilterItemRegister(val extraParams:Map<String,String> = emptyMap()):
    IFilterItemRegister {
    /** 原始参数Map，用作来源 */
    private val mRawChooseParamMap = ChooseParams<String, Any>()

    /** 当前选中的参数Map */
    private val mParamMap = ChooseParams<String, Any>()

    /**
     * getParams returns this same instance, so callers see later updates without fetching again.
     */
    override fun setParams(params: Map<String, Any>) {
        mParamMap.setParams(params)
    }

    override fun getParams(): ChooseParams<String, Any> = mParamMap

    override fun setRawChooseParams(rawParams: Map<String, Any>) {
        mRawChooseParamMap.setParams(rawParams)
    }

    override fun getRawParams(): ChooseParams<String, Any>  = mRawChooseParamMap

    override fun isEnableAutoImportFilterGroupName(): Boolean {
        return true
    }

    override fun isEnableAutoSort(): Boolean {
        return true
    }

    override fun onChildItemClick(
        host: BaseFilterDialogFragment<*, *, *>,
        view: View?,
        entity: FilterEntity<*>,
        selectChildItemName: String
    ): Boolean {
        // Returning true lets the click go ahead. Subclasses can override this to refuse a
        // selection.
        return true
    }
}
