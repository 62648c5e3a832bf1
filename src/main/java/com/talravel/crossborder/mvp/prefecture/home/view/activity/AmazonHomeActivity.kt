/*
 * Shell activity that hosts AmazonRootFragment. It creates a new instance on each createFragment
 * call and hands it the incoming bundle as its arguments.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.activity

import android.os.Bundle
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.AmazonRootFragment
import com.talravel.crossborder.utils.mini_program.base.BaseMiniProgramShellActivity

class AmazonHomeActivity : BaseMiniProgramShellActivity() {

    override fun createFragment(bundle: Bundle?): BaseFragment {
        return AmazonRootFragment().also { it.arguments=bundle }
    }
}
