/*
 * When the site-platform data arrives, replaces the fragment's site list and then starts the
 * sample-process, blog-inspiration and picture-detail requests, so those requests begin only after
 * the list is filled.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

import com.talravel.crossborder.mvp.worktab.model.ZhiKuanSitePlatformDataSource
import com.talravel.crossborder.mvp.worktab.model.ZkSitePlatformBean

class ZkSiteCallBack(val fragment: InspirationPictureDetailFragment):
    ZhiKuanSitePlatformDataSource.OnResultCallback{
    override fun onGetData(sitePlatforms: List<ZkSitePlatformBean>) {
        // Clearing before addAll replaces the list, so no entries from an earlier result remain.
        fragment.mZkSiteList.clear()
        fragment.mZkSiteList.addAll(sitePlatforms)
        fragment.mPresenter.getSampleProcessList()
        fragment.mPresenter.getBlogInspirationList(fragment.mBlogId)
        // the fourth parameter keeps its default value
        fragment.mPresenter.getPictureDetail(fragment.arguments?.getString("unionId",""), fragment.mBlogId, fragment.mInspirationId, shareUrl = fragment.mShareUrl)
    }
}
