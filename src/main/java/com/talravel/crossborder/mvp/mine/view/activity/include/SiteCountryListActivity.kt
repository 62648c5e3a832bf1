/*
 * Backs a country picker for the site-monitoring source filter on the shared selector list screen.
 * The activity supplies the adapter, title, buttons and list divider. The base class loads the
 * countries. Before the base class handles them, the preselected ids are swapped for display
 * names. Submit returns the adapter's selected ids under extra_select_list, and cancel closes the
 * screen with no result.
 */
package com.talravel.crossborder.mvp.mine.view.activity.include

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.filter.BaseSelectorListActivity
import com.talravel.crossborder.base.model.KeywordsBean
import com.talravel.crossborder.mvp.mine.presenter.SiteCountryListPresenter
import com.talravel.crossborder.mvp.mine.view.adapter.SiteCountrySelectListAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.template.visibleStateChange
import com.talravel.crossborder.widget.LeftRightButton
import com.talravel.crossborder.widget.MarginDividerItemDecoration
import com.talravel.crossborder.widget.popup_manager.MultiSelectListAdapter
import com.talravel.crossborder.widget.titlebar.ZhiYiNormalTitleBarSupport

/**
 * 站点监控 筛选站点源-国家
 */
class SiteCountryListActivity : BaseSelectorListActivity<SiteCountryListPresenter>() {

    override fun getAdapter(): MultiSelectListAdapter {
        return SiteCountrySelectListAdapter()
    }

    override fun onSetCallbackResult(intent: Intent) {
        // Sends the adapter's selected ids, not names, so the caller gets the same kind of value
        // the list was seeded with.
        intent.putStringArrayListExtra("extra_select_list", mDataAdapter.mSelectedId)
    }
    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun createAndAttachTitleBar() {
        ZhiYiNormalTitleBarSupport.Builder(this)
            .setTitle("请选择站点国家")
            .build()
    }

    /**
     * 接口的返回值和选中的初始值数据值都是 id，为显示自定义国家。需要id转换成name，仅供列表回显不作他用。
     */
    override fun onGetDataListSuccess(resultList: MutableList<KeywordsBean>) {
        // Runs before the base handler, so the converted list is already in place when the base
        // class receives the results.
        changeIdToName(resultList)
        super.onGetDataListSuccess(resultList)
    }

    /**
     * Keeps only names whose ids appear in the results, in result order. For example, initial ids
     * 3 and 7 with results (7, A) then (3, B) become [A, B], and ids missing from the results are
     * dropped. An empty initial list is left untouched.
     */
    private fun changeIdToName(resultList: List<KeywordsBean>) {
        if (mInitSelectList.isNotEmpty()) {
            val newSelectList = resultList.filter { mInitSelectList.contains(it.id) }.map { it.name }
            mInitSelectList.clear()
            mInitSelectList.addAll(newSelectList)
        }
    }

    override fun initWidget() {
        super.initWidget()
        findViewById<LeftRightButton>(R.id.mLrBt).setButtonText("取消", "提交")

        val dividerItemDecoration = MarginDividerItemDecoration(this, AppUtils.dp2px(0.5f), AppUtils.dp2px(20f), AppUtils.dp2px(20f), resources.getColor(R.color.gray_f0))
        findViewById<RecyclerView>(R.id.mRvList).addItemDecoration(dividerItemDecoration)

        findViewById<LeftRightButton>(R.id.mLrBt).setOnButtonClickListener(object : LeftRightButton.OnButtonClick {
            override fun onLeftClick() {
                finish()
            }

            // Builds the result from onSetCallbackResult so the submitted extras match what that
            // method writes.
            override fun onRightClick() {
                val intent = Intent()
                onSetCallbackResult(intent)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }
    override fun initVariables() {
        super.initVariables()
    }

    /**
     * Always hides the selected-items list, whatever isShow is.
     */
    override fun showOrHideRvSelectDataList(isShow: Boolean) {
        visibleStateChange(false, findViewById<RecyclerView>(R.id.mRvSelectList))
    }
}
