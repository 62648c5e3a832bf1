/*
 * Shell activity that hosts AliExpressRootFragment. Unlike the Amazon and 1688 activities, it does
 * not attach the bundle passed to createFragment.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.activity

import android.os.Bundle
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.AliExpressRootFragment
import com.talravel.crossborder.utils.mini_program.base.BaseMiniProgramShellActivity

class AliExpressHomeActivity : BaseMiniProgramShellActivity() {

    override fun createFragment(bundle: Bundle?): BaseFragment {
        return AliExpressRootFragment()
    }
}
