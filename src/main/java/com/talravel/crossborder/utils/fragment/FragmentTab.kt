package com.talravel.crossborder.utils.fragment

import com.talravel.crossborder.base.BaseFragment

//Fragment中将展示的tab数据
data class FragmentTab(
    //tab的标题
    val title: String,
    //tab对应的Fragment
    val fragment: BaseFragment,
    //tab是否可用
    var enable: Boolean = true,
)
