/*
 * Builds a rank popup by picking a strategy from the data, then forwards show and select calls to
 * that strategy. generateRank must run first, since every other call reads the lateinit strategy,
 * and each new call replaces the previous strategy. The callback from setOnRankStateCallback
 * reaches the strategy only when showRank runs, so it can be set before or after generateRank, as
 * long as that is before showing.
 */
package com.talravel.crossborder.widget.popup_manager.delegate

import android.content.Context
import android.view.View
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.widget.popup_manager.delegate.rank.BaseRankStrategy
import com.talravel.crossborder.widget.popup_manager.delegate.rank.MultiRankStrategy
import com.talravel.crossborder.widget.popup_manager.delegate.rank.SimpleRankStrategy
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class RankManagerDelegate {

    private lateinit var mRankStrategy: BaseRankStrategy

    private val themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy

    private var mCallback: OnRankStateCallback? = null

    fun generateRank(context: Context, map: Map<String, List<RankChildItem>>): RankManagerDelegate {
        // More than one key gets the two-level popup; one key or none gets the simple one.
        mRankStrategy = if (map.keys.size > 1) MultiRankStrategy(context, themeStrategy)
        else SimpleRankStrategy(context, themeStrategy)
        mRankStrategy.inflateData(map)
        return this
    }

    fun setOnRankStateCallback(callback: OnRankStateCallback): RankManagerDelegate {
        this.mCallback = callback
        return this
    }

    /**
     * @param defaultSelectItemName 默认选中的名字
     */
    fun showRank(anchorView: View, defaultSelectItemName: String? = null) {
        // With no callback set, nothing is bound and the strategy keeps whatever callback it
        // already had.
        mCallback?.let { mRankStrategy.bindOnRankStateCallback(it) }
        mRankStrategy.setDefaultSelectItemName(defaultSelectItemName)
        mRankStrategy.showRankList(anchorView)
    }

    /**
     * 设置选中状态
     */
    fun setSelectItemName(selectItem: String) {
        mRankStrategy.selectSelectItem(selectItem)

    }

    interface OnRankStateCallback {
        /**
         * 选按钮点击事件回调
         */
        fun onItemClick(item: RankChildItem)

        /**
         * 当销毁的时候
         */
        fun onRankListDismiss()

    }

}
