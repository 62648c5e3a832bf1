/*
 * On confirm, asks the presenter to remove the current picture from the inspiration, passing image
 * group id, inspiration id and collect id, each empty if absent.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

/**
 * 灵感空间-图片删除弹窗的回调：从灵感中移除图片
 */
internal class PicDeleteDialogCallback(private val fragment: InspirationPictureDetailFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.mPresenter.removeBlogfromInspiration(
            fragment.mPictureDetailBean?.imageGroupEntityId ?: "",
            fragment.mPictureDetailBean?.inspirationId ?: "",
            fragment.mPictureDetailBean?.collectId ?: ""
        )
    }
}
