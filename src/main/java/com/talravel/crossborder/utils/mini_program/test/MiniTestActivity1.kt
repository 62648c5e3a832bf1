/*
 * A test shell that always hosts a new GoodsListFragment and ignores the passed bundle. Its
 * onClick is empty, so clicks routed here do nothing.
 */
package com.talravel.crossborder.utils.mini_program.test

import android.os.Bundle
import android.view.View
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.utils.mini_program.base.BaseMiniProgramShellActivity

class MiniTestActivity1:BaseMiniProgramShellActivity() {
    override fun createFragment(bundle: Bundle?): BaseFragment {
        return GoodsListFragment()
    }

    fun onClick(view: View) {
    }
}
