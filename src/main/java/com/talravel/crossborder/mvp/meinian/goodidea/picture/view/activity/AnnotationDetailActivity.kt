/*
 * Shows one main picture with its annotations and lets the user select, expand, create, edit,
 * re-frame and delete them, and attach pictures to them. The setup data arrives as a sticky
 * EventBus event that fills the fields during register in initWidget, before the banner and pager
 * adapters are built from mMap and mMainUrl. The photo pager (PicAnnotationListAdapter) and the
 * bottom banner (AnnotationBannerAdapter) stay on the same selection through mSelectId.
 * mCurrentEditAnnotation holds the annotation shown in the edit panel or the expanded card. Saves,
 * deletions and uploads go through the presenter, whose success callbacks rewrite mMap, reselect
 * an annotation and refresh both adapters. Edit mode replaces the pager's data with a one-item
 * list, and exitEdit restores it from mMap.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.StaticLayout
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tbruyelle.rxpermissions2.RxPermissions
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.SoftKeyboardStateHelper
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.album.photo.PhotoPicker
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.AnnotationDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.AnnotationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.AnnotationToDeletePicEvent
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.PicAnnotationBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.ZyPictureDetailPageBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.AnnotationDetailPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.AnnotationBannerAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.PicAnnotationListAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.dialog.AnnotationDeleteTipsDialog
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.dialog.AnnotationGiveUpEditDialog
import com.talravel.crossborder.utils.AnimationUtil
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_annotation_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements the contract's View callbacks for the injected AnnotationDetailPresenter; the
 * presenter is attached in initPresenter and the injection happens in initInject.
 */
class AnnotationDetailActivity : BaseInjectActivity<AnnotationDetailPresenter>(), AnnotationDetailContract.View {
    private lateinit var mAnnotationBannerAdapter: AnnotationBannerAdapter
    /**
     * A detached copy built from a list item, or a new unsaved annotation with a null id. The edit
     * panel, the commit map, the upload flow and initItemView all read it.
     */
    private var mCurrentEditAnnotation: PicAnnotationBean.BaseBlogAnnotationDTO? = null
    /**
     * Set from the event and copied into both adapters when they are created. initItemView also
     * grants edit rights to the annotation's own author.
     */
    private var mIsHasAuthEdit = false

    /**
     * Read once in loadData: mIsToEdit chooses edit mode at start, and mIsToCreate then chooses a
     * new annotation over editing the selected one.
     */
    private var mIsToCreate = false
    private var mIsToEdit = false
    private lateinit var mPicAnnotationListAdapter: PicAnnotationListAdapter
    var mMainUrl = ""
    /**
     * Holds the annotation list bean for each main picture URL; this screen only looks up
     * mMainUrl. Its lists are changed in place (reversed, items removed, isSelected set), so every
     * holder of the same list sees those changes.
     */
    private val mMap = HashMap<String, PicAnnotationBean>()
    /**
     * Id of the selected annotation; an empty string means none. Both adapters and the index
     * lookups key on it.
     */
    private var mSelectId = ""
    var mInspirationId = ""

    /**
     * Copied into every save map: targetId always, and entityId only when mInspirationId is not
     * empty.
     */
    private var mTargetId = ""
    private var mEntityId = ""

    /**
     * Picture URL chosen in the edit panel and not yet saved; an empty string means none. Where
     * both are set, it takes precedence over mCurrentEditAnnotation.annotationUrl.
     */
    private var mCurrentUploadUrl = ""

