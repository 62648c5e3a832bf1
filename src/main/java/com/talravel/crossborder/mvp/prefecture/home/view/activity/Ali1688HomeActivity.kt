/*
 * Shell activity that hosts Ali1688RootFragment and attaches the bundle given to createFragment as
 * the fragment's arguments. A null bundle leaves those arguments null.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.activity

import android.os.Bundle
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.Ali1688RootFragment
import com.talravel.crossborder.utils.mini_program.base.BaseMiniProgramShellActivity

class Ali1688HomeActivity :BaseMiniProgramShellActivity(){
    override fun createFragment(bundle: Bundle?): BaseFragment {
        return  Ali1688RootFragment().also {
            it.arguments=bundle
        }
    }
}
