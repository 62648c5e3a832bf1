package com.talravel.crossborder.utils.mini_program.base

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.base.BaseInjectFragment

/**
 * @Description 小程序-所有页面父类
 **/
abstract class BaseMiniProgramInjectFragment<T : BaseContract.BasePresenter<*>> :
    BaseInjectFragment<T>()