    /**
     * Registering with EventBus first matters: the sticky AnnotationDetailBean is delivered during
     * register, so mMap, mMainUrl and mSelectId are filled before the adapters below read them.
     */
    override fun initWidget() {
        super.initWidget()
        BuriedPointUtil.buriedPoint(this, "meinian_pz_detail_page", "美念-批注详情页")
        EventBus.getDefault().register(this)
        // Back works in layers: an open edit panel asks before discarding, an expanded card
        // collapses, and otherwise the screen closes.
        mTvBack.setOnClickListener {
            if (mClEdit.isVisible) {
                AnnotationGiveUpEditDialog(this) { exitEdit() }.show()
            } else if (mViewCollapse.isVisible) {
                doAnnotationAnimation(false, 0)
            } else {
                finish()
            }
        }
        // Collapses an expanded card first. The 400 ms delay outlasts the 300 ms animation in
        // doAnnotationAnimation, so creation starts after the card has closed.
        mTvAddNewAnnotation.setOnClickListener {
            if (mViewCollapse.isVisible) {
                doAnnotationAnimation(false, 0)
            }
            AppUtils.runOnUIDelayed({
                createNewAnnotation()
            }, 400)
            BuriedPointUtil.buriedPoint(
                this,
                "meinian_pz_detail_added",
                "美念-批注详情页-添加批注按钮"
            )
        }
        // The banner adapter must exist before initPicAdapter, because that method may call
        // setBannerFakePosition, which reads the lateinit mAnnotationBannerAdapter.
        initKeyBoardHeight()
        initBannerAdapter()
        initPicAdapter()

        // Caps the annotation text at 150 counted characters by cutting the excess from the end.
        mEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val len = s.toString().replace("\n", "n").length
                // For example, a measured length of 155 keeps s.length - 5 characters and moves
                // the cursor to the end. The setText call runs this watcher again, and that second
                // pass finds the text within the limit.
                if (len > 150) {
                    mEt.setText(s!!.subSequence(0, s.length - (len - 150)))
                    mEt.setSelection(mEt.text.length)
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Moves the edit panel above the soft keyboard and shrinks the photo pager to match. This only
     * happens while the edit panel is visible.
     */
    private fun initKeyBoardHeight() {
        val decorView = window.decorView
        val softKeyboardStateHelper = SoftKeyboardStateHelper(decorView)
        softKeyboardStateHelper.addSoftKeyboardStateListener(object :
            SoftKeyboardStateHelper.SoftKeyboardStateListener {
            override fun onSoftKeyboardClosed() {
                if (mClEdit.isVisible) {
                    val params = (mClEdit.layoutParams as ConstraintLayout.LayoutParams)
                    params.bottomMargin = 0
                    mClEdit.layoutParams = params

                    val photoParams = (mPhotoVp.layoutParams as ConstraintLayout.LayoutParams)
                    // With the keyboard closed, the panel sits at the bottom and the pager ends at
                    // the panel's measured height.
                    photoParams.bottomMargin = mClEdit.measuredHeight
                    mPhotoVp.layoutParams = photoParams

                    // Empties the adapter's mViewListMap and notifies, so every page is bound
                    // again after the margin change.
                    mPicAnnotationListAdapter.mViewListMap.clear()
                    mPicAnnotationListAdapter.notifyDataSetChanged()

                }
            }

            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                if (mClEdit.isVisible) {
                    val params = (mClEdit.layoutParams as ConstraintLayout.LayoutParams)
                    // The status bar height is subtracted because the window draws behind a
                    // transparent status bar. For example, with a 900 px keyboard, a 60 px status
                    // bar and 100 dp = 300 px, the panel margin is 840 px and the pager margin is
                    // 1140 px.
                    params.bottomMargin = keyboardHeightInPx - StatusBarUtil.getStatusBarHeight(this@AnnotationDetailActivity)
                    mClEdit.layoutParams = params

                    val photoParams = (mPhotoVp.layoutParams as ConstraintLayout.LayoutParams)
                    photoParams.bottomMargin =
                        keyboardHeightInPx + AppUtils.dp2px(100f) - StatusBarUtil.getStatusBarHeight(this@AnnotationDetailActivity)
                    mPhotoVp.layoutParams = photoParams

                    mPicAnnotationListAdapter.mViewListMap.clear()
                    mPicAnnotationListAdapter.notifyDataSetChanged()
                }
            }

        })
    }

    /**
     * Builds the photo pager adapter with a delete callback and a frame-changed callback, then
     * hooks selection so that tapping an annotation on the photo also moves the banner.
     */
    private fun initPicAdapter() {
        mPicAnnotationListAdapter = PicAnnotationListAdapter(
            arrayListOf(mMainUrl), HashMap<String, PicAnnotationBean>().apply { putAll(mMap) }, this,
            mSelectId,
            {

                // An unsaved annotation (null or empty id) that is being edited is discarded by
                // leaving edit mode. Any other annotation goes through the delete confirmation.
                if (it.id.isNullOrEmpty() && mClEdit.isVisible) {
                    exitEdit()
                } else {
                    deleteAnnotation(it)
                }
            },
            { item ->
                if (item.id.isNullOrEmpty() && mClEdit.isVisible) {
                    // While editing an unsaved annotation, a moved frame only updates the
                    // in-memory copy, and the commit sends it later. A saved annotation is saved
                    // again at once with its new bounds.
                    mCurrentEditAnnotation?.apply {
                        xmax = item.xmax
                        xmin = item.xmin
                        ymax = item.ymax
                        ymin = item.ymin
                    }
                } else {
                    val map: HashMap<String, String> = HashMap()
                    map["xmax"] = item.xmax.toString()
                    map["xmin"] = item.xmin.toString()
                    map["ymax"] = item.ymax.toString()
                    map["ymin"] = item.ymin.toString()
                    // Type is "0" for an inspiration annotation, which also carries entityId and
                    // inspirationId, and "1" otherwise. The first saveAnnotation argument repeats
                    // the same choice.
                    if (mInspirationId != "") {
                        map["entityId"] = item.entityId ?: ""
                        map["inspirationId"] = mInspirationId
                        map["type"] = "0"
                    } else {
                        map["type"] = "1"
                    }
                    map["id"] = item.id.toString()
                    map["targetId"] = item.targetId ?: ""
                    map["mainUrl"] = mMainUrl
                    map["annotationUrl"] = item.annotationUrl ?: ""
                    map["annotationContent"] = item.annotationContent ?: ""
                    mPresenter.saveAnnotation(if (mInspirationId.isEmpty()) "1" else "0", map, false, false)
                }
            }
        )
        mPicAnnotationListAdapter.mIsHasAuth = mIsHasAuthEdit
        // Finds the tapped annotation's index in mMap by id (indexOf gives -1 when no id matches,
        // and null when there is no list). It then records the selection, moves the banner and
        // marks the annotation on the photo.
        mPicAnnotationListAdapter.mSelectFunction = { item: PicAnnotationBean.BaseBlogAnnotationDTO, i: Int ->
            val integer = mMap[mMainUrl]?.baseBlogAnnotationDTOList?.let { list ->
                list.indexOf(mMap[mMainUrl]?.baseBlogAnnotationDTOList?.filter {
                    it.id == item.id
                }?.firstOrNull())
            }
            Log.d(
                "mBanner",
                "${mAnnotationBannerAdapter.realCount}/${integer}/$i/${mAnnotationBannerAdapter.getData(integer ?: 0).annotationContent ?: ""}/${item.annotationContent}"
            )

            // 设置banner当前选中项
            mSelectId = item.id ?: ""

            setBannerFakePosition(integer)


            // 定位到某个批注
            mPicAnnotationListAdapter.setSelectId(mMainUrl, mSelectId)
        }
        mPhotoVp.adapter = mPicAnnotationListAdapter
        mPhotoVp.currentItem = 0
        // Restores the selection from the event at start. It jumps without animation so the banner
        // opens already on that card.
        if (mSelectId != "") {
            mPicAnnotationListAdapter.setSelectId(mMainUrl, mSelectId)
            val integer = mMap[mMainUrl]?.baseBlogAnnotationDTOList?.let { list ->
                list.indexOf(mMap[mMainUrl]?.baseBlogAnnotationDTOList?.filter {
                    it.id == mSelectId
                }?.firstOrNull())
            }

            setBannerFakePosition(integer, isSmoothScroll = false)
        }

    }

    /**
     * Always asks for confirmation. For an unsaved annotation in edit mode, confirming only drops
     * its pending picture, because there is nothing on the server to delete.
     */
    private fun deleteAnnotation(it: PicAnnotationBean.BaseBlogAnnotationDTO) {
        AnnotationDeleteTipsDialog(this, {
            if (it.id.isNullOrEmpty() && mClEdit.isVisible) {
                mCurrentUploadUrl = ""
                mCurrentEditAnnotation?.annotationUrl = ""
                checkHasPicAnnotation()
            } else {
                DeleteAnnotationAction(it, this).invoke()
            }
        }).show()
    }

    /**
     * Builds the banner of annotation cards. Each card callback copies its item into
     * mCurrentEditAnnotation before acting, so later edits never touch the list item itself.
     */
    private fun initBannerAdapter() {
        mAnnotationBannerAdapter = AnnotationBannerAdapter(
            this, mMap[mMainUrl]?.baseBlogAnnotationDTOList,
            {
                deleteAnnotation(it)
            }, { item, index ->
                mCurrentEditAnnotation = PicAnnotationBean.BaseBlogAnnotationDTO(
                    item.annotationContent, item.annotationUrl, item.annotationUrlList, null, null, item.entityId, item.id,
                    item.inspirationId, item.mainUrl, item.targetId, null, null, item.userId, item.userName,
                    item.xmax, item.xmin, item.ymax, item.ymin, false, false, index + 1
                )
                startEdit(mCurrentEditAnnotation!!)
            }, { item, index ->
                mCurrentEditAnnotation = PicAnnotationBean.BaseBlogAnnotationDTO(
                    item.annotationContent, item.annotationUrl, item.annotationUrlList, null, null, item.entityId, item.id,
                    item.inspirationId, item.mainUrl, item.targetId, null, null, item.userId, item.userName,
                    item.xmax, item.xmin, item.ymax, item.ymin, false, false, index + 1
                )
                openPhotoPicSelect()
            }, { it, index ->
                mCurrentEditAnnotation = PicAnnotationBean.BaseBlogAnnotationDTO(
                    it.annotationContent, it.annotationUrl, it.annotationUrlList, null, null, it.entityId, it.id,
                    it.inspirationId, it.mainUrl, it.targetId, null, null, it.userId, it.userName,
                    it.xmax, it.xmin, it.ymax, it.ymin, false, false, index + 1
                )
                doAnnotationAnimation(true, index)
            }
        )
        // The banner starts at position 0, does not auto-play, and shows neighbouring cards at the
        // sides.
        mBanner
            .addBannerLifecycleObserver(this)
            .setAdapter(mAnnotationBannerAdapter)
        mBanner.setStartPosition(0)
        mBanner.isAutoLoop(false)
        mBanner.setBannerGalleryEffect(12, 12, 8, 0.8f)
        mAnnotationBannerAdapter.mIsHasAuthEdit = mIsHasAuthEdit
        // Listener that receives real (unlooped) positions. It is fed both by the banner itself
        // and by the ViewPager2 callback below.
        val l = object: OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                Log.d("mBanner", position.toString())
                // Makes the card that scrolled into view the selection and marks it on the photo.
                mSelectId = mAnnotationBannerAdapter.getData(position).id ?: ""
                mPicAnnotationListAdapter.setSelectId(mMainUrl, mSelectId)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        }
        mBanner.addOnPageChangeListener(l)
        // Forwards page events from the banner's ViewPager2 to l and the indicator after turning
        // looped positions into real ones.
        mBanner.getViewPager2()
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                private var isScrolled = false
                private var mTempPosition = -1
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    val realPosition: Int = BannerUtils.getRealPosition(
                        mBanner.isInfiniteLoop,
                        position,
                        mBanner.realCount
                    )
                    // Scroll progress is forwarded only for the page just before the banner's
                    // current item.
                    if (realPosition == mBanner.currentItem - 1) {
                        l.onPageScrolled(
                            realPosition,
                            positionOffset,
                            positionOffsetPixels
                        )
                    }
                    if (mBanner.indicator != null && realPosition == mBanner.currentItem - 1) {
                        mBanner.indicator.onPageScrolled(
                            realPosition,
                            positionOffset,
                            positionOffsetPixels
                        )
                    }
                }

