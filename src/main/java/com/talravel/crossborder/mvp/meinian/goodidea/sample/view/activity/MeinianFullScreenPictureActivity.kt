/*
 * Shows a list of images, passed in as intent extras, in a full-screen pager. A grid of index
 * cells and an "n/total" counter follow the pager through onPageSelected. The download button
 * saves the visible image once storage permission is granted, and the collect button runs a quick
 * collect through QuickCollectManager that can open AddIntoInspirationActivity. EventBus is
 * registered in initWidget and unregistered in onDestroy. While registered, the activity receives
 * sticky event 95 and posts the current page index back as event 82 or 72.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.mvp.e_business.view.adapter.BigPicturePagerAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.manager.QuickCollectManager
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.AddIntoInspirationBlogBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.AddIntoInspirationActivity
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.PictureIndexEventBean
import com.talravel.crossborder.mvp.picture_detail.view.adapter.PicturePagerAdapter
import com.talravel.crossborder.mvp.picture_detail.view.adapter.PreviewIndexAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.widget.EmptyView

import kotlinx.android.synthetic.main.fragment_meinian_preview_picture.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MeinianFullScreenPictureActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    private var mPicturePagerAdapter: PicturePagerAdapter? = null
    private var mData: ArrayList<String>? = null

    /**
     * Filled from the "id" extra, or "" when it is absent. An empty id hides every collect control
     * at the end of initWidget.
     */
    private var mId = ""

    /**
     * Set only by sticky event 95 and sent as the last field of event 16 when collecting. It stays
     * "" if no such event arrives.
     */
    var mWhalePickBeanString = ""

    /**
     * The intent default of -1 means no source position. This field decides whether index events
     * go out as 82 (with the position) or 72 (index only).
     */
    private var mPosition: Int? = null

    /**
     * Falls back to 8 when the intent has no "platform" extra, and is sent as the platform of the
     * collected blog bean.
     */
    private var mPlatformId = 8

    private val mPreviewIndexAdapter = PreviewIndexAdapter()

    /**
     * The EmptyView passes the manager's loading show and hide calls to this activity's own
     * indicator.
     */
    override var mQuickCollectManager: QuickCollectManager = QuickCollectManager(object : EmptyView(this@MeinianFullScreenPictureActivity) {
        override fun showLoading() {
            this@MeinianFullScreenPictureActivity.showLoading()
        }

        override fun hideLoading() {
            this@MeinianFullScreenPictureActivity.hideLoading()
        }
    })

    override fun initWidget() {
        mQuickCollectManager.onCreate()
        super.initWidget()
        EventBus.getDefault().register(this)
        StatusBarUtil.setTransparentForWindow(this)
        val index = intent.getIntExtra("index", 0)
        mData = intent.getStringArrayListExtra("dataList")
        mId = intent.getStringExtra("id") ?: ""
        mPlatformId = intent.getIntExtra("platform", 8)
        mPosition = intent.getIntExtra("position", -1)
        // The adapter is built only when "dataList" is present. Its callback posts the visible
        // page. For example, position 3 on page 2 posts PictureIndexEventBean(3, 2) as event 82,
        // while a position of -1 posts just 2 as event 72.
        mData?.let { data ->
            mPicturePagerAdapter = BigPicturePagerAdapter(data, this) { i, list ->
                if (mPosition != null && mPosition != -1) {
                    EventBus.getDefault().post(BaseEventBean(82, PictureIndexEventBean(mPosition!!, mViewBanner.currentItem)))
                }  else {
                    EventBus.getDefault().post(BaseEventBean(72, mViewBanner.currentItem))
                }

            }
        }

        // The window is made transparent on the line above, so the title bar is pushed down by the
        // status bar height to avoid drawing under it.
        mClTitle.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        mIconDelete.visibility = View.GONE
        mViewBanner.adapter = mPicturePagerAdapter
        mViewBanner.addOnPageChangeListener(this)
        // The starting page is set after the adapter is attached. With index 0 and five images,
        // the counter reads "1/5".
        mViewBanner.currentItem = index
        mTvProgress.text = "${index + 1}/${mData?.size ?: 0}"
        mTvBack.setOnClickListener {
            supportFinishAfterTransition()
            finish()
        }

        mRvIndexList.addItemDecoration(RecyclerItemDecoration(84, AppUtils.dp2px(4f)))
        // The grid gets one span per image, so all index cells sit in one row. It uses 1 span when
        // the list is null.
        mRvIndexList.layoutManager = GridLayoutManager(this, mData?.size ?: 1)
        mRvIndexList.adapter = mPreviewIndexAdapter
        // Builds the index list 0 to n-1, so three images give [0, 1, 2].
        val mutableListOf = mutableListOf<Int>()
        mData?.forEachIndexed { i, _ ->
            mutableListOf.add(i)
        }

        mPreviewIndexAdapter.setNewData(mutableListOf)

        mViewDownloadClick.setOnClickListener {
            // Without permission the click only asks for it. The save then happens in
            // onRequestPermissionsResult instead.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermission()
                return@setOnClickListener
            }
            // This is the path of the visible page. A null or empty path shows the failure toast
            // instead of saving.
            val filePath = mData?.get(mViewBanner.currentItem)
            if (filePath.isNullOrEmpty()) {
                ToastUtils.showToast("保存图片失败")
                return@setOnClickListener
            }
            AppUtils.saveToGallery(this, filePath)
            ToastUtils.showToast(resources.getString(R.string.save_success))
        }

        val isWhalePick: Boolean by SpUserInfoUtils("isWhalePick", false)

        mGroupType.visibility = View.GONE

        //点击收藏
        mViewCollectClick.setOnClickListener {
            // Collecting always uses the first image's URL, not the current page's. It is null
            // when the list is empty.
            val innerUrl: String? = mData?.getOrNull(0)
            val blogList = arrayListOf<AddIntoInspirationBlogBean>()
            blogList.add(AddIntoInspirationBlogBean(mId, mPlatformId, null, innerUrl))
            // The callback is registered before quickCollect runs. When it fires, it posts sticky
            // event 16 with the blog list as JSON, then opens AddIntoInspirationActivity with the
            // URL and "isItem" set to "0".
            mQuickCollectManager.registerOnCollectByManualCallback {
                Log.d("mWhalePickBeanString", mWhalePickBeanString)
                EventBus.getDefault().postSticky(BaseEventBean(16, GsonUtil.mGson.toJson(blogList), null, mWhalePickBeanString))
                val intent = Intent(this, AddIntoInspirationActivity::class.java)
                intent.putExtra("url", innerUrl)
                intent.putExtra("isItem", "0")
                startActivity(intent)
                overridePendingTransition(R.anim.activity_pop_open, R.anim.activity_pop_stay)
            }
            mQuickCollectManager.quickCollect(blogList)
        }
        if (mWhalePickBeanString == "") {
            mGroupType.visibility = View.GONE
        }
        // With no id there is nothing to collect, so the collect button, its label and its icon
        // are hidden.
        if (mId == "") {
            mViewCollectClick.visibility = View.GONE
            mTvCollect.visibility = View.GONE
            mTvIconCollect.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_meinian_preview_picture
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Highlights the matching index cell and updates the counter. Moving to page 4 of 6 shows
     * "5/6".
     */
    override fun onPageSelected(position: Int) {
        mPreviewIndexAdapter.setCurrentPosition(position)
        mTvProgress.text = "${position + 1}/${mData?.size ?: 0}"
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * When the system says a rationale should be shown, the code only shows a toast pointing to
     * the settings. Otherwise it requests the permission with code 101, which
     * onRequestPermissionsResult checks.
     */
    private fun requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToastUtils.showToast("保存图片失败，请点击\"设置\"-\"应用权限\"打开所需权限")
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 101)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The save succeeds only for request 101 with exactly one granted result. If the visible
        // page has no path, the method returns without any toast.
        val isSuccess = if (requestCode == 101 && grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val filePath = mData?.getOrNull(mViewBanner.currentItem)
            if (filePath == null) {
                return
            }

            AppUtils.saveToGallery(this, filePath)

            true
        } else {
            false
        }
        if(isSuccess) {
            ToastUtils.showToast(resources.getString(R.string.save_success))
        } else {
            ToastUtils.showToast("保存图片失败，请点击\"设置\"-\"应用权限\"打开所需权限")
        }
    }

    /**
     * On the back key the current index is posted just as the pager callback does it, and then
     * default key handling continues.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mPosition != null && mPosition != -1) {
                EventBus.getDefault().post(BaseEventBean(82, PictureIndexEventBean(mPosition!!, mViewBanner.currentItem)))
            } else {
                EventBus.getDefault().post(BaseEventBean(72, mViewBanner.currentItem))
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * On API level 26 the base orientation setup is skipped.
     */
    override fun setScreenOrientation() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return
        }
        super.setScreenOrientation()
    }

    /**
     * Releases the manager and stops EventBus delivery, matching the registration made in
     * initWidget.
     */
    override fun onDestroy() {
        super.onDestroy()
        mQuickCollectManager.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Because this subscriber is sticky, an event 95 posted before this activity registered is
     * still delivered when it registers. Its sub-object is cast to String.
     */
    @Subscribe(sticky = true)
    fun onEventSticky(event: BaseEventBean) {
        if(event.eventId == 95) {
            event.eventSubObj?.let {
                mWhalePickBeanString = it as String
            }
        }
    }

    /**
     * Runs the default back handling first and then the shared-element exit transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        supportFinishAfterTransition()
    }
}
