/*
 * Pages through pattern images in a ViewPager. The list and starting index arrive in a sticky
 * PatternDetailPageDataEvent, which EventBus delivers when initWidget registers this activity.
 * loadData later builds the adapter from whatever list was stored by then and jumps to the stored
 * index. If no event has arrived, the adapter gets a null list and the pager starts at 0. On
 * finishing, the entity id of the page on screen is returned as the "id" extra with RESULT_OK.
 */
package com.talravel.crossborder.mvp.social_media.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color

import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.mvp.picture_detail.model.PatternAbroadBean
import com.talravel.crossborder.mvp.social_media.model.event.PatternDetailPageDataEvent
import com.talravel.crossborder.mvp.social_media.view.adapter.PatternDetailFragmentAdapter
import com.talravel.crossborder.utils.mini_program.MiniProgramManager

import kotlinx.android.synthetic.main.fragment_picture_detail_page.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PatternDetailPageActivity : BaseActivity() {

    private var mFragmentAdapter: PatternDetailFragmentAdapter? = null


    private var mPictureList: List<PatternAbroadBean>? = null
    private var mIndex: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_picture_detail_page
    }

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun loadData() {
        super.loadData()
        lazyLoadFragment()
    }

    private fun lazyLoadFragment() {

        // let passes a null list through unchanged. It does not skip creating the adapter.
        mFragmentAdapter = mPictureList.let {
            PatternDetailFragmentAdapter(supportFragmentManager, dataList = it, vpPicture = mVpPicture)
        }

        mVpPicture.adapter = mFragmentAdapter
        // Only one page on each side of the current page is kept alive off screen.
        mVpPicture.offscreenPageLimit = 1
        // The index is set after the adapter so it refers to pages that exist.
        mVpPicture.currentItem = mIndex
    }

    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
    }

    @Subscribe(sticky = true)
    fun onEventSticky(event: PatternDetailPageDataEvent) {
        val data = event.data

        val index = event.index

        // A null index opens the first page.
        initPictureList(data, index ?: 0)
    }

    private fun initPictureList(data: List<PatternAbroadBean>?, index: Int) {
        mPictureList = data
        KhLog.e("itemSize = ${mPictureList?.size}")
        mIndex = index
    }

    /**
     * Refreshes pages after the shared list has changed elsewhere. It does nothing if the adapter
     * has not been built yet or has been cleared in onDestroy.
     */
    fun notifyDataList() {
        mFragmentAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering keeps EventBus from holding the destroyed activity.
        EventBus.getDefault().unregister(this)
        mFragmentAdapter = null
    }

    override fun onBackPressed() {

        // The previous mini program is reopened first, and then finish sets the result and closes
        // this screen.
        MiniProgramManager.backToLastMiniProgram(this, intent)
        finish()
    }

    override fun finish() {
        val intent = Intent()
        intent.putExtra(
            "id",
            mPictureList?.getOrNull(mVpPicture.currentItem)?.imageGroupEntityId
        )
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }
}
