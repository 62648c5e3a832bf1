/*
 * Handles the confirm click of the batch collect dialog like BatchViewCollectConfirm, but calls
 * BatchImg with type 1 and also passes the chosen node's name. The ids, map and selection state
 * all come from the activity and its first fragment.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.InspirationDetailListFragment
import com.talravel.crossborder.mvp.worktab.model.InspirationTreeNodeBean

/**
 *批量收藏弹窗-点击确定回调
 */
internal class BatchViewCollectConfirmAlt(private val activity: InspirationDetailActivity) : Function3<InspirationTreeNodeBean?, String, Int, Unit> {

    override fun invoke(bean: InspirationTreeNodeBean?, selected: String, index: Int) {
        val selectedPicList =
            (activity.mFragmentList[0] as InspirationDetailListFragment).getSelectedPicList()
        val unselectedPicList =
            (activity.mFragmentList[0] as InspirationDetailListFragment).getUnselectedPicList()
        val linkedList = mutableListOf<String>()
        val map = (activity.mFragmentList[0] as InspirationDetailListFragment).getMap()
        // A null list from the fragment leaves linkedList empty, and BatchImg is still called with
        // it.
        if (activity.mSelectedAll) {
            unselectedPicList?.forEach {
                linkedList.add(it.collectId ?: "")
            }
            // 全选状态时，传入未选中的图片id
            activity.mPresenter.BatchImg(
                activity.mSelectedAll,
                linkedList,
                1,
                selected,
                map = map,
                inspirationName = bean?.name
            )
        } else {
            selectedPicList?.forEach {
                linkedList.add(it.collectId ?: "")
            }
            // Both branches make the same call and differ only in which list supplies the ids;
            // inspirationName is null when no node bean was passed.
            activity.mPresenter.BatchImg(
                activity.mSelectedAll,
                linkedList,
                1,
                selected,
                map = map,
                inspirationName = bean?.name
            )
        }
    }
}
