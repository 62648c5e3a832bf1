/*
 * Base for the rank popup strategies that RankManagerDelegate drives. It keeps the state shared
 * with subclasses: the name to select on the next show, and the state callback. Subclasses read
 * the callback through getMCallback when an item is clicked or the list is dismissed.
 */
package com.talravel.crossborder.widget.popup_manager.delegate.rank

import android.content.Context
import android.view.View
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

abstract class BaseRankStrategy(
    val context: Context,
    val themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy
) {

    /**
     * A blank value means there is no pending selection; MultiRankStrategy clears it after
     * applying it.
     */
    protected var mCurrentSelectName: String = ""

    private var mCallback: RankManagerDelegate.OnRankStateCallback? = null

    abstract fun showRankList(anchorView: View)

    abstract fun inflateData(map: Map<String, List<RankChildItem>>)
    abstract fun selectSelectItem(selectItem: String?)

    fun bindOnRankStateCallback(callback: RankManagerDelegate.OnRankStateCallback) {
        mCallback = callback
    }

    abstract fun setDefaultSelectItemName(selectItemName: String?)

    protected fun getMCallback(): RankManagerDelegate.OnRankStateCallback? {
        return mCallback
    }

    protected fun setMCallback(mCallback: RankManagerDelegate.OnRankStateCallback?) {
        this.mCallback = mCallback
    }


}
