/*
 * Shows a full-screen pager of pictures passed in as JSON through the intent, with a numbered
 * index strip and an "n/total" label that follow the current page. initWidget reads the extras,
 * builds the pager and index adapters, and wires the download, collect and delete actions, and
 * checkDeleteIcon decides whether deletion is offered. Deleting a regular picture sends the
 * remaining gallery to the presenter, and its success callback editBlogImageSuc removes the item
 * from mData, refreshes both adapters and runs checkDeleteIcon again. Deleting an annotation
 * picture posts an event and closes instead. Leaving through the back button, the back key or the
 * pager's first callback posts UpdateCurrentBean with the page id and the current index.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity

import android.Manifest
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.gson.reflect.TypeToken
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.base.BasePictureDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.AddIntoInspirationBlogBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.AddIntoInspirationActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.BlogGalleryBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.WhalePickBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.InspirationPreviewPictureContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.AnnotationToDeletePicEvent
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.ZyPictureDetailPageBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.InspirationPreviewPicturePresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.DeleteTipsDialog
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.InspirationPicturePagerAdapter
import com.talravel.crossborder.mvp.picture_detail.view.adapter.PreviewIndexAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.utils.ToastUtils
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_meinian_preview_picture.*
import org.greenrobot.eventbus.EventBus

class InspirationPreviewPictureActivity : BaseInjectActivity<InspirationPreviewPicturePresenter>(), InspirationPreviewPictureContract.View, ViewPager.OnPageChangeListener {

    /**
     * Sent back in every UpdateCurrentBean so the receiver can tell which page the index belongs
     * to. It is empty when the extra is missing.
     */
    private var mPageId = ""

    /**
     * 是否批注图
     */
    var mIsAnnotationPic = false

    /**
     * Sent with annotation delete events and in the gallery-edit request body.
     */
    var mCollectId = ""

    private val mPreviewIndexAdapter = PreviewIndexAdapter()

    private var mPicturePagerAdapter: InspirationPicturePagerAdapter? = null
    /**
     * Assigned only when download is tapped, so onDestroy checks isInitialized before disposing
     * it.
     */
    private lateinit var mDisposable: Disposable
    /**
     * Parsed from the "dataList" extra and may be null, so every read is null-safe. Successful
     * deletes shrink it in place.
     */
    var mData: ArrayList<ZyPictureDetailPageBean>? = null

    private var mHasAuthDeletePic = false

    private var mBasePictureDialog: BasePictureDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_meinian_preview_picture
    }

    override fun initWidget() {
        super.initWidget()
        // Pushes the title bar below the status bar, because the layout is drawn under it.
        val params = mClTitle.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = StatusBarUtil.getStatusBarHeight(this)

        StatusBarUtil.setDarkMode(this)

        val position = intent?.getIntExtra("index", 0) ?: 0
        val dataJson = intent?.getStringExtra("dataList") ?: ""
        mPageId = intent?.getStringExtra("pageId") ?: ""

        mHasAuthDeletePic = intent?.getBooleanExtra("hasAuthDeletePic", false) ?: false
        mIsAnnotationPic = intent?.getBooleanExtra("isAnnotationPic", false) ?: false

        mCollectId = intent?.getStringExtra("collectId") ?: ""

        val listType = object : TypeToken<ArrayList<ZyPictureDetailPageBean>>() {}.type
        mData = GsonUtil.mGson.fromJson(dataJson, listType)

        // The first callback reports the tapped index back to the opener and closes the screen.
        mPicturePagerAdapter = mData?.let { dataList ->
            InspirationPicturePagerAdapter(dataList, this, { index, bo ->
                EventBus.getDefault().post(UpdateCurrentBean(mPageId, index))
                finish()
            }) { index, bo ->

            }
        }

        // The span count equals the picture count, so all index cells fit on one row.
        mRvIndexList.layoutManager = GridLayoutManager(this, mData?.size ?: 1)
        mRvIndexList.adapter = mPreviewIndexAdapter
        // The index entries are just positions, for example 3 pictures give [0, 1, 2].
        val indexData = mutableListOf<Int>()
        mData?.forEachIndexed { index, _ ->
            indexData.add(index)
        }
        mRvIndexList.addItemDecoration(RecyclerItemDecoration(84, AppUtils.dp2px(4f)))
        mPreviewIndexAdapter.setNewData(indexData)

        mTvBack.setOnClickListener {
            EventBus.getDefault().post(UpdateCurrentBean(mPageId, mViewBanner.currentItem))
            finish()
        }
        mViewBanner.adapter = mPicturePagerAdapter
        mViewBanner.addOnPageChangeListener(this)
        // Set after the adapter is attached, so the requested page exists. For index 2 of 5
        // pictures the label reads "3/5".
        mViewBanner.currentItem = position
        mTvProgress.text = "${position + 1}/${mData?.size ?: 0}"

        mViewShaodow.setOnClickListener {  }
        mViewDownloadClick.setOnClickListener {
            // requestEachCombined emits one result for both permissions. It is granted only if
            // both are granted, and it has the rationale flag if any was denied without "don't ask
            // again". Otherwise the user must open system settings.
            mDisposable = RxPermissions(this).requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe {
                    when {
                        it.granted -> {
                            val imageList = arrayListOf<String>()
                            // Only the current page's URL is downloaded, and a single space is
                            // sent when it is missing.
                            imageList.add(mData?.getOrNull(mViewBanner.currentItem)?.url ?: " ")
                            mPresenter.startDownload(imageList)
                        }
                        it.shouldShowRequestPermissionRationale -> ToastUtils.showToast("请先授权所需权限")
                        else -> ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                    }
                }
        }

        mViewCollectClick.setOnClickListener {
            // Both the blog entry and the pick bean are built from the first picture in mData,
            // whichever page is showing.
            val nowPic: ZyPictureDetailPageBean? = mData?.getOrNull(0)
            //收藏到灵感
            val addMeBlogList = java.util.ArrayList<AddIntoInspirationBlogBean>()
            addMeBlogList.add(
                AddIntoInspirationBlogBean(
                    mData?.getOrNull(0)?.imageGroupEntityId ?: "", mData?.getOrNull(0)?.platformId
                        ?: 11, inspirationId = mData?.getOrNull(0)?.inspirationId
                )
            )
            //收藏到爱逮
            val whalePickBean = WhalePickBean()
            whalePickBean.mainUrl = nowPic?.url
            whalePickBean.itemName = nowPic?.itemDataDTO?.itemTitle
            whalePickBean.shopId = nowPic?.itemDataDTO?.shopId
            whalePickBean.shopName = nowPic?.itemDataDTO?.shopName
            whalePickBean.itemId = nowPic?.itemDataDTO?.itemId
            whalePickBean.categoryId = nowPic?.itemDataDTO?.categoryId
            whalePickBean.price = nowPic?.itemDataDTO?.price
            // The callback is registered before quickCollect runs. It posts a sticky event with
            // code 16 carrying both beans as JSON, so subscribers that register later still
            // receive it, and then opens the add-to-inspiration screen.
            mQuickCollectManager.registerOnCollectByManualCallback {
                EventBus.getDefault().postSticky(
                    com.talravel.aidata.common.frame.base.BaseEventBean(
                        16,
                        GsonUtil.mGson.toJson(addMeBlogList),
                        null,
                        GsonUtil.mGson.toJson(whalePickBean)
                    )
                )
                val intent = Intent(this, AddIntoInspirationActivity::class.java)
                intent.putExtra("url", nowPic?.url)
                intent.putExtra("isItem", "0")
                startActivity(intent)
                overridePendingTransition(R.anim.activity_pop_open, R.anim.activity_pop_stay)
            }
            mQuickCollectManager.quickCollect(addMeBlogList)
        }

        // Annotation pictures hide the type group and both collect actions.
        if (mIsAnnotationPic) {
            // 如果是批注图，隐藏图片类型的区分
            mGroupType.visibility = View.GONE
            // 如果是批注图，隐藏Buy
            mViewCollectBuyClick.visibility = View.GONE
            mTvIconCollectBuy.visibility = View.GONE
            mTvCollectBuy.visibility = View.GONE

            mViewCollectClick.visibility = View.GONE
            mTvIconCollect.visibility = View.GONE
            mTvCollect.visibility = View.GONE
        }

        // Runs last because it reads the flags and the mData set above.
        checkDeleteIcon()
    }

    /**
     * Deletion needs permission, plus either exactly one annotation picture or more than one
     * regular picture. A regular gallery therefore can never lose its last image. Two regular
     * pictures show the icon, and after one is deleted the next check hides it.
     */
    private fun checkDeleteIcon() {
        if (mHasAuthDeletePic && ((mData?.size == 1 && mIsAnnotationPic) || ((mData?.size
                ?: 0) > 1 && !mIsAnnotationPic))
        ) {
            mIconDelete.visibility = View.VISIBLE

            // The listener is set again on every check, which replaces the old one.
            mIconDelete.setOnClickListener {
                DeleteTipsDialog(
                    this, "提示",
                    if (mIsAnnotationPic) "确认删除批注图片？删除后不可恢复"
                    else "确认删除款式图片？删除后不可恢复"
                ) {
                    // The target is found by the current page's URL. If there is no URL,
                    // confirming does nothing.
                    mData?.getOrNull(mViewBanner.currentItem)?.url?.let {

                        if (mIsAnnotationPic) {
                            EventBus.getDefault().post(AnnotationToDeletePicEvent(mCollectId))
                            finish()
                        } else {
                            val mBlogGalleryList = mutableListOf<BlogGalleryBean>()
                            // Every item with the target URL is left out. Each kept item gets
                            // mBlogGalleryList.size as its index, so the indexes run 0..n-1
                            // without gaps: deleting b from [a, b, c] gives a=0, c=1.
                            mData?.forEach { picItem ->
                                if (picItem.url != it) {
                                    mBlogGalleryList.add(
                                        BlogGalleryBean(picItem.imageGroupEntityId, mBlogGalleryList.size, picItem.url, picItem.platformId)
                                    )
                                }
                            }

                            val hashMap = HashMap<String, Any>()
                            hashMap["blogGalleryList"] = mBlogGalleryList
                            hashMap["collectId"] = mCollectId

                            val json = GsonUtil.mGson.toJson(hashMap)
                            // The URL and position go to the presenter so that editBlogImageSuc
                            // can check it is still removing the same item.
                            mPresenter.editBlogImage(NetworkUtils.buildJsonMediaType(json), it, mViewBanner.currentItem)
                        }
                    }
                }.show()
            }
        } else {
            mIconDelete.visibility = View.GONE
        }
    }

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setColor(this, AppUtils.getColor(R.color.black))
    }

    override fun onPageSelected(position: Int) {
        mPreviewIndexAdapter.setCurrentPosition(position)
        mTvProgress.text = "${position + 1}/${mData?.size ?: 0}"
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The index is posted before the default handling closes the activity.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(UpdateCurrentBean(mPageId, mViewBanner.currentItem))
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBasePictureDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
        // Disposes only when a permission request was actually made and is still active.
        if (::mDisposable.isInitialized && !mDisposable.isDisposed) {
            mDisposable.dispose()
        }
        // Undoes the setDarkMode call in initWidget.
        StatusBarUtil.setLightMode(this)
    }

    override fun editBlogImageSuc(deleteUrl: String, position: Int) {
        // A stale callback is ignored: the item at position must still exist and have the deleted
        // URL.
        val mWillDeleteBean = mData?.getOrNull(position)
        mWillDeleteBean ?: return
        if (mData == null || mWillDeleteBean.url != deleteUrl || mData?.contains(mWillDeleteBean) == false) return

        if (deleteUrl == mWillDeleteBean.url) {
            val imageGroupEntityId = mData?.getOrNull(0)?.imageGroupEntityId
            // Event code 17 carries the first picture's imageGroupEntityId, read before the
            // removal below.
            EventBus.getDefault().post(com.talravel.aidata.common.frame.base.BaseEventBean(17, imageGroupEntityId))
            mData?.remove(mWillDeleteBean)
            mPicturePagerAdapter?.mData = mData ?: arrayListOf()
            mPicturePagerAdapter?.notifyDataSetChanged()

            // If the last page was deleted, the pager steps back one page. With 3 items, deleting
            // index 2 leaves size 2, which equals position, so newPos is 1 and the label reads
            // "2/2". Deleting index 0 keeps 0, which now shows the former second picture.
            val newPos = if (mData?.size == position) position - 1 else position
            mViewBanner.currentItem = newPos
            mTvProgress.text = "${newPos + 1}/${mData?.size ?: 0}"

            val indexData = mutableListOf<Int>()
            mData?.forEachIndexed { index, _ ->
                indexData.add(index)
            }
            // A new layout manager is needed because the span count must match the new size.
            mRvIndexList.layoutManager = GridLayoutManager(this, mData?.size ?: 1)
            mPreviewIndexAdapter.setNewData(indexData)
            mPreviewIndexAdapter.setCurrentPosition(newPos)

            // Runs again because the smaller list may no longer allow deletion.
            checkDeleteIcon()
        }
    }

}
