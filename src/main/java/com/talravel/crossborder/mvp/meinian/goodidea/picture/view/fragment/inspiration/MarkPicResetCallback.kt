/*
 * When invoked, asks the presenter to mark the current picture with type 3 and a count of 0, with
 * the two flags reversed from the decrement callback.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

/**
 * 灵感图片详情Fragment中图片标记次数清零的回调
 */
internal class MarkPicResetCallback(
    private val fragment: InspirationPictureDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mPresenter.markPic(
            fragment.mPictureDetailBean?.inspirationId ?: "",
            fragment.mPictureDetailBean?.imageGroupEntityId ?: "",
            3,
            0,
            false,
            true
        )
    }
}
