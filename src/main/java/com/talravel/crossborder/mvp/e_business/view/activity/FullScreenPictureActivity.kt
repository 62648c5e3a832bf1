/*
 * Shows a list of picture URLs full screen in a swipeable pager, with a row of index markers and
 * an "n/total" counter. initWidget reads the product, platform, colour, start URL and picture list
 * from the intent and wires the UI. loadData asks the presenter for goods details. The result
 * comes back through onRefreshGoodsOrSkcDetailSuccess, which builds the colour tags and may
 * replace the picture list. mData, mPicUrl and mColorId are shared state: they are rewritten by
 * page changes, tag selection and that callback, and read by download, collect and finish.
 */
package com.talravel.crossborder.mvp.e_business.view.activity

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.e_business.impl.FullScreenPictureContract
import com.talravel.crossborder.mvp.e_business.model.FullScreenPictureRefreshEventBean
import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.mvp.e_business.presenter.FullScreenPicturePresenter
import com.talravel.crossborder.mvp.e_business.view.adapter.BigPicturePagerAdapter
import com.talravel.crossborder.mvp.e_business.view.dialog.OriginPictureTipDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.AddIntoInspirationBlogBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.AddIntoInspirationActivity
import com.talravel.crossborder.mvp.picture_detail.view.adapter.PicturePagerAdapter
import com.talravel.crossborder.mvp.picture_detail.view.adapter.PreviewIndexAdapter
import com.talravel.crossborder.mvp.picture_detail.view.dialog.PicDownloadBottomDialog
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.download_pic.PictureDownloadUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.skc.SkcTagSelector
import com.talravel.crossborder.widget.skc.TagItem
import kotlinx.android.synthetic.main.fragment_preview_picture.*
import org.greenrobot.eventbus.EventBus

/**
 * Registers itself as the pager's page-change listener, so onPageSelected keeps the counter,
 * markers and current URL in step with swipes.
 */
class FullScreenPictureActivity : BaseInjectActivity<FullScreenPicturePresenter>(), FullScreenPictureContract.View, ViewPager.OnPageChangeListener {

    private var mPosition = 0

    /**
     * Picture URLs now on screen; an index into it is a pager page, a marker position and an index
     * into mIdList.
     */
    val mData = arrayListOf<String>()

    private var mProductId = ""

    private var mPlatformType = ""

    /**
     * URL of the visible picture. It starts as the "url" extra, follows page changes, is cleared
     * on tag selection and is reported in finish.
     */
    private var mPicUrl = ""

    /**
     * Selected colour id. An empty value means the main product pictures and plain product-id
     * downloads.
     */
    private var mColorId = ""

    private var mPicturePagerAdapter: PicturePagerAdapter? = null

    /**
     * Ids from the "idList" extra, read at the same index as mData when collecting.
     */
    private val mIdList = arrayListOf<String>()

    private val mPreviewIndexAdapter = PreviewIndexAdapter()

    private var mOriginPictureTipDialog: OriginPictureTipDialog? = null

    private var mPicDownloadBottomDialog: PicDownloadBottomDialog? = null

    /**
     * Null until the presenter delivers details; setPicListData needs it for the main picture
     * list.
     */
    private var mMainGoodsInfoBean: GoodsCommonDataInfo? = null

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun initWidget() {
        super.initWidget()
        StatusBarUtil.setTransparentForWindow(this)
        // Missing extras become empty strings. An empty productId means a plain preview: no colour
        // tags, and downloads skip the option dialog.
        mProductId = intent.getStringExtra("productId") ?: ""
        mPlatformType = intent.getStringExtra("platformType") ?: ""
        mPicUrl = intent.getStringExtra("url") ?: ""
        mColorId = intent.getStringExtra("colorId") ?: ""
        mPicturePagerAdapter = BigPicturePagerAdapter(mData, this){ _, _ ->
            onBackPressed()
        }
        // Start page is the index of the "url" extra in picList, or 0 if it is absent; for picList
        // [a, b, c] and url b, position is 1.
        var position = 0
        val picList = intent.getStringArrayListExtra("picList")
        picList?.let {
            mPicturePagerAdapter?.mData?.clear()
            mPicturePagerAdapter?.mData?.addAll(it)
            position = if (it.contains(mPicUrl)){
                it.indexOf(mPicUrl)
            }else{
                0
            }
        }

        intent.getStringArrayListExtra("idList")?.let {
            mIdList.addAll(it)
        }

        // With no ids the download and camera icons show; with ids the collect group replaces
        // them.
        if (mIdList.isEmpty()) {
            mGroup.changeVisibleState(false)
            mIconDownload.changeVisibleState(true)
            mIconCamera.changeVisibleState(true)
        } else {
            mGroup.changeVisibleState(true)
            mIconDownload.changeVisibleState(false)
            mIconCamera.changeVisibleState(false)
        }

        // The window is made transparent above, so the title bar is pushed down by the status bar
        // height.
        mClTitle.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)

