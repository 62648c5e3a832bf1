/*
 * Shows a list of pictures as swipeable pages, taking the list and start position from a sticky
 * PictureDetailPageDataEvent. Registering with EventBus in initWidget delivers that event, which
 * stores the list and index in mPictureList and mIndex. loadData then builds the adapter from them
 * and opens that page. On leaving, finish returns the id of the picture on screen as the activity
 * result.
 */
package com.talravel.crossborder.mvp.picture_detail.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color

import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.picture_detail.impl.PictureDetailPageContract
import com.talravel.crossborder.mvp.picture_detail.model.event.PictureDetailPageDataEvent
import com.talravel.crossborder.mvp.picture_detail.view.adapter.PictureDetailFragmentAdapter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.impl.presenter.PictureDetailPagePresenter
import com.talravel.crossborder.utils.mini_program.MiniProgramManager

import kotlinx.android.synthetic.main.fragment_picture_detail_page.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PictureDetailPageActivity :
    BaseInjectActivity<PictureDetailPagePresenter>(), PictureDetailPageContract.View {
    private var mFragmentAdapter: PictureDetailFragmentAdapter? = null

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun initWidget() {
        super.initWidget()
        // A sticky subscriber gets the last posted event as soon as it registers, so the list can
        // be set before loadData reads it.
        EventBus.getDefault().register(this)
    }

    override fun loadData() {
        super.loadData()
        lazyLoadFragment()
    }

    /**
     * If no event has arrived, the adapter gets a null list and the pager opens at 0.
     */
    private fun lazyLoadFragment() {
        // the adapter's second parameter keeps its default value
        mFragmentAdapter = PictureDetailFragmentAdapter(
            supportFragmentManager,
            dataList = this.mPictureList,
            vpPicture = mVpPicture
        )
        mVpPicture.adapter = mFragmentAdapter
        mVpPicture.offscreenPageLimit = 1
        // This is set after the adapter is attached, so an index of 3 opens the pager on the
        // fourth picture.
        mVpPicture.currentItem = mIndex
    }

    @Subscribe(sticky = true)
    fun onEventSticky(event: PictureDetailPageDataEvent) {

        val data = event.data
        val index = event.index

        // A missing index falls back to the first picture.
        initPictureList(data, index ?: 0)
    }

    private fun initPictureList(data: MutableList<PictureBean>?, index: Int) {
        this.mPictureList = data
        KhLog.e("itemSize = ${mPictureList?.size}")
        mIndex = index
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mFragmentAdapter = null
    }

    fun addFirstHistory() {
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_picture_detail_page

    private var mPictureList: MutableList<PictureBean>? = null

    private var mIndex: Int = 0

    fun notifyDataList() {
        // Does nothing until lazyLoadFragment has created the adapter.
        mFragmentAdapter?.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        MiniProgramManager.backToLastMiniProgram(this, intent)
        finish()
    }

    override fun finish() {
        val intent = Intent()
        // getOrNull yields null for a null list or an out-of-range page, so the result is still
        // RESULT_OK, just with a null id.
        intent.putExtra("id", mPictureList?.getOrNull(mVpPicture.currentItem)?.id)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }
}
