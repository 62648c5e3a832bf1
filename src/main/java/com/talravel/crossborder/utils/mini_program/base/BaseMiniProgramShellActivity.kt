/*
 * Hosts a single mini program page. On setup it reads the mini program id and an optional argument
 * bundle from the launching intent, then places the subclass's fragment in the shared container
 * under one fixed tag. Back presses hide the mini program by that id rather than running the
 * default back handling.
 */
package com.talravel.crossborder.utils.mini_program.base

import android.os.Bundle
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.mini_program.ext.hideMiniProgram

/**
 * @Description 小程序-Android页面容器
 **/
abstract class BaseMiniProgramShellActivity : BaseActivity() {

    companion object {
        const val EXTRA_TASK_AFFINITY = "EXTRA_TASK_AFFINITY"
        const val EXTRA_DATA = "EXTRA_DATA"
    }

    protected var miniProgramId: String = ""

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
    }

    override fun initWidget() {
        super.initWidget()
        // Runs before miniProgramId is read, so an override still sees the empty default id.
        registerGuide()
        // A missing extra leaves an empty id, which is what hideMiniProgram then receives on back.
        miniProgramId = intent.getStringExtra(EXTRA_TASK_AFFINITY) ?: ""
        val bundle = intent.getBundleExtra(EXTRA_DATA)
        FragmentHelper.addOrShowFragment(
            supportFragmentManager,
            R.id.fragmentContainer,
            "mini_program",
            { createFragment(bundle) }
        )
    }

    override fun onBackPressed() {
        hideMiniProgram(miniProgramId)
    }

    protected open fun registerGuide() {

    }

    abstract fun createFragment(bundle: Bundle?): BaseFragment


    override fun getLayoutId() = R.layout.act_mini_program_shell
}