        mViewBanner.adapter = mPicturePagerAdapter
        mViewBanner.setCurrentItem(position,false)
        mViewBanner.addOnPageChangeListener(this)

        mTvBack.setOnClickListener {
            onBackPressed()
        }

        initSkcTagSelector()

        mRvIndexList.adapter = mPreviewIndexAdapter

        mTvOriginPic.setOnClickListener {
            if (mOriginPictureTipDialog == null) {
                mOriginPictureTipDialog = OriginPictureTipDialog(this)
            }
            mOriginPictureTipDialog?.show()
        }

        mIconDownload.setOnClickListener {
            showDownLoadDialog()
        }

        mViewDownloadClick.setOnClickListener {
            showDownLoadDialog()
        }

        mIconCamera.setOnClickListener{
            openImageSearch(mPicUrl, AppUtils.transformToPlatformId(mPlatformType))
        }

        mViewCollectClick.setOnClickListener {
            // Ignores rapid repeat taps so one collect is not sent twice.
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            val currentItem = mViewBanner.currentItem
            val forCollect = arrayListOf<AddIntoInspirationBlogBean>()
            // The current pager index is used for both mIdList and mData, so the two lists must
            // stay aligned and equally long.
            val item = AddIntoInspirationBlogBean(mIdList[currentItem], -1000, null
                , mData[currentItem] ?: "", null, null)
            forCollect.add(item)

            // On success the callback posts the list as a sticky event, so it stays available to
            // subscribers that register later, then opens the inspiration screen.
            mQuickCollectManager.registerOnCollectByManualCallback {
                //注册监听成功回调
                EventBus.getDefault().postSticky(BaseEventBean(16, GsonUtil.mGson.toJson(forCollect)))
                val intent = Intent(this, AddIntoInspirationActivity::class.java)
                intent.putExtra("url", mData[currentItem] ?: "")
                startActivity(intent)
                overridePendingTransition(R.anim.activity_pop_open, R.anim.activity_pop_stay)
            }
            mQuickCollectManager.quickCollect(forCollect)
        }

