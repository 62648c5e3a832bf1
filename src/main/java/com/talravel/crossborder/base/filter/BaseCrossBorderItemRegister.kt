/*
 * Adds no filter entries of its own but intercepts clicks on the brand item. A click on
 * site_item_brand with a blank child name opens GoodsBrandListActivity for a result and passes the
 * currently selected names. The names that come back replace the entity's selection, and then the
 * dialog is told to refresh that entity. The path runs from onChildItemClick to brandSelector,
 * which builds the intent with generateBrandSelectorIntent and registers its callback through the
 * lazily built AvoidResultManager.
 */
package com.talravel.crossborder.base.filter

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.crossborder.mvp.e_business.view.activity.GoodsBrandListActivity
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.widget.filter.base.BaseFilterDialogFragment
import com.talravel.crossborder.widget.filter.model.FilterEntity

/**
 * Description: 提供通用筛选项注册
 */
abstract class BaseCrossBorderItemRegister(activity: FragmentActivity? = null) :
    BaseDateItemRegister(activity) {
    /**
     * Built on the first brand click, not at construction. Because of activity!!, a register
     * created without an activity throws at that point.
     */
    protected val mAvoidResultManager: AvoidResultManager by lazy {
        AvoidResultManager(
            activity!!
        )
    }

    /**
     * Empty at this level, so subclasses supply every entry.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
    }

    //拦截子项命中-针对品牌选择，需弹出品牌选择器
    override fun onChildItemClick(
        host: BaseFilterDialogFragment<*, *, *>,
        view: View?,
        entity: FilterEntity<*>,
        selectChildItemName: String
    ): Boolean {
        // Only a blank child name on the brand item is intercepted. Returning true skips the
        // parent handler, and every other click falls through to super.
        if (entity.itemType_2 == "site_item_brand" && selectChildItemName.isBlank()) {
            brandSelector(host, entity, selectChildItemName)
            return true
        }
        return super.onChildItemClick(host, view, entity, selectChildItemName)
    }

    fun brandSelector(
        host: BaseFilterDialogFragment<*, *, *>,
        entity: FilterEntity<*>,
        selectChildItemName: String
    ) {
        // Repeats the click check, so a direct call with another item type or a non-blank name
        // does nothing.
        if (entity.itemType_2 == "site_item_brand" && selectChildItemName.isBlank()) {
            val intent = generateBrandSelectorIntent(host, entity)
            mAvoidResultManager.startForResult(intent, 19, object :
                AvoidResultManager.OnResultCallback {
                override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    // Any result other than RESULT_OK leaves the selection untouched. An OK result
                    // with no list passes an empty collection.
                    if (resultCode == Activity.RESULT_OK) {
                        val resultList = data?.getStringArrayListExtra("extra_select_list")
                        val result: List<String> = resultList ?: ArrayList()
                        entity.updateSelectByNameCollection(result)

                        host.notifyEntityDataChanged(entity)
                    }
                }
            })
        }
    }

    protected open fun generateBrandSelectorIntent(
        host: BaseFilterDialogFragment<*, *, *>,
        entity: FilterEntity<*>
    ): Intent {
        val intent = Intent(
            activity,
            GoodsBrandListActivity::class.java
        )
        // Sends the current selection under the same key the result is read back from. For
        // example, two selected children named A and B travel as a two-element ArrayList.
        val oldValue = entity.selectChildItem.map { it.itemName }
        intent.putExtra("extra_select_list", oldValue.toArrayList())
        return intent
    }

}
