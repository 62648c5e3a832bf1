/*
 * Lets the user pick publishers from a list that the presenter loads for the platform and market
 * type passed in the launching intent. Items are shown and tracked as strings that transformFun
 * builds from a name and an id. On return, the selected strings are split back into KeywordsBean
 * objects under the same extra key that carried the initial selection.
 */
package com.talravel.crossborder.mvp.social_media.view.activity

import android.content.Intent
import android.os.Parcelable
import com.talravel.crossborder.base.filter.BaseSelectorListActivity
import com.talravel.crossborder.base.model.KeywordsBean
import com.talravel.crossborder.mvp.social_media.presenter.PublisherSelectorListPresenter
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.widget.popup_manager.adapter.MultiSelectAdapter
import com.talravel.crossborder.widget.titlebar.ZhiYiNormalTitleBarSupport

/**
 * 发布者选择器
 */
class PublisherSelectorListActivity : BaseSelectorListActivity<PublisherSelectorListPresenter>() {

    companion object {
        const val EXTRA_PLATFORM_TYPE = "platformType"
        const val EXTRA_MARKING_TYPE = "extra_marking_type"
        const val EXTRA_SELECT_BEAN_LIST = "extra_select_bean_list"
    }

    private val mInitSelectBeanList = ArrayList<KeywordsBean>()  //接收外部数据

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun initVariables() {
        super.initVariables()
        // A missing extra leaves the presenter with an empty string, never null.
        mPresenter.mPlatformType = intent?.getStringExtra(EXTRA_PLATFORM_TYPE) ?: ""
        mPresenter.mMarketType = intent?.getStringExtra(EXTRA_MARKING_TYPE) ?: ""

        // An absent extra adds nothing, and filterIsInstance drops any element that is not a
        // KeywordsBean.
        intent.getParcelableArrayListExtra<Parcelable>(EXTRA_SELECT_BEAN_LIST)?.let { its ->
            mInitSelectBeanList.addAll(its.filterIsInstance<KeywordsBean>())
        }

        // Turns the preselection into the same joined strings that onGetDataListSuccess builds for
        // the list items.
        mInitSelectList.addAll(MultiSelectAdapter.generateRenameResult(mInitSelectBeanList, transformFun))
    }

    override fun initWidget() {
        super.initWidget()
    }

    /**
     * Joins name and id with the given separator, so name "pubA" and id "7" become "pubA" +
     * separator + "7".
     */
    private val transformFun: (KeywordsBean, String) -> String = { bean, split -> "${bean.name}$split${bean.id}" }


    override fun createAndAttachTitleBar() {
        ZhiYiNormalTitleBarSupport.Builder(this)
                .setTitle("发布者")
                .build()
    }


    override fun onGetDataListSuccess(resultList: MutableList<KeywordsBean>) {

        mDataAdapter.isUseEmpty(true)

        MultiSelectAdapter.generateRenameResult(resultList, transformFun).run {
            mDataAdapter.setNewData(this)
        }

        // Called after setNewData so that it sees the freshly set list.
        inflateInitSelectItem()
    }

    override fun onSetCallbackResult(intent: Intent) {
        intent.run {

            ArrayList<KeywordsBean>().apply {
                // Each selected string is split on SIGNER_RENAME_SAME_NAME, and the part after the
                // separator is passed first and the part before it second, so "pubA<sep>7" gives
                // KeywordsBean("7", "pubA"); a missing part becomes an empty string.
                mDataAdapter.mSelectedId
                        .map { its -> its.split(MultiSelectAdapter.SIGNER_RENAME_SAME_NAME) }
                        .map { It -> KeywordsBean(It.getOrNull(1) ?: "", It.getOrNull(0) ?: "") }
                        .forEach { It -> add(It) }
            }.let {
                putParcelableArrayListExtra(EXTRA_SELECT_BEAN_LIST, it.toArrayList())
            }
        }
    }


}
