package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.widget.ControlScrollViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.FragmentAdapter
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.dialog.JumpToZhiyiConfirmDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.InspirationDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.InspirationImpl
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckUrlBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.InspirationDetailPresent
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.InspirationDetailDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.InspirationShareDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.InspirationDetailListFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.MoreInspirationFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.SubInspirationListFragment
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.InspirationPictureDetailPageDataEvent
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.InspirationPictureDetailPageActivity
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.AppUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class InspirationDetailActivity : BaseInjectActivity<InspirationDetailPresent>(),  InspirationDetailContract.View {

    var mInspirationBean: InspirationDetailBean? = null
    private var mShareDialog: InspirationShareDialog? = null
    private var mIsBatch = false
    private var mLink = ""
    private lateinit var shareUrl: String
    lateinit var mId: String
    var mFragmentList = ArrayList<Fragment>()
    private var mTitlesList = ArrayList<String>()

    private val mUploadCallback: InspirationDetailUploadCallback = InspirationDetailUploadCallback(this)

    private var mInspirationDetailDialog: InspirationDetailDialog? = null

    private var mChooseLayoutAll: InspirationImpl? = null //筛选

    private fun initViewPager() {
        //如果已经有数据不再加载
        if (mFragmentList.size > 0) {
            return
        }

        mTitlesList.clear()
        mTitlesList.addAll(resources.getStringArray(R.array.array_inspiration_detail_title))
        // When the stored flag is 0, the "更多灵感" tab is dropped from the titles before any fragment
        // is built. Titles and fragments then stay the same length and in the same order.
        val blogRecommend: Int by SpUserInfoUtils("meinian_blog_recommend", 0)
        if (blogRecommend == 0) {
            mTitlesList.remove("更多灵感")
        }

        // This is posted sticky before the fragments exist, so a fragment that subscribes later
        // still receives the current bean under event id 99.
        EventBus.getDefault().postSticky(BaseEventBean(99, mInspirationBean))
        mTitlesList.forEach {
            when (it) {

                "全部款式" -> {
                    val fragment = InspirationDetailListFragment()
                    val bundle = Bundle()
                    bundle.putString("id", mId)
                    bundle.putString("url", mPresenter.mUrl)
                    bundle.putString("shareUrl", shareUrl)
                    fragment.arguments = bundle
                    mFragmentList.add(fragment)
                }

                "子灵感集" -> {
                    initSortList()
                    val fragment = SubInspirationListFragment()
                    val bundle = Bundle()
                    bundle.putString("id", mId)
                    bundle.putString("url", mPresenter.mUrl)
                    fragment.arguments = bundle
                    mFragmentList.add(fragment)
                }

                "更多灵感" -> {
                    initMoreInspiration()
                    val fragment = MoreInspirationFragment()
                    val bundle = Bundle()
                    bundle.putString("id", mId)
                    bundle.putString("url", mPresenter.mUrl)
                    fragment.arguments = bundle
                    mFragmentList.add(fragment)
                }
            }
        }

        val adapter = FragmentAdapter(supportFragmentManager, mTitlesList.toTypedArray(),
                mFragmentList, false)
        findViewById<ControlScrollViewPager>(R.id.mVp).adapter = adapter
        // The limit equals the tab count, so every tab's fragment stays alive while the user
        // switches pages.
        findViewById<ControlScrollViewPager>(R.id.mVp).offscreenPageLimit = mTitlesList.size
        findViewById<SlidingTabLayout>(R.id.mStl).visibility = View.VISIBLE
        findViewById<SlidingTabLayout>(R.id.mStl).setViewPager(findViewById<ControlScrollViewPager>(R.id.mVp), mTitlesList.toTypedArray())

        findViewById<ControlScrollViewPager>(R.id.mVp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                changePage(position)
                // Only the "全部款式" page uses the filter count. Other pages hide the batch and
                // filter layers and show the plain title bar.
                if (mTitlesList[position] == "全部款式") {
                    setFilterNum()
                } else {
                    findViewById<View>(R.id.mFlBatch).visibility = View.GONE
                    findViewById<View>(R.id.mFlRoot).visibility = View.GONE
                    findViewById<View>(R.id.mFlTitle).visibility = View.VISIBLE
                    findViewById<View>(R.id.mIvBack).visibility = View.VISIBLE
                }
            }
        })

        changePage(0)
    }

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
        findViewById<View>(R.id.viewTopPadding).layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        getMUploadStyleManager().unRegisterCallback(mUploadCallback)
        EventBus.getDefault().unregister(this)

        // A non-empty presenter URL means this screen was opened from a link. The stored enterType
        // is then reset to an empty string on exit.
        if (mPresenter.mUrl != "") {
            var enterType: String by SpUserInfoUtils("enterType", "")
            Log.d("enterType", enterType)
            enterType = ""
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first closes an open filter panel, then leaves batch mode, and only then falls
        // through to the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && findViewById<FrameLayout>(R.id.mFlRoot).visibility == View.VISIBLE) {
            if (mChooseLayoutAll != null) {
                mChooseLayoutAll!!.hide()
                return true
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && mIsBatch) {
            changeStatusToNormal()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code -1 is Activity.RESULT_OK. Either date may come back null and is passed on as
        // an empty string.
        if (requestCode == 210 && resultCode == -1) {
            if (data != null) {
                val starDate = data.getStringExtra("startDate")
                val endDate = data.getStringExtra("endDate")
                mChooseLayoutAll?.onDatePickerResult(starDate ?: "", endDate ?: "")
            }
        }
    }

    override fun onLinkSuc(data: String?) {
        val httpType: Int by SpUtils("http_type", 1)
        httpType
        mLink = "https://share.example/visitor/insColl/detail/h5?shareUrl=$data"
        mShareDialog?.setMLink(mLink)
    }

    override fun onEditShareStatus(shareStatus: Int) {
        mInspirationBean?.let {
            mInspirationBean?.shareStatus = shareStatus
        }
    }

    override fun onDeleteInspirationSuc() {
        if (mInspirationDetailDialog?.isShowing == true) {
            mInspirationDetailDialog?.dismiss()
        }

        // Event 66 with "delete" and this id tells other screens to drop the set. This screen's
        // own refresh handler would also match it, but finish() runs first.
        EventBus.getDefault().post(BaseEventBean(66,"delete", mId))
        finish()
    }

    override fun onSetTopSuc(isSetTop: Boolean) {
        mInspirationBean?.let {
            mInspirationBean?.topStatus = if (isSetTop) "1" else "0"
        }
        // The empty event object makes listeners, including this activity, reload the inspiration
        // info instead of closing.
        EventBus.getDefault().post(BaseEventBean(66,"", mId))
    }

    override fun onCheckLinkResult(link: String, data: CheckUrlBean?) {
        data ?: return
        when (data.type) {
            1,
            2,
            4,
            5 -> JumpToZhiyiConfirmDialog(this).show()
            3 -> {
                val mDataInfo = mutableListOf<BasePictureBean>()
                // Only the first id of a comma-separated list is used. For example, "a,b" gives
                // "a", and an empty or null value gives "".
                val unionId = when {
                    data.unionIds.isNullOrEmpty() -> ""
                    data.unionIds!!.contains(",") -> data.unionIds!!.split(",")[0]
                    else -> data.unionIds!!
                }
                val blogId = when {
                    data.blogIds.isNullOrEmpty() -> ""
                    data.blogIds!!.contains(",") -> data.blogIds!!.split(",")[0]
                    else -> data.blogIds!!
                }
                // A missing platform id falls back to 11. A non-numeric value makes toInt() throw.
                val platformId = when {
                    data.platformId.isNullOrEmpty() -> 11
                    else -> data.platformId!!.toInt()
                }
                mDataInfo.add(
                        BasePictureBean(
                                blogId = blogId,
                                platformId = platformId,
                                unionId = unionId
                        )
                )
                val intent = Intent(this, InspirationPictureDetailPageActivity::class.java)
                // The picture page reads its entry data from this sticky event, so it must be
                // posted before the activity starts.
                EventBus.getDefault().postSticky(
                        InspirationPictureDetailPageDataEvent(
                                entryData = mDataInfo,
                                clickPosition = 0,
                                id = mId,
                                isChannelShare = mInspirationBean?.isOfficialInspiration() == "1",
                                mFixedTags = mInspirationBean?.loginUserInfo?.inspirationPermissions
                        )
                )
                intent.putExtra("shareUrl", shareUrl)
                startActivity(intent)
            }
            else -> {
                // Any other link type is handed to the system as a view intent for the raw link.
                val uri = Uri.parse(link)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
    }
    fun setFilterNum() {
        // This assumes index 0 is an InspirationDetailListFragment, which holds only while "全部款式"
        // is the first title in the array.
        val filterNum = (mFragmentList[0] as InspirationDetailListFragment).getFilterNum()
        if (filterNum == 0) {
            findViewById<TextView>(R.id.mTvChooseNum).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.mTvChooseNum).visibility = View.VISIBLE
        }

        // The text compared to "1" here is the previous count, because the new count is written
        // only after this check.
        if (mFragmentList.size > 0) {
            (mFragmentList[0] as InspirationDetailListFragment).setMIsUnChangeFilter(
                    findViewById<TextView>(R.id.mTvChooseNum).visibility == View.GONE
                            || (findViewById<TextView>(R.id.mTvChooseNum).text == "1"
                            && (mInspirationBean?.parentId ?: 0) > 0))
        }

        // The badge text is updated last, after the previous value has been read above.
        findViewById<TextView>(R.id.mTvChooseNum).text = filterNum.toString()
    }

    @Subscribe
    fun refresh(data: BaseEventBean) {
        // The event is ignored once the activity is finishing or destroyed, so no reload runs on a
        // dead screen.
        if (data.eventId == 66 && !isFinishing && !isDestroyed) {
            // Only a delete for this same id closes the screen. Any other event 66 reloads the
            // info.
            if ((data.eventObj as String?) == "delete" && data.eventObjId == mId) {
                finish()
            }else {
                mPresenter.loadInspirationInfo()
            }
        }
    }

    private fun showSettingTips(view: View) {
        // The tips action is deferred by 200 ms and runs on the UI thread.
        AppUtils.runOnUIDelayed({ showSettingTipsAction(this) }, 200L)
    }
}