        // The listener was added after setCurrentItem, and position 0 fires no selection, so this
        // call sets mPicUrl, the marker and the counter for the first page.
        onPageSelected(position)

    }

    /**
     * Without a product id the current picture is downloaded at once. Otherwise one option dialog
     * is created lazily and reused: ALL takes the main product pictures, falling back to mData;
     * SKC takes mData under getDownLoadId; SINGLE takes the current picture.
     */
    private fun showDownLoadDialog() {

        if (mProductId.isEmpty()){
            val url = mData.getOrNull(mViewBanner.currentItem)?:""
            startDownload(url)
            return
        }

        if (mPicDownloadBottomDialog == null){
            mPicDownloadBottomDialog = PicDownloadBottomDialog(this){
                when(it){
                    PicDownloadBottomDialog.DownLoadType.ALL -> {
                        val mainDownList = if (mMainGoodsInfoBean?.picList.isNullOrEmpty())
                            mData else mMainGoodsInfoBean?.picList
                        mainDownList?.let { list ->
                            startDownload(list, if (mProductId.isEmpty()) null else mProductId)
                        }
                    }
                    PicDownloadBottomDialog.DownLoadType.SKC -> {
                        startDownload(mData, getDownLoadId())
                    }
                    PicDownloadBottomDialog.DownLoadType.SINGLE -> {
                        val url = mData.getOrNull(mViewBanner.currentItem)?:""
                        startDownload(url)
                    }
                    else -> {

                    }
                }
            }
        }

        // Statuses are recomputed on every open because the selected colour and the current page
        // can change between opens.
        val mainDownloadStatus = PictureDownloadUtils.checkPicIsUsable(mProductId)
        val skcDownloadStatus = PictureDownloadUtils.checkPicIsUsable(getDownLoadId())
        val singleDownloadStatus = PictureDownloadUtils.checkPicIsUsable(
                getDownLoadId(),mData.getOrNull(mViewBanner.currentItem)?:"")

        // The SKC status is passed only when a colour is selected, and the third argument tells
        // the dialog whether one is.
        mPicDownloadBottomDialog?.changeDownloadStatus(mainDownloadStatus,
                if (mColorId != "") skcDownloadStatus else false,
                mColorId!="", singleDownloadStatus)
        mPicDownloadBottomDialog?.show()
    }

    /**
     * Registers the URLs under the given SKC id with an empty callback; a null list or id is sent
     * as empty.
     */
    private fun checkUrlIsUsable(
            urlList: List<String>?,
            skcId: String? = null) {
        PictureDownloadUtils.createNewUrlBean(urlList.orEmpty(), skcId.orEmpty()) { }
    }

    /**
     * Product "p1" with colour "c2" gives "p1-c2"; with no colour it gives "p1".
     */
    private fun getDownLoadId():String{
        return if (mColorId != ""){
            "$mProductId-${mColorId}"
        }else{
            mProductId
        }
    }

    override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int) {
    }

    /**
     * For position 1 of 5 the counter reads "2/5". The original-picture button shows only for URLs
     * that AppUtils.isOssPic rejects.
     */
    override fun onPageSelected(position: Int) {
        mPosition = position
        mPicUrl = mData[position]
        mPreviewIndexAdapter.setCurrentPosition(position)
        mTvProgress.text = "${position + 1}/${mData.size}"
        mTvOriginPic.changeVisibleState(!AppUtils.isOssPic(mPicUrl))
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_preview_picture
    }

    /**
     * Posted before super.finish so subscribers learn the product, platform, colour and picture
     * last shown.
     */
    override fun finish() {
        EventBus.getDefault().post(FullScreenPictureRefreshEventBean(mProductId,mPlatformType,mColorId,mPicUrl))
        super.finish()
    }

    /**
     * On API 26 exactly the base orientation setup is skipped; every other version runs it.
     */
    override fun setScreenOrientation() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return
        }
        super.setScreenOrientation()
    }

    override fun loadData() {
        super.loadData()
        // The current URL is passed along; onRefreshGoodsOrSkcDetailSuccess is the View callback
        // that applies a details result.
        mPresenter.getGoodsDetails(mPlatformType,mProductId,mPicUrl)
    }

    /**
     * Without a product the tag row is hidden and markers are built from the intent's list. With a
     * product, selecting a tag clears mPicUrl first, even when the tag is already selected. Only a
     * different colour reloads the pictures and registers their URLs.
     */
    private fun initSkcTagSelector(){
        if (mProductId.isEmpty()){
            mSkcSelector.visibility = View.GONE
            setPicListDataWithoutItem(mPicUrl, mData)
        }else{
            mSkcSelector.visibility = View.VISIBLE
            mSkcSelector.hideLine()
            mSkcSelector.hideMask()
            mSkcSelector.setOnTagSelectListener(object :SkcTagSelector.OnTagSelectListener{
                override fun onTagSelected(tagItem: TagItem, position: Int) {
                    mPicUrl = ""
                    if (tagItem.colorId == mColorId){
                        return
                    }
                    setPicListData(tagItem.colorId,"")
                    checkUrlIsUsable(mData, tagItem.colorId)
                }
            })
        }
    }

    /**
     * Returns false if either list is null or empty, so two empty lists count as different.
     * Otherwise it checks each element in both directions, meaning same length and same order: [a,
     * b] against [a, b, c] fails on c versus null.
     */
    private fun compareEquals(firstList: List<String>?, secondList: List<String>?) :Boolean {
        if (firstList.isNullOrEmpty() || secondList.isNullOrEmpty()) return false
        firstList.forEachIndexed { index, s ->
            if (secondList.getOrNull(index) != s) return false
        }
        secondList.forEachIndexed { index, s ->
            if (firstList.getOrNull(index) != s) return false
        }
        return true
    }

    private fun setPicListDataWithoutItem(navigateImageUrl: String,
                                          defaultSideList: ArrayList<String>? = null,) {
        if (defaultSideList != null) {
            // The span count equals the picture count, so all markers fit on one row.
            mRvIndexList.layoutManager  = GridLayoutManager(this@FullScreenPictureActivity, mData.size)
            val indexList = mutableListOf<Int>()
            (0 until mData.size).forEach { index -> indexList.add(index) }
            mPreviewIndexAdapter.setNewData(indexList)

            val index = mData.indexOf(mPicUrl)
            mPreviewIndexAdapter.setCurrentPosition(index)
            mTvOriginPic.changeVisibleState(!AppUtils.isOssPic(mPicUrl))
            mViewBanner.setCurrentItem(index,false)
            mTvProgress.text = "${index + 1}/${mData.size}"
        }
    }
    
    /**
     * Stores the colour before anything else. It returns early when a default list is given but
     * details are not loaded yet. An empty colour uses the main picture list; otherwise it uses
     * the presenter's SKC entry with that colour id.
     */
    private fun setPicListData(
            selectSkcId: String,
            navigateImageUrl: String,
            defaultSideList: ArrayList<String>? = null,
    ) {
        mColorId = selectSkcId
        if (!defaultSideList.isNullOrEmpty() && mMainGoodsInfoBean == null) return

        val skcInfo = if (selectSkcId == "") {
            mMainGoodsInfoBean?.picList
        } else {
            (mPresenter as FullScreenPicturePresenter)?.mSkcInfoList?.firstOrNull { it.colorId == selectSkcId }?.picList
        }
        
        skcInfo?.let {
            // The list is replaced and the pager notified only when the contents differ, so an
            // identical reload keeps the adapter untouched.
            if (!compareEquals(it,mData)) {
                mData.clear()
                mData.addAll(skcInfo)
                mPicturePagerAdapter?.mData?.clear()
                mPicturePagerAdapter?.mData?.addAll(skcInfo)
                mPicturePagerAdapter?.notifyDataSetChanged()
            }
            mRvIndexList.layoutManager  = GridLayoutManager(this@FullScreenPictureActivity, mData.size)
            val indexList = mutableListOf<Int>()
            (0 until mData.size).forEach { index -> indexList.add(index) }
            mPreviewIndexAdapter.setNewData(indexList)


            var index: Int
            // The pager moves to navigateImageUrl when it is non-empty and in the list, otherwise
            // to the first picture; for [x, y, z] and y the index is 1 and the counter reads
            // "2/3".
            if (skcInfo.contains(navigateImageUrl) && navigateImageUrl != ""){
                mPicUrl = navigateImageUrl
                index = skcInfo.indexOf(navigateImageUrl)
            }else{
                mPicUrl = skcInfo[0]
                index = 0
            }
            mPreviewIndexAdapter.setCurrentPosition(index)
            mTvOriginPic.changeVisibleState(!AppUtils.isOssPic(mPicUrl))
            mViewBanner.setCurrentItem(index,false)
            mTvProgress.text = "${index + 1}/${mData.size}"
        }
    }

    /**
     * Builds one tag per SKC, with missing name, image or id turned into empty strings, and marks
     * the tag whose colour id matches as selected.
     */
    private fun setSkcData(selectSkcId: String?) {
        mMainGoodsInfoBean?.skcInfoList?.let {
            val skcList = it.map {skc->
                TagItem(skc.skcName?:"",
                        skc.colorImg?:"",
                        skc.colorId?:"",
                        "",
                        null,
                        false,
                        selectSkcId == skc.colorId)
            }
            mSkcSelector.setTagList(skcList.toMutableList())
            mSkcSelector.setColorId(selectSkcId.orEmpty())
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the base back handling so an exit transition, if one is set, can play while
        // finishing.
        supportFinishAfterTransition()
    }

    override fun onRefreshGoodsOrSkcDetailSuccess(bean: GoodsCommonDataInfo,navigateImageUrl: String) {
        // The bean is stored first because setPicListData reads it for the main list; the current
        // mColorId is reused, so a colour given in the intent stays selected.
        mMainGoodsInfoBean = bean
        setSkcData(mColorId)
        // 根据返回结果设置skc选择和图集
        setPicListData(mColorId, navigateImageUrl, null)
    }
}
