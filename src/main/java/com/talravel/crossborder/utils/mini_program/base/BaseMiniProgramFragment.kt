package com.talravel.crossborder.utils.mini_program.base

import com.talravel.crossborder.base.BaseFragment

/**
 * @Description 小程序-所有页面父类
 **/
abstract class BaseMiniProgramFragment : BaseFragment()
