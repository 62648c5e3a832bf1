/*
 * Handles the confirm click of the batch collect dialog: it reads the picture selection and the
 * map from the activity's first fragment, turns the pictures into collect ids and passes them with
 * the selected string to the presenter's BatchImg with type 5.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.InspirationDetailListFragment
import com.talravel.crossborder.mvp.worktab.model.InspirationTreeNodeBean

/**
 *批量收藏弹窗-点击确定回调
 */
internal class BatchViewCollectConfirm(private val activity: InspirationDetailActivity) : Function3<InspirationTreeNodeBean?, String, Int, Unit> {

    override fun invoke(bean: InspirationTreeNodeBean?, selected: String, index: Int) {
        // mFragmentList[0] must be an InspirationDetailListFragment, or the cast throws before any
        // request is made.
        val selectedPicList =
            (activity.mFragmentList[0] as InspirationDetailListFragment).getSelectedPicList()
        val unselectedPicList =
            (activity.mFragmentList[0] as InspirationDetailListFragment).getUnselectedPicList()
        val linkedList = mutableListOf<String>()
        val map = (activity.mFragmentList[0] as InspirationDetailListFragment).getMap()
        if (activity.mSelectedAll) {
            unselectedPicList?.forEach {
                // A null collectId is added as an empty string, so the list keeps one entry per
                // picture.
                linkedList.add(it.collectId ?: "")
            }
            // 全选状态时，传入未选中的图片id
            activity.mPresenter.BatchImg(activity.mSelectedAll, linkedList, 5,selected, map = map)
        } else {
            selectedPicList?.forEach {
                linkedList.add(it.collectId ?: "")
            }
            activity.mPresenter.BatchImg(activity.mSelectedAll, linkedList, 5,selected,  map = map)
        }

    }
}
