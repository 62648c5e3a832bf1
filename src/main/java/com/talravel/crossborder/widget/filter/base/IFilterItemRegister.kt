/*
 * Contract a business filter supplies to the filter dialog: the processed and raw `ChooseParams`
 * with their setters, switches for auto sorting and auto group-name import, and an
 * `injectFilterItem` hook over the entity list. `onChildItemClick` lets the implementation react
 * to linked filter clicks, and returning true keeps the click from reaching the dialog's default
 * handling.
 */
package com.talravel.crossborder.widget.filter.base

import android.view.View
import com.talravel.crossborder.widget.filter.model.ChooseParams
import com.talravel.crossborder.widget.filter.model.FilterEntity

interface IFilterItemRegister {
    fun getParams(): ChooseParams<String, Any>

    fun getRawParams(): ChooseParams<String, Any>

    /**
     * 是否开启：排序函数
     * 对eventListFilterList和chooseTabFilterList进行排序
     *
     * 按照list下业务内定义的不同类型的筛选条件的顺序
     *
     * true：开启自动排序功能，筛选条件列表将按照designatedList里定义的顺序
     * false：关闭自动排序功能，筛选条件列表将按照前端请求接口出来的顺序显示
     */
    fun isEnableAutoSort(): Boolean

    /**
     * 是否开启：筛选标题自动导入功能
     *
     * true：开启筛选标题自动导入上面定义的筛选title，筛选条件需定义groupName字段
     * false：关闭筛选标题自动导入功能，筛选条件需定义eventListGroupName和chooseTabGroupName字段
     */
    fun isEnableAutoImportFilterGroupName(): Boolean

    /**
     * 筛选条件相互联动
     * @param entity：包含点击信息的[FilterEntity]
     * @param selectChildItemName: 对于多选项，其值=[FilterEntity.DEFAULT_SELECT_ALL]
     * @return true：消费该点击事件；false：不消费,默认回调给FilterDialogFragment
     */
    fun onChildItemClick(
        host: BaseFilterDialogFragment<*, *, *>,
        view: View?,
        entity: FilterEntity<*>,
        selectChildItemName: String
    ): Boolean

    /**
     * Takes a mutable list, so implementations can add, remove or reorder entities in place.
     */
    fun injectFilterItem(list: MutableList<FilterEntity<*>>)

    /**
     * IProcessParams详见各业务自定义[ChooseParams]实现类
     */
    fun setParams(params: Map<String, Any>)

    /**
     * @see [ChooseParams]
     */
    fun setRawChooseParams(rawParams: Map<String, Any>)
}
