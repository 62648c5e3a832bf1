/*
 * Returns true when any DesignElement reports hasSecondChild. An empty list gives false.
 */
@file:JvmName("SocialDesignLabelBeanKt")

package com.talravel.crossborder.base.model

import com.talravel.crossborder.mvp.e_business.model.DesignElement

/**
 * 是否还有设计元素的二级
 */
fun List<DesignElement>.hasSecondChild(): Boolean {
    return any { it.hasSecondChild() }
}
