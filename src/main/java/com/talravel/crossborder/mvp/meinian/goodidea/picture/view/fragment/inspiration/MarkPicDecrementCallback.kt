/*
 * When invoked, asks the fragment's presenter to mark the current picture with type 3 and one mark
 * fewer; missing ids become empty strings, and a missing count gives 1 - 1 = 0.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

/**
 * 灵感图片详情Fragment中图片标记次数减1的回调
 */
internal class MarkPicDecrementCallback(
    private val fragment: InspirationPictureDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mPresenter.markPic(
            fragment.mPictureDetailBean?.inspirationId ?: "",
            fragment.mPictureDetailBean?.imageGroupEntityId ?: "",
            3,
            (fragment.mPictureDetailBean?.markTimes ?: 1) - 1,
            true,
            false
        )
    }
}