                override fun onPageSelected(position: Int) {
                    // Selections are forwarded only while a drag or settle is in progress. A jump
                    // that never leaves the idle state therefore does not overwrite mSelectId
                    // through l.
                    if (isScrolled){
                        mTempPosition = position
                        val realPosition: Int = BannerUtils.getRealPosition(
                            mBanner.isInfiniteLoop,
                            position,
                            mBanner.realCount
                        )
                        l.onPageSelected(realPosition)
                        if (mBanner.indicator != null) {
                            mBanner.indicator.onPageSelected(realPosition)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            isScrolled = false
                            // Handles the extra wrap pages of infinite loop mode. With realCount 3
                            // and itemCount 5, settling on page 0 jumps to page 3 and settling on
                            // page 4 jumps to page 1.
                            if (mTempPosition != -1 && mBanner.isInfiniteLoop) {
                                if (mTempPosition == 0) {
                                    mBanner.setCurrentItem(
                                        mBanner.realCount,
                                        true
                                    ) //如果viewpager1的当前页（临时页）为第一页 则跳至viewpager2真实的最后一页
                                } else if (mTempPosition == mBanner.itemCount - 1) {
                                    mBanner.setCurrentItem(1, true)
                                }
                            }
                        }
                        ViewPager2.SCROLL_STATE_DRAGGING -> isScrolled = true
                        ViewPager2.SCROLL_STATE_SETTLING -> isScrolled = true
                        else -> {}
                    }
                    l.onPageScrollStateChanged(state)
                    if (mBanner.indicator != null) {
                        mBanner.indicator.onPageScrollStateChanged(state)
                    }
                }
            })
    }

    /**
     * Draws content behind a transparent, light status bar and pads the title bar by the status
     * bar height to keep it below it.
     */
    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
        mClTitle.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
    }

    /**
     * Runs after initWidget has filled the fields from the sticky event. It prepares the selected
     * annotation, the banner bitmap, an automatic expansion of long text, and the starting mode.
     */
    override fun loadData() {
        super.loadData()
        val item = mMap[mMainUrl]?.baseBlogAnnotationDTOList?.filter { it.id == mSelectId }?.firstOrNull()
        val integer = mMap[mMainUrl]?.baseBlogAnnotationDTOList?.let { list ->
            list.indexOf(item)
        }

        item?.let {
            // Builds a detached copy of the selected annotation. If nothing matches mSelectId,
            // mCurrentEditAnnotation stays null.
            mCurrentEditAnnotation = PicAnnotationBean.BaseBlogAnnotationDTO(
                it.annotationContent, item.annotationUrl, it.annotationUrlList, null, null, it.entityId, it.id,
                it.inspirationId, it.mainUrl, it.targetId, null, null, it.userId, it.userName,
                it.xmax, it.xmin, it.ymax, it.ymin, false, false, integer
            )
        }
        // The banner adapter gets the full main bitmap; initItemView reuses it through mBitmap to
        // crop annotation previews.
        Glide.with(this)
            .asBitmap()
            .load(mMainUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    mAnnotationBannerAdapter.setBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }


            })

        var str = ""
        try {
            // Measures the selected annotation's text at the card's text width (screen width minus
            // 164 dp). Text that needs more than three lines opens the expanded card at once. Any
            // exception from measuring is swallowed, and the card then stays collapsed.
            if ((integer ?: -1) >= 0) {
                str = mCurrentEditAnnotation?.annotationContent ?: ""
                val layout = if (Build.VERSION.SDK_INT >= 23) {
                    StaticLayout.Builder.obtain(
                        str, 0, str.length - 1, mTvCurrentDetail.paint,
                        AppUtils.getScreenWidth() - AppUtils.dp2px(164f)
                    ).build()
                } else {
                    StaticLayout(
                        str,
                        mTvCurrentDetail.paint,
                        AppUtils.getScreenWidth() - AppUtils.dp2px(164f),
                        null,
                        1f,
                        1f,
                        false
                    )
                }
                val lineCount = layout.lineCount
                if (lineCount > 3) {
                    doAnnotationAnimation(true, integer ?: 0)
                }
            }
        } catch (e: Exception) {

        }

        // Edit mode either creates a new annotation or edits the selected one, and does nothing
        // when mSelectId matches no annotation. View mode shows the banner only when the list has
        // items.
        if (mIsToEdit) {
            if (mIsToCreate) {
                createNewAnnotation()
            } else if (item != null) {
                startEdit(item)
            }
        } else {
            // exitEdit returns at once unless the edit panel is showing, so at start this call
            // only matters if the layout shows the panel.
            exitEdit()
            if (mMap[mMainUrl]?.baseBlogAnnotationDTOList?.isNotEmpty() == true) {
                mBanner.isVisible = true
                mViewBottom.isVisible = true
                mAnnotationBannerAdapter.setDatas(mMap[mMainUrl]?.baseBlogAnnotationDTOList)
            } else {
                mBanner.isGone = true
                mViewBottom.isGone = true
            }

        }
    }

    /**
     * Loads the main bitmap to get its aspect ratio, then creates an unsaved annotation with a
     * default frame centred on the picture and opens it for editing.
     */
    private fun createNewAnnotation() {
        Glide.with(this)
            .asBitmap()
            .load(mMainUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val bitmapWidth = resource.width
                    val bitmapHeight = resource.height
                    // This is the picture's height when drawn at full screen width. For example, a
                    // 2000 by 1000 bitmap on a 1080 px screen gives 540.
                    val slipRealHeight = AppUtils.getScreenWidth().toFloat() * bitmapHeight / bitmapWidth
                    mCurrentUploadUrl = ""
                    val userId: Int by SpUserInfoUtils("userId", 0)
                    // Bounds are fractions of the picture: 22 dp on each side of the horizontal
                    // centre of screen width, and 44 dp above and below the vertical centre of
                    // slipRealHeight. The id is null, which the delete and frame callbacks use to
                    // recognise an unsaved annotation.
                    mCurrentEditAnnotation = PicAnnotationBean.BaseBlogAnnotationDTO(
                        null, null, null, null, null,
                        mEntityId, null, mInspirationId, mMainUrl, mTargetId, null, null, userId, null,
                        (AppUtils.getScreenWidth() / 2 + AppUtils.dp2px(22f)).toFloat() / AppUtils.getScreenWidth(),
                        (AppUtils.getScreenWidth() / 2 - AppUtils.dp2px(22f)).toFloat() / AppUtils.getScreenWidth(),
                        (slipRealHeight / 2 + AppUtils.dp2px(44f)) / slipRealHeight,
                        (slipRealHeight / 2 - AppUtils.dp2px(44f)) / slipRealHeight,
                        true, false, (mMap[mMainUrl]?.baseBlogAnnotationDTOList?.size ?: 0) + 1
                    )
                    // Clearing mSelectId means no saved annotation is shown as selected while the
                    // new one is edited.
                    mPicAnnotationListAdapter.refreshView(mMainUrl)
                    mSelectId = ""
                    startEdit(mCurrentEditAnnotation!!)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }


            })
    }

    /**
     * Asks for storage and camera permissions together and opens a one-photo picker only when all
     * are granted; the result arrives in onActivityResult. The keyboard is closed at once, without
     * waiting for the permission answer.
     */
    private fun openPhotoPicSelect() {
        RxPermissions(this)
            .requestEachCombined(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            )
            .subscribe {
                if (it.granted) {//用户已经同意该权限
                    mCurrentUploadUrl = ""
                    PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setGridColumnCount(3)
                        .setPreviewEnabled(false)
                        .start(this@AnnotationDetailActivity)
                } else if (it.shouldShowRequestPermissionRationale) { //用户拒绝了该权限，但没有选中『不再询问』
                    ToastUtils.showToast("请先授权所需权限")
                } else { //用户拒绝了该权限，并且不再提醒
                    ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                }
            }

        closeInputSoft()
    }

    /**
     * Re-binds the picture area of the edit panel. It shows an add button when there is no
     * picture, and otherwise a preview with change and remove actions. Removing calls this method
     * again to switch back to the add button.
     */
    private fun checkHasPicAnnotation() {
        performClick(mTvEditPic)
        mTvEditPic.setOnClickListener {
            openPhotoPicSelect()
        }
        performClick(mTvDeletePic)
        mTvDeletePic.setOnClickListener {
            mCurrentUploadUrl = ""
            mCurrentEditAnnotation?.annotationUrl = ""
            checkHasPicAnnotation()
        }
        performClick(mIvEditPicAnnotation)
        mIvEditPicAnnotation.setOnClickListener {
            // A freshly uploaded URL wins over the annotation's stored one. Tapping with neither
            // set does nothing.
            val url = if (mCurrentUploadUrl != "") mCurrentUploadUrl else mCurrentEditAnnotation?.annotationUrl ?: ""
            if (url.isEmpty()) return@setOnClickListener
            startActivity(
                Intent(this, InspirationPreviewPictureActivity::class.java)
                    .putExtra("index", 0)
                    .putExtra("isAnnotationPic", true)
                    .putExtra("collectId", mCurrentEditAnnotation?.id)
                    .putExtra("hasAuthDeletePic", mIsHasAuthEdit)
                    .putExtra(
                        "dataList",
                        GsonUtil.mGson.toJson(
                            arrayListOf(
                                ZyPictureDetailPageBean(
                                    url = url,
                                    imageGroupEntityId = mCurrentEditAnnotation?.entityId ?: "",
                                    platformId = -1002
                                )
                            )
                        )
                    )
            )
        }
        performClick(mTvAddAnnotationPic)
        mTvAddAnnotationPic.setOnClickListener {
            openPhotoPicSelect()
        }
        if (mCurrentEditAnnotation?.annotationUrl.isNullOrEmpty() && mCurrentUploadUrl.isEmpty()) {
            mTvAddAnnotationPic.isVisible = true
            mLlEditPic.isGone = true
        } else {
            mTvAddAnnotationPic.isGone = true
            mLlEditPic.isVisible = true
            val url = if (mCurrentUploadUrl != "") mCurrentUploadUrl else mCurrentEditAnnotation?.annotationUrl ?: ""
            GlideUtil.loadImage(url, mIvEditPicAnnotation)
        }
    }

    /**
     * Closes the keyboard for any touch outside the edit panel, then dispatches the touch as
     * usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!mClEdit.isInRect(ev.x, ev.y)) {
            closeInputSoft()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Enters edit mode for the given annotation. The pager shows only mCurrentEditAnnotation, the
     * commit and cancel buttons are wired, and the keyboard opens on the text field.
     */
    private fun startEdit(it: PicAnnotationBean.BaseBlogAnnotationDTO) {

        // Seeds the pending picture with the annotation's stored one, so committing without
        // changes keeps it.
        mCurrentUploadUrl = mCurrentEditAnnotation?.annotationUrl ?: ""
        // Replaces only the pager adapter's entry, so other annotations disappear from the photo
        // while editing. exitEdit puts mMap's bean back.
        mPicAnnotationListAdapter.mDataHash[mMainUrl] = PicAnnotationBean(0,
            ArrayList<PicAnnotationBean.BaseBlogAnnotationDTO>().apply {
                mCurrentEditAnnotation?.let { annotation -> add(annotation) }
            })
        mEt.setText(it.annotationContent ?: "")
        performClick(mTvCommit)
        mTvCommit.setOnClickListener {
            val map: HashMap<String, String> = HashMap()
            map["targetId"] = mTargetId
            map["type"] = "1"
            if (mInspirationId != "") {
                map["entityId"] = mEntityId
                map["inspirationId"] = mInspirationId
                map["type"] = "0"
            }
            // Empty text is saved as the placeholder "暂无文字说明" (no text description).
            map["annotationContent"] = if (mEt.text.isNullOrEmpty()) "暂无文字说明" else mEt.text.toString()
            map["mainUrl"] = mMainUrl
            map["annotationUrl"] = mCurrentUploadUrl
            map["xmax"] = (mCurrentEditAnnotation?.xmax ?: 0f).toString()
            map["xmin"] = (mCurrentEditAnnotation?.xmin ?: 0f).toString()
            map["ymax"] = (mCurrentEditAnnotation?.ymax ?: 0f).toString()
            map["ymin"] = (mCurrentEditAnnotation?.ymin ?: 0f).toString()
            map["id"] = mCurrentEditAnnotation?.id ?: ""
            mPresenter.saveAnnotation(if (mInspirationId.isNotEmpty()) "0" else "1", map, true)
        }
        performClick(mTvCancelEdit)
        mTvCancelEdit.setOnClickListener {
            AnnotationGiveUpEditDialog(this) { exitEdit() }.show()
            closeInputSoft()
        }
        checkHasPicAnnotation()

        mPicAnnotationListAdapter.setEditModel(true, mMainUrl)

        mClEdit.isVisible = true
        mBanner.isGone = true
        mViewBottom.isGone = true
        mViewShadow.isVisible = true
        AppUtils.openKeyboard(mEt, this, true)
        mTvAddNewAnnotation.isGone = true
        mEt.setSelection(mEt.text.length)
        mEt.isFocusable = true
        mEt.isFocusableInTouchMode = true
        mEt.requestFocus()

    }

    /**
     * Makes the view react to ACTION_UP by calling performClick itself and consuming the event.
     * All other events return false and take the normal path. The click listener set right after
     * each call does the actual work.
     */
    fun performClick(target: View) {
        target.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                target.performClick()
                true
            } else {
                false
            }
        }
    }

    /**
     * Leaves edit mode and restores the view mode: banner visibility by list size, full-height
     * pager, focus removed from the text field, and the pager's data taken back from mMap.
     */
    internal fun exitEdit() {
        if (mClEdit.isGone) return
        mViewShadow.isGone = true
        mClEdit.isGone = true
        if ((mMap[mMainUrl]?.baseBlogAnnotationDTOList?.size ?: 0) != 0) {
            mViewBottom.isVisible = true
            mBanner.isVisible = true
        } else {
            mViewBottom.isGone = true
            mBanner.isGone = true
        }
        (mPhotoVp.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = AppUtils.dp2px(0f)
            mPhotoVp.layoutParams = this
        }

        mTvAddNewAnnotation.isVisible = true
        mEt.isFocusable = false
        mEt.isFocusableInTouchMode = false
        closeInputSoft()
        val get = mMap[mMainUrl]
        if (get != null) {
            mPicAnnotationListAdapter.mDataHash[mMainUrl] = get
        }
        Log.d("baseBlog2","${mPicAnnotationListAdapter.mDataHash[mMainUrl]?.baseBlogAnnotationDTOList?.size ?: 0}/${mMap[mMainUrl]?.baseBlogAnnotationDTOList?.size}")
        // Turning off the adapter's edit model and refreshing the banner happen 10 ms later, after
        // the layout changes above.
        AppUtils.runOnUIDelayed({
            mPicAnnotationListAdapter.setEditModel(false, mMainUrl)
            mAnnotationBannerAdapter.notifyDataSetChanged()
        }, 10)
    }

    /**
     * Hides the keyboard and moves focus to the pager, so the text field no longer holds it.
     */
    private fun closeInputSoft() {
        AppUtils.hideInputMethod(this, mEt)
        mPhotoVp.requestFocus()
    }

    /**
     * Back in edit mode asks before discarding, and back with the card expanded collapses it. Both
     * consume the key; other keys follow the default.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        KhLog.e("result onKeyDown $keyCode")
        if (keyCode == KeyEvent.KEYCODE_BACK && mClEdit.visibility != View.GONE) {
            AnnotationGiveUpEditDialog(this) { exitEdit() }.show()
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && mClItem.visibility != View.GONE) {
            doAnnotationAnimation(false, 0)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only picker results with request code 233 are handled. The first chosen photo is uploaded,
     * and mSelectId is set to the edited annotation so the refreshed list selects it again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 233 && resultCode == RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra("SELECTED_PHOTOS")
            mSelectId = mCurrentEditAnnotation?.id ?: ""
            mPresenter.uploadImg(result?.firstOrNull())
        }

    }


    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    /**
     * Takes a freshly loaded list. It stores it, reverses its order in place, marks the selection
     * and refreshes both adapters. While the adapter's mIsEditMode is 3, the pager keeps its edit
     * data and the banner stays hidden unless isNeedExitEdit is true.
     */
    override fun onGetPicAnnotationListSuc(
        bean: PicAnnotationBean,
        isNeedExitEdit: Boolean?
    ) {
        mMap[mMainUrl] = bean
        bean.baseBlogAnnotationDTOList?.reverse()
        // Marks the item whose id equals mSelectId. If ids repeat, the last match becomes
        // mCurrentEditAnnotation.
        bean.baseBlogAnnotationDTOList?.forEach {
            if (it.id == mSelectId) {
                it.isSelected = true
                mCurrentEditAnnotation = it
            }
        }

        // Falls back to the first item when the list has exactly one item or nothing matched. With
        // an empty or null list, mSelectId becomes "".
        if (bean.baseBlogAnnotationDTOList?.size == 1 || bean.baseBlogAnnotationDTOList?.filter { it.isSelected }
                ?.isNotEmpty() != true
        ) {
            mSelectId = bean.baseBlogAnnotationDTOList?.firstOrNull()?.id ?: ""
            bean.baseBlogAnnotationDTOList?.firstOrNull()?.isSelected = true
            mCurrentEditAnnotation= bean.baseBlogAnnotationDTOList?.firstOrNull()
        }

        // The selected index, or -1 when there is no list or no match. Only a non-negative index
        // moves the banner and pager below.
        val integer = mMap[mMainUrl]?.baseBlogAnnotationDTOList?.let { list ->
            list.indexOf(mMap[mMainUrl]?.baseBlogAnnotationDTOList?.filter { it.id == mSelectId }?.firstOrNull())
        } ?: -1

        if (mPicAnnotationListAdapter.mIsEditMode != 3 || (mPicAnnotationListAdapter.mIsEditMode == 3 && isNeedExitEdit == true)) {
            val get = mMap[mMainUrl]
            if (get != null) {
                mPicAnnotationListAdapter.mDataHash[mMainUrl] = get
            }
            mPicAnnotationListAdapter.setSelectId(mMainUrl, mSelectId)
        }
        if (isNeedExitEdit == true) {
            exitEdit()
        }

        mAnnotationBannerAdapter.setDatas(bean.baseBlogAnnotationDTOList)
        if (bean.baseBlogAnnotationDTOList?.isNotEmpty() != true) {
            mBanner.isGone = true
            mViewBottom.isGone = true
        } else {
            if (mPicAnnotationListAdapter.mIsEditMode != 3 || (mPicAnnotationListAdapter.mIsEditMode == 3 && isNeedExitEdit == true)) {
                mViewBottom.isVisible = true
                mBanner.isVisible = true
            } else {
                mBanner.isGone = true
                mViewBottom.isGone = true
            }
        }
        if (integer >= 0) {
            setBannerFakePosition(integer, isSmoothScroll = false)
            mPhotoVp.currentItem = integer
            mCurrentEditAnnotation =
                bean.baseBlogAnnotationDTOList?.getOrNull(integer)
            if (mClItem.isVisible) {
                initItemView(integer)
            }
            // Rebinds the banner cards 200 ms later, and only if the banner is showing.
            AppUtils.runOnUIDelayed({
                if (mBanner.isVisible) {
                    mAnnotationBannerAdapter.notifyDataSetChanged()
                }
            }, 200)
        }
    }

    /**
     * The parameter mSelectId hides the field, hence the this. assignment.
     */
    override fun onModifyAnnotationListSuc(
        mainUrl: String,
        collectId: String,
        mSelectId: String,
        isNeedExitEdit: Boolean?
    ) {
        this.mSelectId = mSelectId
        if (isNeedExitEdit == true) {
            exitEdit()
        }
    }

    /**
     * Removes the first item in the cached list whose id and mainUrl both match, then refreshes
     * the banner. Nothing happens to the list when none matches.
     */
    override fun onDeleteAnnotationSuc(
        mainUrl: String,
        collectId: String,
        s: String
    ) {
        mMap[mainUrl]?.baseBlogAnnotationDTOList?.apply {
            filter { it.id == s && it.mainUrl == mainUrl }.firstOrNull()?.let { remove(it) }
        }
        mAnnotationBannerAdapter.setDatas(mMap[mainUrl]?.baseBlogAnnotationDTOList)
    }

    /**
     * In edit mode, the uploaded picture only becomes the pending one. Outside edit mode, it is
     * saved at once on mCurrentEditAnnotation with its current text and bounds, or with the
     * placeholder text when there is no annotation.
     */
    override fun onUploadImgSuc(url: String) {
        if (mClEdit.isVisible) {
            mCurrentUploadUrl = url
            mCurrentEditAnnotation?.annotationUrl = url
            checkHasPicAnnotation()
        } else {
            val map: HashMap<String, String> = HashMap()
            map["targetId"] = mTargetId
            map["type"] = "1"
            if (mInspirationId != "") {
                map["entityId"] = mEntityId
                map["inspirationId"] = mInspirationId
                map["type"] = "0"
            }
            map["annotationContent"] = mCurrentEditAnnotation?.annotationContent ?: "暂无文字说明"
            map["mainUrl"] = mMainUrl
            map["annotationUrl"] = url
            map["xmax"] = (mCurrentEditAnnotation?.xmax ?: 0f).toString()
            map["xmin"] = (mCurrentEditAnnotation?.xmin ?: 0f).toString()
            map["ymax"] = (mCurrentEditAnnotation?.ymax ?: 0f).toString()
            map["ymin"] = (mCurrentEditAnnotation?.ymin ?: 0f).toString()
            map["id"] = mCurrentEditAnnotation?.id ?: ""
            mPresenter.saveAnnotation(if (mInspirationId.isNotEmpty()) "0" else "1", map, true)
        }
    }

    /**
     * Sticky, so an event posted before this screen existed is still delivered during register. It
     * is the only place where the screen's setup fields are assigned from outside.
     */
    @Subscribe(sticky = true)
    fun onMainThread(eventBean: AnnotationDetailBean) {
        mMainUrl = eventBean.mainUrl
        mMap[mMainUrl] = eventBean.bean
        mSelectId = eventBean.selectAnnotationId
        mIsHasAuthEdit = eventBean.isHasAuthEdit
        mInspirationId = eventBean.inspirationId
        mEntityId = eventBean.entityId
        mTargetId = eventBean.targetId
        mIsToEdit = eventBean.isToEdit
        mIsToCreate = eventBean.isToCreate ?: false
    }

    /**
     * Removes an annotation's picture. In edit mode it is dropped from the panel; otherwise the
     * annotation is saved again with an empty annotationUrl.
     */
    @Subscribe
    fun toDeletePic(eventBean: AnnotationToDeletePicEvent) {
        // Looks for a cached annotation with this id that has a picture, and falls back to
        // mCurrentEditAnnotation. If neither has a picture, nothing happens.
        val annotationInfo =
            mMap[mMainUrl]?.baseBlogAnnotationDTOList?.filter { it.id == eventBean.id && !it.annotationUrl.isNullOrEmpty() }
                ?.firstOrNull() ?: mCurrentEditAnnotation
        if (!annotationInfo?.annotationUrl.isNullOrEmpty()) {
            annotationInfo?.annotationUrl = ""
            if (mClEdit.isVisible) {
                mCurrentUploadUrl = ""
                mCurrentEditAnnotation?.annotationUrl = ""
                checkHasPicAnnotation()
            } else {
                mIvPic.isGone = true
                mTvCurrentPicAnnotation.isVisible = true
                val map: HashMap<String, String> = HashMap()
                map["targetId"] = mTargetId
                map["type"] = "1"
                if (mInspirationId != "") {
                    map["entityId"] = mEntityId
                    map["inspirationId"] = mInspirationId
                    map["type"] = "0"
                }
                map["annotationContent"] = annotationInfo?.annotationContent ?: ""
                map["mainUrl"] = mMainUrl
                map["annotationUrl"] = ""
                map["xmax"] = (annotationInfo?.xmax ?: 0f).toString()
                map["xmin"] = (annotationInfo?.xmin ?: 0f).toString()
                map["ymax"] = (annotationInfo?.ymax ?: 0f).toString()
                map["ymin"] = (annotationInfo?.ymin ?: 0f).toString()
                map["id"] = annotationInfo?.id ?: ""
                mPresenter.saveAnnotation(if (mInspirationId.isNotEmpty()) "0" else "1", map, false)
            }
        }
    }

    /**
     * Animates the annotation card between its 180 dp collapsed height and full height over 300
     * ms. Expanding fills the card through initItemView first; collapsing hides the collapse
     * controls at once.
     */
    internal fun doAnnotationAnimation(isExpend: Boolean, position: Int) {
        // Expanding again while already expanded (banner invisible) is ignored.
        if (isExpend && mBanner.isInvisible) return
        if (isExpend) {
            initItemView(position)
        } else {
            mClCollapse.isGone = true
            mViewCollapse.isGone = true
        }
        val burst = if (isExpend) ValueAnimator.ofFloat(
            0f, 1f
        ) else ValueAnimator.ofFloat(1f, 0f)
        burst.duration = 300
        burst.repeatCount = 0
        burst.setTarget(mClItem)
        // Full height is the screen height minus 92 dp. The guide flag comes from SpUserInfoUtils,
        // and 0 means the expand guide has not been shown yet.
        val maxHeight = AppUtils.getScreenHeight() - AppUtils.dp2px(92f)
        var isShowGuide: Int by SpUserInfoUtils("ANNOTATION_DETAIL_EXPEND_GUIDE", 0)
        if (isShowGuide == 0) {
            mIconExpend.isGone = true
        } else {
            mIconExpend.isVisible = true
        }


        // Each frame interpolates by ratio r: side margins are (1 - r) * 20 dp, banner alpha is 1
        // - r, and height is 180 dp + (maxHeight - 180 dp) * r. At r = 0.5 the margins are 10 dp.
        burst.addUpdateListener {
            val tempRatio = burst.animatedValue as Float
            (mClItem.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = ((1 - tempRatio) * AppUtils.dp2px(20f)).toInt()
                marginEnd = ((1 - tempRatio) * AppUtils.dp2px(20f)).toInt()
                mBanner.alpha = 1 - tempRatio
                height = (AppUtils.dp2px(180f) + (maxHeight - AppUtils.dp2px(180f)) * tempRatio).toInt()
                mClItem.layoutParams = this
            }
            // Final state. Collapsing restores the banner and the rounded card background.
            // Expanding hides the banner and shows the guide once, setting the flag to 1; later
            // expansions animate the expand icon instead.
            if (!isExpend && tempRatio == 0f) {
                mBanner.isVisible = true
                mClItem.isGone = true
                mClItem.setBackgroundResource(R.drawable.bg_top_corner_6_white_shape)
            } else if (isExpend && tempRatio == 1f) {
                mBanner.isInvisible = true
                mViewCollapse.isVisible = true
                if (isShowGuide == 0) {
                    mClItem.setBackgroundResource(R.color.white)
                    mClCollapse.isVisible = true
                    isShowGuide = 1
                } else {
                    AnimationUtil.animateExpand(mIconExpend)
                }
            }
        }
        burst.start()
    }

    /**
     * Fills the expanded card from mCurrentEditAnnotation, wires its buttons and shows it. It does
     * nothing when there is no current annotation.
     */
    private fun initItemView(position: Int) {
        val item = mCurrentEditAnnotation ?: return
        val userId: Int by SpUserInfoUtils("userId", 0)
        // Edit and delete are allowed with general edit rights or when the current user wrote the
        // annotation.
        val isAuthEdit = mIsHasAuthEdit || item.userId == userId
        mTvCurrentNum.text = (position + 1).toString()

        // Collapses the card, then starts editing after 400 ms, once the 300 ms animation is done.
        mTvCurrentEdit.setOnClickListener {
            doAnnotationAnimation(false, position)
            AppUtils.runOnUIDelayed({
                mClItem.isGone = true
                startEdit(mCurrentEditAnnotation!!)
            }, 400)
        }
        // consumes clicks so they don't reach the views below
        mClItem.setOnClickListener { }
        mTvCurrentPicAnnotation.setOnClickListener {
            openPhotoPicSelect()
        }
        mTvCurrentDelete.setOnClickListener {
            deleteAnnotation(item)
        }
        mTvCurrentDetail.text = item.annotationContent ?: ""
        mTvCurrentCreatorName?.text = item.userName ?: ""
        mIvCurrentSlip?.let {
            // Shows the annotated region cropped from the main bitmap, loading that bitmap first
            // if loadData's load has not finished yet. A failed crop shows the empty placeholder.
            if (mAnnotationBannerAdapter.mBitmap == null) {
                Glide.with(this)
                    .asBitmap()
                    .load(mMainUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            mAnnotationBannerAdapter.setBitmap(resource)

                            transform(item, mAnnotationBannerAdapter.mBitmap!!)?.apply {
                                Glide.with(it).load(this).into(it)
                            } ?: Glide.with(it).load(R.drawable.def_pic_empty).into(it)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } else {
                transform(item, mAnnotationBannerAdapter.mBitmap!!)?.apply {
                    Glide.with(it).load(this).into(it)
                } ?: Glide.with(it).load(R.drawable.def_pic_empty).into(it)
            }
        }

        mViewCollapse.setOnClickListener {
            doAnnotationAnimation(false, position)
        }
        mClCollapse.setOnClickListener {
            doAnnotationAnimation(false, position)
        }
        mViewExpend.setOnClickListener {
            doAnnotationAnimation(false, position)
        }

        // Shows the attached picture as a rounded thumbnail, or otherwise the add-picture action.
        if (item.annotationUrl.isNullOrEmpty()) {
            mIvPic.isGone = true
            mTvCurrentPicAnnotation.isVisible = true
        } else {
            mTvCurrentPicAnnotation.isGone = true
            mIvPic.isVisible = true
            mIvPic?.let {
                GlideUtil.loadRoundedImage(item.annotationUrl, it, radius = AppUtils.dp2px(1.88f))
            }
        }
        mIvPic.setOnClickListener {
            startActivity(
                Intent(this, InspirationPreviewPictureActivity::class.java)
                    .putExtra("index", 0)
                    .putExtra("isAnnotationPic", true)
                    .putExtra("collectId", item.id)
                    .putExtra("hasAuthDeletePic", isAuthEdit)
                    .putExtra(
                        "dataList",
                        GsonUtil.mGson.toJson(
                            arrayListOf(
                                ZyPictureDetailPageBean(
                                    url = item.annotationUrl,
                                    imageGroupEntityId = item.entityId,
                                    platformId = -1002
                                )
                            )
                        )
                    )
            )
        }

        // Without edit rights, delete, edit and add-picture are all hidden.
        if (isAuthEdit) {
            mTvCurrentDelete.isVisible = true
            mTvCurrentEdit.isVisible = true
        } else {
            mTvCurrentDelete.isGone = true
            mTvCurrentEdit.isGone = true
            mTvCurrentPicAnnotation.isGone = true
        }
        mClItem.isVisible = true

    }

    /**
     * Maps a real index to the banner position it sets. With realCount 4, index 1 goes to 2 and
     * the last index 3 goes to 0. A null index does nothing.
     */
    private fun setBannerFakePosition(position: Int?, isSmoothScroll: Boolean = true) {
        if (position == null) return
        val fakePosition =
            if (position == mAnnotationBannerAdapter.realCount - 1) 0 else position + 1
        mBanner.setCurrentItem(fakePosition, isSmoothScroll)
    }

    /**
     * Crops the annotation's region out of the bitmap, using bounds stored as fractions of its
     * size. For example, on a 1000 px wide bitmap, xmin 0.2 and xmax 0.5 give left 200 and width
     * 300. It returns null unless width and height are positive and left and top are not negative.
     */
    private fun transform(
        item: PicAnnotationBean.BaseBlogAnnotationDTO,
        toTransform: Bitmap,
    ): Bitmap? {
        val m = Matrix()
        m.setScale(1f, 1f)
        return (item.xmax?.let { (it - item.xmin!!) * toTransform.width }?.toInt()
            ?.run {
                if (this > 0) {
                    val height = item.ymax?.let { (it - item.ymin!!) * toTransform.height }?.toInt() ?: 0
                    if (height > 0) {
                        val y = item.ymin?.let { it * toTransform.height }?.toInt() ?: 0
                        if (y >= 0) {
                            val x = item.xmin?.let { it * toTransform.width }?.toInt() ?: 0
                            if (x >= 0) {
                                val left = item.xmin?.let { it * toTransform.width }?.toInt() ?: 0
                                val top = item.ymin?.let { it * toTransform.height }?.toInt() ?: 0
                                val width = item.xmax?.let { (it - item.xmin!!) * toTransform.width }?.toInt() ?: 0
                                val height2 = item.ymax?.let { (it - item.ymin!!) * toTransform.height }?.toInt() ?: 0

                                return Bitmap.createBitmap(
                                    toTransform,
                                    left,
                                    top,
                                    width,
                                    height2,
                                    m, true
                                )
                            }
                        }
                    }
                }
                return null
            })
    }

    /**
     * Pairs with the register call in initWidget.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Rebinds every page so the photo pages are laid out again for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mPicAnnotationListAdapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_annotation_detail
    }

    override fun enableAutoIdentifyLink(): Boolean {
        return false
    }


}
