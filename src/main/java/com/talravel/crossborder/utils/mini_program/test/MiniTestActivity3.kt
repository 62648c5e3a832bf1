/*
 * A test shell that hosts a new GoodsListFragment and ignores the bundle. It logs when destroyed,
 * which shows when this activity is torn down. Its onClick is empty.
 */
package com.talravel.crossborder.utils.mini_program.test

import android.os.Bundle
import android.view.View
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.utils.mini_program.base.BaseMiniProgramShellActivity

class MiniTestActivity3 :BaseMiniProgramShellActivity() {
    override fun createFragment(bundle: Bundle?): BaseFragment {
        return GoodsListFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        KhLog.e("3-destroy")
    }

    fun onClick(view: View) {
    }
}
