package com.talravel.crossborder.base

/**
 * 多媒体页面
 */
abstract class MultimediaFragment : BaseFragment()
