/*
 * Category multi-selector that reuses the Amazon selector unchanged, except that its mini-program
 * menu is hidden.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity

import com.talravel.crossborder.R
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.MiniProgramMenuView

class CrossborderAmazonCategoryMultiSelector : AmazonCategoryMultiSelector() {
    override fun initWidget() {
        // The base setup runs first, so the menu is hidden after it.
        super.initWidget()
        findViewById<MiniProgramMenuView>(R.id.mMenuView).changeVisibleState(false)
    }
}
