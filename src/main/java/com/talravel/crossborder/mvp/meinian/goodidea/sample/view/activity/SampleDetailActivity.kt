/*
 * Shows a paged set of sample pictures, starting at the page index passed in the intent under
 * "position". The picture list does not come from the intent. It arrives as a sticky EventBus
 * event with id 87, and it must reach refresh before lazyLoadFragment builds the adapter, so
 * initWidget registers first. Other code can swap a changed item in with reFreshData and then call
 * notifyDataList to redraw the pages.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity

import android.graphics.Color

import androidx.viewpager.widget.ViewPager

import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SamplePicInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter.SampleDetailFragmentAdapter

import kotlinx.android.synthetic.main.activity_sample_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SampleDetailActivity : BaseActivity() {

    private var mIndex = 0
    private var mSamplePicInfoList: ArrayList<SamplePicInfoBean>? = null
    private var mFragmentAdapter: SampleDetailFragmentAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_sample_detail
    }
    override fun enableAutoIdentifyLink(): Boolean {
        return false
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    /**
     * Replaces, in place, the item whose id matches bean.id. With ids [3, 7, 9] and bean.id 7 the
     * match is index 1. With no match, getOrNull yields null, indexOf(null) gives -1 and nothing
     * changes. Pages are not redrawn here; notifyDataList does that.
     */
    fun reFreshData(bean: SamplePicInfoBean) {
        var index = 0
        mSamplePicInfoList?.let {
            index = mSamplePicInfoList?.indexOf(it.filter { item ->
                item.id == bean.id
            }.getOrNull(0)) ?: -1
        }
        if (index >= 0) {
            mSamplePicInfoList?.let {
                it[index] = bean
            }
        }
    }

    override fun loadData() {
        super.loadData()
        mVpPicture.currentItem = mIndex
    }

    /**
     * 懒加载fragment
     */
    private fun lazyLoadFragment() {
        val fragmentManager = supportFragmentManager
        // The adapter is also handed the pager, and each page selection below calls setData with
        // the new position.
        mFragmentAdapter = SampleDetailFragmentAdapter(fragmentManager, null, mSamplePicInfoList, mVpPicture)
        mVpPicture.adapter = mFragmentAdapter
        mVpPicture.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                mFragmentAdapter?.setData(position)
            }
        })
        // Keeps at most five pages alive beside the current one: 8 pictures give 5, 3 give 3, and
        // a missing list gives 0.
        mVpPicture.offscreenPageLimit = if ((mSamplePicInfoList?.size ?: 0) > 5) 5 else (mSamplePicInfoList?.size
                ?: 0)
    }

    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
        mIndex = intent.getIntExtra("position", 0)
        lazyLoadFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sticky, so an event posted before this activity registers is still delivered to it during
     * registration.
     */
    @Subscribe(sticky = true)
    fun refresh(eventBean: BaseEventBean) {
        when (eventBean.eventId) {
            87 -> {
                mSamplePicInfoList = eventBean.eventObj as ArrayList<SamplePicInfoBean>
            }

        }
    }

    fun notifyDataList(){
        mFragmentAdapter?.notifyDataSetChanged()
    }

}
