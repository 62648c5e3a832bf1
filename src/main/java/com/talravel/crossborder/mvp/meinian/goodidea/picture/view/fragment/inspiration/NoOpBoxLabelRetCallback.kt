/*
 * A single shared, stateless box-label callback for the inspiration picture detail screen that
 * ignores every label it receives.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean

/**
 * 灵感空间-图片详情Fragment的标签框回调：什么都不用做
 */
internal object NoOpBoxLabelRetCallback : (PictureDetailBean.BoxLabelRet) -> Unit {
    override fun invoke(boxLabelRet: PictureDetailBean.BoxLabelRet) {
        //不用做任何操作
    }

}
