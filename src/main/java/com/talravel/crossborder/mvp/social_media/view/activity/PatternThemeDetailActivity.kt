/*
 * Shows one pattern theme. loadData reads the "id" extra written by start and asks the injected
 * PatternThemeDetailPresenter for the theme, which answers through onGetPatternThemeDetailInfo.
 * That callback sets the theme title and hands the theme's pattern list to a
 * BasePatternListFragment placed in mFlContainer. The fragment's data comes from a
 * PatternThemeDetailListPresenter preloaded with that list. The title bar offset and the
 * back-to-home menu work as in PatternLibActivity.
 */
package com.talravel.crossborder.mvp.social_media.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.picture_detail.model.PatternAbroadBean
import com.talravel.crossborder.mvp.social_media.impl.PatternThemeDetailContract
import com.talravel.crossborder.mvp.social_media.model.PatternThemeListBean
import com.talravel.crossborder.mvp.social_media.presenter.PatternThemeDetailListPresenter
import com.talravel.crossborder.mvp.social_media.presenter.PatternThemeDetailPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePatternListFragment
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.widget.popup_manager.SimpleMenuPopupManager
import kotlinx.android.synthetic.main.act_pattern_theme_detail.*

class PatternThemeDetailActivity : BaseInjectActivity<PatternThemeDetailPresenter>(),PatternThemeDetailContract.View {

    companion object{

        /**
         * With a null id the screen still opens, but loadData sends no request.
         */
        fun start(context:Context,id:String? = null){
            val intent = Intent(context,PatternThemeDetailActivity::class.java)
            intent.putExtra("id",id)
            context.startActivity(intent)
        }
    }

    private var mSimpleMenuPopupManager: SimpleMenuPopupManager? = null

    override fun getLayoutId(): Int {
        return R.layout.act_pattern_theme_detail
    }

    override fun initPresenter() {
        super.initPresenter()
        // attachView needs mPresenter, which initInject fills through activityComponent, so
        // injection has to run before this call.
        mPresenter.attachView(this)
    }

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun initStatusBar() {
        super.initStatusBar()
        // Content goes under the status bar, and initWidget offsets the title bar by the status
        // bar height to match.
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
    }

    override fun initWidget() {
        super.initWidget()
        (mLlTitle.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topMargin = StatusBarUtil.getStatusBarHeight(this@PatternThemeDetailActivity)
        }

        mLlBack.setOnClickListener {
            finish()
        }

        mIvMenu.setOnClickListener {
            showMenuPopWindow()
        }
    }

    override fun loadData() {
        super.loadData()
        val id = intent.getStringExtra("id")
        // Without an id nothing is requested, so the title and the list stay empty.
        id?.let {
            mPresenter.getPatternThemeDetailInfo(it)
        }
    }

    private fun showMenuPopWindow() {
        // The popup is created on the first tap and reused after that.
        if (mSimpleMenuPopupManager == null)
            mSimpleMenuPopupManager = SimpleMenuPopupManager(this, object : SimpleMenuPopupManager.OnMenuPopupCallback {
                override fun onBindData(data: MutableList<String>) {
                    data.add(getString(R.string.back_to_home))
                }

                override fun onItemClickListener(item: String) {
                    if (item == getString(R.string.back_to_home)) {
                        //返回首页
                        App.instance.backToFirstActivity()
                    }
                }
            })
        mSimpleMenuPopupManager?.showPopupWindow(mIvMenu)
    }

    override fun onGetPatternThemeDetailInfo(bean: PatternThemeListBean?) {
        // bean may be null; the title is then set to null and the list fragment receives a null
        // list.
        mTvThemeName.text = bean?.title

        initFragment(bean?.patternList)

    }

    // Builds the list fragment and its presenter for the given patterns, adds the fragment hidden
    // under a fixed tag, then shows it.
    private fun initFragment(list:List<PatternAbroadBean>?){
        //初始化图案库列表Fragment
        val tag = "TAG_FABRIC_FRAGMENT"
        var result = BasePatternListFragment().apply {
            arguments = Bundle()

            // Load-more is turned off because the patterns are handed over at once in
            // mCachePattern; the config reaches the fragment under "extra_key_config".
            val config = BaseListFragment.Config().apply {
                enableLoadMore = false
            }

            arguments?.putParcelable("extra_key_config", config)

        }

        // The list presenter gets the theme's patterns up front through mCachePattern.
        var pagerPresenter =  PatternThemeDetailListPresenter().apply {
            this.mCachePattern = list
        }
        result.apply {
            setChildPresenter(pagerPresenter)
        }
        // The lambda supplies the fragment to add under the tag, and showFragment then makes that
        // tagged fragment visible.
        FragmentHelper.addAndHideFragment(supportFragmentManager, R.id.mFlContainer, tag, {
            result
        })
        FragmentHelper.showFragment(supportFragmentManager, tag)
    }
}
