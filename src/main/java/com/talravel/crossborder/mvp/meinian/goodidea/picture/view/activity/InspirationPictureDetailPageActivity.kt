/*
 * Shows a swipeable pager of picture details whose data arrives through a sticky EventBus event.
 * The event stores the list, start index and inspiration id. loadData then builds the fragment
 * adapter from whatever the event has stored by then. When there is no inspiration id, each page
 * change records browsing history once per entity id. It may also show a one-time collect guide on
 * the current PictureDetailFragment, with the shown flag kept in a boolean preference.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.widget.ControlScrollViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.PictureDetailPageContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.InspirationPictureDetailPageDataEvent
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.PictureDetailPagePresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.InspirationPictureDetailFragmentAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration.InspirationPictureDetailFragment
import com.talravel.crossborder.mvp.picture_detail.view.fragment.PictureDetailFragment
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import kotlinx.android.synthetic.main.fragment_picture_detail_page.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class InspirationPictureDetailPageActivity : BaseInjectActivity<PictureDetailPagePresenter>(),
    PictureDetailPageContract.View {

    /**
     * Taken from the event, with null treated as false, and passed to the adapter.
     */
    private var mIsOfficeInspiration = false
    /**
     * Stays null until the sticky event is delivered. The page listener then treats its size as 0.
     */
    private var mPictureList: List<BasePictureBean>? = null
    private var mIndex = 0
    private var mFragmentAdapter: InspirationPictureDetailFragmentAdapter? = null
    /**
     * When this is null or empty, page changes record history and try the collect guide. When set,
     * both are skipped.
     */
    private var mInspirationId: String? = null
    /**
     * Holds the deepEnterType value read once in initWidget.
     */
    private var mType = ""
    /**
     * Entity ids already sent to addNewHistory while this activity lives, so each id is sent at
     * most once.
     */
    private val mEntityIdList: ArrayList<String> = arrayListOf()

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

    /**
     * shareUrl defaults to "" when the extra is absent. mIsRecommend is true only when the type
     * extra equals "recommendFlag".
     */
    private fun lazyLoadFragment() {
        mFragmentAdapter = InspirationPictureDetailFragmentAdapter(
            supportFragmentManager, dataList = mPictureList, vpPicture = mVpPicture,
            inspirationId = mInspirationId, isOfficeInspiration = mIsOfficeInspiration,shareUrl = intent.getStringExtra("shareUrl")?:"")
        mFragmentAdapter?.mIsRecommend = intent.getStringExtra("type")=="recommendFlag"
        mVpPicture.adapter = mFragmentAdapter
        // currentItem is set before the listener is added, so selecting the start page does not
        // reach the listener below.
        mVpPicture.currentItem = mIndex
        mVpPicture.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                // A null list gives size null, which is read as 0, so nothing runs. With size 3,
                // position 3 is also ignored.
                mPictureList?.size.let {
                    if ((it ?: 0) > position) {
                        mIndex = position
                        val item = mPictureList?.get(position)
                        if (mInspirationId.isNullOrEmpty()) {
                            addHistory(
                                item?.imageGroupEntityId.toString(),
                                mPictureList?.get(position)?.platformId.toString(),
                            )
                        }
                        // Finds the position of the first fragment whose mBlogId equals the page's
                        // imageGroupEntityId. The result is -1 when no fragment matches or the
                        // adapter is null.
                        val index = mFragmentAdapter?.mFragment?.indexOf(
                            mFragmentAdapter?.mFragment?.filter {
                                when (it) {
                                    is PictureDetailFragment -> it.mBlogId == (item?.imageGroupEntityId
                                        ?: "")
                                    is InspirationPictureDetailFragment -> it.mBlogId == (item?.imageGroupEntityId
                                        ?: "")
                                    else -> false
                                }
                            }?.getOrNull(0)
                        ) ?: -1
                        if (index == -1) return
                        if (mInspirationId.isNullOrEmpty()) {
                            // The current item of mVp must map to a PictureDetailFragment; any
                            // other fragment type makes this cast throw.
                            val contentFragment =
                                mFragmentAdapter!!.getItem(findViewById<ControlScrollViewPager>(R.id.mVp).currentItem) as PictureDetailFragment
                            val mCollectView = contentFragment.getCollectView()
                            setGenderGuide(
                                mFragmentAdapter!!.getItem(findViewById<ControlScrollViewPager>(R.id.mVp).currentItem) as PictureDetailFragment,
                                mCollectView
                            )
                        }
                    }
                }

            }
        })
        // Keeps one page on each side of the visible page alive.
        mVpPicture.offscreenPageLimit = 1
    }

    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
        // Copies the delegated deepEnterType value into mType, then assigns an empty string
        // through the same delegate.
        var type: String by SpUserInfoUtils("deepEnterType", "")
        mType = type
        type = ""
        mPictureList?.size
    }

    private fun initPictureList(list: List<BasePictureBean>?, index: Int, inspirationId: String? = null) {
        mPictureList = list
        KhLog.e("itemSize = ${mPictureList?.size}")
        mIndex = index
        mInspirationId = inspirationId
    }

    fun notifyDataList() {
        mFragmentAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mFragmentAdapter = null
    }

    /**
     * Because the subscription is sticky, an event posted before register in initWidget is still
     * delivered when registration happens.
     */
    @Subscribe(sticky = true)
    fun onEventSticky(event: InspirationPictureDetailPageDataEvent) {
        mIsOfficeInspiration = event.isOfficeInspiration ?: false
        // A null index starts the pager at 0.
        initPictureList(event.data, event.index ?: 0, event.inspirationId)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        activityComponent.inject(this)
    }


    fun addFirstHistory() {
        try {
            // getOrNull gives null for an out-of-range page. With an empty list, addHistory then
            // receives "null" for both ids, and that "null" entity is recorded once like any
            // other.
            val item = mPictureList?.getOrNull(mVpPicture.currentItem)
            addHistory(
                item?.imageGroupEntityId.toString(),
                item?.platformId.toString()
            )
        } catch (e: Exception) {

        }
    }


    /**
     * Both branches add and send only ids not already in mEntityIdList. Calling twice with "a"
     * sends one request.
     */
    fun addHistory(entityId: String, platformId: String) {
        if (mEntityIdList.size > 0) {
            val list3 = mEntityIdList.filter {
                it == entityId
            }
            if (list3.isEmpty()) {
                mEntityIdList.add(entityId)
                mPresenter.addNewHistory(entityId, platformId)
            } else {
            }
        } else {
            mEntityIdList.add(entityId)
            mPresenter.addNewHistory(entityId, platformId)
        }
    }


    /**
     * 首次收藏引导
     */
    fun setGenderGuide(fragment: PictureDetailFragment, view: View?) {
        Log.d("view", "${view == null}")
        // Returns unless the fragment passed in is the one on the pager's current page.
        val currentFragment: PictureDetailFragment = mFragmentAdapter!!.getItem(findViewById<ControlScrollViewPager>(R.id.mVp).currentItem) as PictureDetailFragment
        if (currentFragment.mBlogId != fragment.mBlogId) {
            return
        }
        // The flag is set to true only when view is non-null, just before showGuide. A null view
        // leaves it false, so a later page change can try again.
        var guides: Boolean by SpUtils("DETAIL_PIC_COLLECT_GUIDE", false)

        if (guides) return
        if (view != null) {
            guides = true
            fragment.showGuide()
        }
    }


}
