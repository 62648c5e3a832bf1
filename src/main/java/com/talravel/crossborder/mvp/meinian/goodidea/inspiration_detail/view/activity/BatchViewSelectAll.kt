/*
 * Confirms a batch operation. It gathers picture ids from the activity's first fragment and calls
 * the presenter's BatchImg with type 2, an empty selected string, the given boolean and the
 * fragment's map.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.InspirationDetailListFragment

/**
 *批量操作确认回调
 */
internal class BatchViewSelectAll(private val activity: InspirationDetailActivity) : Function1<Boolean, Unit> {

    override fun invoke(select: Boolean) {
        val selectedPicList =
            (activity.mFragmentList[0] as InspirationDetailListFragment).getSelectedPicList()
        val unselectedPicList =
            (activity.mFragmentList[0] as InspirationDetailListFragment).getUnselectedPicList()
        val linkedList = mutableListOf<String>()
        val map = (activity.mFragmentList[0] as InspirationDetailListFragment).getMap()
        // mSelectedAll decides which list is turned into ids. A null list sends an empty one, and
        // a null collectId is added as an empty string.
        if (activity.mSelectedAll) {
            unselectedPicList?.forEach {
                linkedList.add(it.collectId ?: "")
            }
            // 全选状态时，传入未选中的图片id
            activity.mPresenter.BatchImg(activity.mSelectedAll, linkedList, 2, "", select, map)
        } else {
            selectedPicList?.forEach {
                linkedList.add(it.collectId ?: "")
            }
            activity.mPresenter.BatchImg(activity.mSelectedAll, linkedList, 2, "", select, map)
        }
    }
}
