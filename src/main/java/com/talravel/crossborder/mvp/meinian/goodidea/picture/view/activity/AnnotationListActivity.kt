/*
 * Shows a swipeable pager of picture URLs passed in the intent, with a list of annotations for the
 * current picture below it. Annotation data for each URL is loaded through the presenter and
 * cached in mMap, keyed by URL. On each page change the list is filled from that cache, or a fetch
 * is requested when the URL has no entry yet. Tapping an annotation, the add button or the
 * empty-view button posts a sticky AnnotationDetailBean on EventBus and then starts
 * AnnotationDetailActivity. Deletions go through a confirm dialog to the presenter, and a
 * successful delete makes onDestroy post an AnnotationRefreshEvent.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.AnnotationListContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.AnnotationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.AnnotationRefreshEvent
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.PicAnnotationBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.AnnotationListPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.AnnotationListAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.PicAnnotationListAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.dialog.AnnotationDeleteTipsDialog
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_annotation_list.*

import org.greenrobot.eventbus.EventBus

class AnnotationListActivity : BaseInjectActivity<AnnotationListPresenter>(), AnnotationListContract.View {
    private lateinit var mPicAnnotationListAdapter: PicAnnotationListAdapter
    private lateinit var mAnnotationListAdapter: AnnotationListAdapter

    private var mId = ""
    private var mInspirationId: String? = null
    private var mEntityId = ""
    private var mIsHashAbleEdit = false
    /**
     * Set only by a successful delete, and read in onDestroy to decide whether to broadcast a
     * refresh.
     */
    private var mIsNeedReFreshAnnotation = false

    private val mMainUrlList = arrayListOf<String>()
    /**
     * Annotation data per picture URL. Only onGetPicAnnotationListSuc adds entries. Every click
     * handler looks up the current URL here and shows a toast and does nothing when it is missing.
     */
    private val mMap = hashMapOf<String, PicAnnotationBean>()
    /**
     * URL of the page currently shown. It is the cache key and the mainUrl sent in fetch and
     * delete requests.
     */
    private var mMainUrl = ""

    override fun initWidget() {
        super.initWidget()
        mMainUrlList.clear()
        val mainUrl = intent.getStringArrayListExtra("mainUrl")
        if (mainUrl != null) {
            mMainUrlList.addAll(mainUrl)
        }
        mId = intent.getStringExtra("id") ?: ""
        mInspirationId = intent.getStringExtra("inspirationId")
        mEntityId = intent.getStringExtra("entityId") ?: ""
        mIsHashAbleEdit = intent.getBooleanExtra("isHasAbleEdit", false)

        // Defaults to 0 when the extra is absent. It is used below as a direct index into
        // mMainUrlList.
        val position = intent.getIntExtra("position", 0)

        mTvBack.setOnClickListener { finish() }
        mTvAddNewAnnotation.setOnClickListener {
            val laBean = mMap[mMainUrl]
            if (laBean == null) {
                ToastUtils.showToast("数据异常")
                return@setOnClickListener
            }
            // An empty annotation id with the two trailing true flags marks the detail screen as
            // creating a new annotation rather than opening an existing one.
            EventBus.getDefault().postSticky(AnnotationDetailBean(laBean, "", mMainUrl, mIsHashAbleEdit, mInspirationId ?: "", mEntityId, mId, true, true))
            startActivity(Intent(this, AnnotationDetailActivity::class.java))
            BuriedPointUtil.buriedPoint(this, "meinian_pz_added", "美念-批注列表页-添加批注按钮")
        }

        // mMap is still empty at this point, so the pager adapter starts with an empty copy. Its
        // mDataHash is refreshed after each successful load.
        val map = hashMapOf<String, PicAnnotationBean>()
        map.putAll(mMap)
        mPicAnnotationListAdapter = PicAnnotationListAdapter(mMainUrlList, map, this@AnnotationListActivity, "", {}, {})
        // Selecting an annotation inside the pager opens it by its id. The flag false
        // distinguishes this from the add-new path.
        mPicAnnotationListAdapter.mSelectFunction = select@{ dto, _ ->
            val laBean = mMap[mMainUrl]
            if (laBean == null) {
                ToastUtils.showToast("数据异常")
                return@select
            }
            EventBus.getDefault().postSticky(
                AnnotationDetailBean(
                    laBean,
                    dto.id ?: "",
                    mMainUrl,
                    mIsHashAbleEdit,
                    mInspirationId ?: "",
                    mEntityId,
                    mId,
                    false
                )
            )
            startActivity(Intent(this@AnnotationListActivity, AnnotationDetailActivity::class.java))
        }
        mPicAnnotationListAdapter.mIsHasAuth = mIsHashAbleEdit
        mPhotoVp.adapter = mPicAnnotationListAdapter
        mPhotoVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // getOrNull yields "" for an index outside the list, which then misses the cache
                // and triggers a fetch for "".
                mMainUrl = mMainUrlList.getOrNull(position) ?: ""
                val laBean = mMap[mMainUrl]
                if (laBean == null) {
                    // Type "1" is requested when there is no inspiration id, and "0" otherwise.
                    // The same rule is used in loadData and onResume.
                    mPresenter.getPicAnnotationList(if (mInspirationId.isNullOrEmpty()) "1" else "0", mMainUrl, mId)
                } else {
                    val annotationBean = mMap[mMainUrl]
                    // On a cache hit the list is refilled from cached data without a network call,
                    // and the sheet is collapsed first.
                    mBTL.collapse()
                    mTvAnnotationListTitle.text = "批注列表 ${annotationBean?.baseBlogAnnotationDTOList?.size ?: 0}"
                    mAnnotationListAdapter.setNewData(annotationBean?.baseBlogAnnotationDTOList)
                }
                // For example, selecting index 2 of 5 pictures shows "3/5".
                mTvTitle.text = "${position + 1}/${mMainUrlList.size}"
            }
        })
        mPhotoVp.currentItem = position
        // The URL and title for the starting page are set directly here rather than through
        // onPageSelected. This direct index requires the position extra to lie inside the mainUrl
        // list.
        mMainUrl = mMainUrlList[position]
        mTvTitle.text = "${position + 1}/${mMainUrlList.size}"
        initAnnotationList()

    }

    /**
     * Builds the annotation list adapter, its delete dialog, its item click handler and its empty
     * view. It must run before any load result arrives, because onGetPicAnnotationListSuc uses
     * mAnnotationListAdapter.
     */
    private fun initAnnotationList() {
        mAnnotationListAdapter = AnnotationListAdapter({
            AnnotationDeleteTipsDialog(this) {
                val map = hashMapOf<String, String>()
                map["id"] = "${it.id}"
                map["targetId"] = it.targetId ?: ""
                map["mainUrl"] = mMainUrl
                // Type "0" deletes with the entity and inspiration ids. When there is no
                // inspiration id, type "1" sends only the id, targetId and mainUrl. The type is
                // passed both as the first argument and inside the map.
                if (!mInspirationId.isNullOrEmpty()) {
                    map["entityId"] = mEntityId
                    map["inspirationId"] = mInspirationId ?: ""
                    map["type"] = "0"
                } else {
                    map["type"] = "1"
                }
                mPresenter.deleteAnnotation(map["type"] ?: "0", map)
            }.show()
        })
        //创建默认的线性LayoutManager
        mRvAnnotationList.layoutManager = LinearLayoutManager(this)
        mAnnotationListAdapter.mIsHasAuth = mIsHashAbleEdit
        mRvAnnotationList.adapter = mAnnotationListAdapter
        mAnnotationListAdapter.setOnItemClickListener { _, _, i ->
            val laBean = mMap[mMainUrl]
            if (laBean == null) {
                ToastUtils.showToast("数据异常")
                return@setOnItemClickListener
            }
            EventBus.getDefault().postSticky(
                AnnotationDetailBean(
                    laBean,
                    (mAnnotationListAdapter.data[i] as PicAnnotationBean.BaseBlogAnnotationDTO).id ?: "",
                    mMainUrl,
                    mIsHashAbleEdit,
                    mInspirationId ?: "",
                    mEntityId,
                    mId,
                    false
                )
            )
            startActivity(Intent(this@AnnotationListActivity, AnnotationDetailActivity::class.java))
        }
        val view = layoutInflater.inflate(R.layout.empty_annotation_list, null)
        view.findViewById<TextView>(R.id.mTvAddNewAnnotations).setOnClickListener {
            val laBean = mMap[mMainUrl]
            if (laBean == null) {
                ToastUtils.showToast("数据异常")
                return@setOnClickListener
            }
            EventBus.getDefault().postSticky(AnnotationDetailBean(laBean, "", mMainUrl, mIsHashAbleEdit, mInspirationId ?: "", mEntityId, mId, true, true))
            startActivity(Intent(this, AnnotationDetailActivity::class.java))
            BuriedPointUtil.buriedPoint(this, "meinian_pz_added", "美念-批注列表页-添加批注按钮")
        }
        mAnnotationListAdapter.emptyView = view
        // The empty view stays hidden until the first load succeeds, when isUseEmpty(true) is set.
        // This keeps it from flashing before data arrives.
        mAnnotationListAdapter.isUseEmpty(false)
    }

    override fun loadData() {
        super.loadData()
        // Fetches annotations for whichever page the pager currently shows, using "" when the
        // index has no URL.
        mPresenter.getPicAnnotationList(if (mInspirationId.isNullOrEmpty()) "1" else "0", mMainUrlList.getOrNull(mPhotoVp.currentItem) ?: "", mId)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mIsNeedReFreshAnnotation) {
            // The refresh event carries type 1 only when mInspirationId equals "", and 0
            // otherwise.
            EventBus.getDefault().post(AnnotationRefreshEvent(if (mInspirationId == "") 1 else 0, mInspirationId, mId))
        }
    }

    override fun getLayoutId() = R.layout.activity_annotation_list

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
        mClTitle.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
    }

    /**
     * Handles a loaded annotation set for mMainUrl, the URL current when the result arrives. It
     * caches the set, fills the list and title, and pushes the whole cache to the pager adapter.
     */
    override fun onGetPicAnnotationListSuc(bean: PicAnnotationBean) {
        // The list is reversed in place before caching, so the cached and displayed order is the
        // reverse of the received order.
        bean.baseBlogAnnotationDTOList?.reverse()
        mMap[mMainUrl] = bean
        mAnnotationListAdapter.setNewData(bean.baseBlogAnnotationDTOList)
        // The top add button is hidden when there are no annotations, leaving the empty view's own
        // add button as the only entry point.
        if (bean.baseBlogAnnotationDTOList.isNullOrEmpty()) {
            mTvAddNewAnnotation.visibility = View.GONE
        } else {
            mTvAddNewAnnotation.visibility = View.VISIBLE
        }
        mTvAnnotationListTitle.text = "批注列表 ${bean.baseBlogAnnotationDTOList?.size ?: 0}"
        mAnnotationListAdapter.isUseEmpty(true)
        // After 100 ms the pager adapter's mDataHash is replaced with a copy of the full cache and
        // redrawn.
        AppUtils.runOnUIDelayed({
            mPicAnnotationListAdapter.mDataHash.clear()
            mPicAnnotationListAdapter.mDataHash.putAll(mMap)
            mPicAnnotationListAdapter.notifyDataSetChanged()
        }, 100)
    }

    override fun onDeleteAnnotationListSuc(mainUrl: String, collectId: String, AnnotationId: String) {
        mIsNeedReFreshAnnotation = true
        // Finds the first cached annotation whose id text equals AnnotationId and whose mainUrl
        // matches, then removes it from that URL's cached list. Nothing changes when there is no
        // match.
        mMap[mainUrl]?.baseBlogAnnotationDTOList?.filter { "${it.id}" == AnnotationId && it.mainUrl == mainUrl }?.getOrNull(0)?.let {
            mMap[mainUrl]?.baseBlogAnnotationDTOList?.remove(it)
        }
        // The pager adapter is handed mMap itself here, not a copy as in the delayed refresh.
        mPicAnnotationListAdapter.mDataHash = mMap
        mPicAnnotationListAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the current page on every resume, so changes made in AnnotationDetailActivity
        // appear when returning.
        mPresenter.getPicAnnotationList(if (mInspirationId.isNullOrEmpty()) "1" else "0", mMainUrlList.getOrNull(mPhotoVp.currentItem) ?: "", mId)
        mBTL.collapse()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Redraws the pager pages and relayouts the bottom sheet after a configuration change.
        mPicAnnotationListAdapter.notifyDataSetChanged()
        mBTL.requestLayout()
        mBTL.notifyChanges()
    }
}
