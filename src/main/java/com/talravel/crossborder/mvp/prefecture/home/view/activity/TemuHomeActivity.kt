/*
 * Shell activity that hosts TemuRootFragment. The bundle passed to createFragment is ignored, so
 * no arguments are set on the fragment here.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.activity

import android.os.Bundle
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.TemuRootFragment
import com.talravel.crossborder.utils.mini_program.base.BaseMiniProgramShellActivity

class TemuHomeActivity: BaseMiniProgramShellActivity() {
    override fun createFragment(bundle: Bundle?): BaseFragment {
        return  TemuRootFragment()
    }
}
