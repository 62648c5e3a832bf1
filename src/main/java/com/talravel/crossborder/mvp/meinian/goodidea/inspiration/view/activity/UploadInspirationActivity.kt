/*
 * Lets the user pick up to 20 photos, choose an inspiration set and a main photo, then hands them
 * to UploadStyleManager and closes. initWidget reads any preset set from the intent and opens the
 * photo picker right away. Picker results (request code 233) and edits from SetMainUrlActivity
 * (212) both go through updateImageList, which rebuilds the grid and updates the upload button
 * through changeUploadBtState. The set can come from the intent, the presenter's quick-inspiration
 * callback, the selection dialog or an EventBus create event. Closing after a cancelled first
 * pick, or after handing photos to UploadSinglePicIntoStyleActivity, is deferred to onResume
 * through mIsNeedCloseActivity.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.util.Log

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.binaryfork.spanny.Spanny
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.RxManager
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.album.photo.PhotoPicker
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.impl.UploadInspirationContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter.UploadInspirationPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.adapter.UploadStyleAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity.SetMainUrlActivity
import com.talravel.crossborder.mvp.worktab.view.dialog.UploadInspirationSelectDialogV2
import com.talravel.crossborder.utils.HorizontalEqualItemDecoration
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.aliyun_upload.UploadStyleManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_upload_inspiration.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class UploadInspirationActivity : BaseInjectActivity<UploadInspirationPresenter>(),UploadInspirationContract.View {

    /**
     * Grid data is the photo list plus an "add" tile at index 0 while fewer than 20 photos are
     * shown, so a data size above 1 is used throughout as "at least one photo chosen".
     */
    private lateinit var mPicAdapter: UploadStyleAdapter


    @Inject
    lateinit var mUploadStyleManager: UploadStyleManager

    var mInspirationId = ""
    var mInspirationName = ""
    var mPInspirationId = ""

    private var mUploadInspirationName = ""
    /**
     * Main (cover) photo path; updateImageList resets it to the first photo whenever it is empty
     * or no longer in the grid.
     */
    private var mMainUrl = ""
    /**
     * Chosen photo paths without the "add" tile; this list, not the adapter data, is uploaded and
     * passed to the picker and to SetMainUrlActivity.
     */
    private val mAlbumList = ArrayList<String>()
    private val mRxManager = RxManager()
    /**
     * Stays true until the first activity result is handled, so only backing out of the initial
     * picker closes the screen.
     */
    private var mIsFirstSelectPic = true
    private val MAX_IMAGE_COUNT = 20

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_upload_inspiration


    override fun initStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
    }

    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
        mTvBack.setOnClickListener {
            finish()
        }
        mTvUpload.setOnClickListener {
            // A data size of 1 means the grid holds only the "add" tile.
            if (mPicAdapter.data.size <= 1) {
                ToastUtils.showToast(getString(R.string.tips_select_upload_pic))
                return@setOnClickListener
            }
            if (mInspirationId.isEmpty()) {
                ToastUtils.showToast(getString(R.string.tips_select_upload_inspiration))
                return@setOnClickListener
            }
            // The upload goes on in UploadStyleManager after this activity finishes; the
            // description is trimmed of surrounding whitespace.
            mUploadStyleManager.uploadStyle(mInspirationId, mUploadInspirationName, mAlbumList, mMainUrl,
                mapOf("key_style_desc" to mEtDes.text.trim().toString())
            )
            ToastUtils.showToast("正在上传款式")
            finish()
        }
        // This view is shown over the disabled upload button (see changeUploadBtState), so a tap
        // still explains which requirement is missing.
        mViewCantUpload.setOnClickListener {
            if (mPicAdapter.data.size <= 1) {
                ToastUtils.showToast(getString(R.string.tips_select_upload_pic))
                return@setOnClickListener
            }
            if (mInspirationId.isEmpty()) {
                ToastUtils.showToast(getString(R.string.tips_select_upload_inspiration))
                return@setOnClickListener
            }

        }
        // Empty strings mean no preset set, which makes loadData ask the presenter for one.
        mPInspirationId = intent.getStringExtra("pInspirationId")?:""
        mInspirationId = intent.getStringExtra("inspirationId")?:""
        mInspirationName = intent.getStringExtra("inspirationName")?:""
        updateSelectInspirationUI()

        initAdapter()
        mTvTitle.text = resources.getText(R.string.upload_pic)
        mTvChange.setOnClickListener {
            UploadInspirationSelectDialogV2(
                    this,
                    { selectBean, selectName, selectLevel ->
                        mInspirationId = ""
                        mInspirationName = ""
                        mPInspirationId = ""
                        // Level 1 is a child set, so the parent id is kept for the ".../" prefix;
                        // level 2 is a top-level set with no parent. In both cases selectName is
                        // stored as the id.
                        when (selectLevel) {
                            1 -> {
                                mPInspirationId = selectBean?.parentId ?: ""
                                mInspirationId = selectName
                                mInspirationName = selectBean?.name ?: ""
                            }
                            2 -> {
                                mInspirationId = selectName
                                mPInspirationId = ""
                                mInspirationName = selectBean?.name ?: ""
                            }
                            else -> {
                                mTvInspiration.text = "请选择上传的灵感集"
                            }

                        }
                        updateSelectInspirationUI()
                        changeUploadBtState()
                    }, { parentId, parentName ->
                run {
                    //创建子级灵感集
                    val intent = Intent(this, InspirationEditActivity::class.java)
                    // Parent extras are sent only when both are present; otherwise the editor
                    // opens without a parent.
                    if (parentId.isNotEmpty() && !parentName.isNullOrEmpty()) {
                        intent.putExtra("parentId", parentId)
                        intent.putExtra("parentName", parentName)
                    }
                    startActivity(intent)
                }
            }, true
            ).apply {
                show()
                // Preselects the current choice in the dialog: for a child set the parent id goes
                // first and the child id second.
                if (mPInspirationId.isNotEmpty()) {
                    setSelectId(mPInspirationId, mInspirationId)
                } else {
                    setSelectId(mInspirationId, "")
                }
            }
        }
        mClInspiration.isVisible = true
        // The "type" extra decides whether the picker opens with the camera first.
        val permissionType = intent.getBooleanExtra("type", false)
        // The picker starts once the combined permission result arrives. This launch passes no
        // extra_is_collect_single flag, so unless the result reports it as true, onActivityResult
        // forwards the photos to UploadSinglePicIntoStyleActivity.
        mRxManager.add(RxPermissions(this).requestEachCombined(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe { permission ->
            PhotoPicker.builder()
                    .setPhotoCount(MAX_IMAGE_COUNT)
                    .setShowCamera(true)
                    .setGridColumnCount(3)
                    .setPreviewEnabled(false)
                    .start(this, UploadStylePhotoPickerActivity::class.java, mapOf("extra_open_camera_first" to permissionType))
        })
        // The red asterisk marks the set as required.
        mTvInspirationLabel.text = Spanny("灵感集 ").append("*", ForegroundColorSpan(Color.parseColor("#FFFF5555")))
    }

    fun updateSelectInspirationUI() {
        // A blank, "0" or "-1" parent id counts as top level. Example: parent "12" with name
        // "Summer" shows ".../Summer"; parent "0" shows "Summer".
        mTvInspiration.text = if (mPInspirationId.isBlank() || mPInspirationId == "0" || mPInspirationId == "-1") {
            mInspirationName
        } else {
            ".../" + mInspirationName
        }
        // The upload click sends this copy of the name.
        mUploadInspirationName = mInspirationName

    }

    override fun loadData() {
        super.loadData()
        // The presenter answers through onGetQuickInspiration.
        if (mInspirationId.isEmpty())
            mPresenter.getQuickInspiration()
    }

    private fun initAdapter() {
        // Four columns, matching the decoration's spanCount.
        mRvList.layoutManager = GridLayoutManager(this, 4)
        mRvList.addItemDecoration(HorizontalEqualItemDecoration(leftRightSpace = 0, topBottomSpace = 0, spanCount = 4))
        mPicAdapter = UploadStyleAdapter(this, false)
        mPicAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if (mPicAdapter.data[position] == "add") {
                mRxManager.add(RxPermissions(this).requestEachCombined(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe { permission ->
                    PhotoPicker.builder()
                        .setPhotoCount(MAX_IMAGE_COUNT)
                        .setShowCamera(true)
                        .setGridColumnCount(3)
                        .setPreviewEnabled(false)
                        .setSelected(mAlbumList)
                        .start(
                            this,
                            UploadStylePhotoPickerActivity::class.java,
                            mapOf(
                                "extra_is_collect_single" to true,
                                "extra_can_collect_mode_modify" to false
                            )
                        )
                })
            } else {
                // Any photo tile opens SetMainUrlActivity with a copy of mAlbumList;
                // adjustPosition turns the grid position into the index passed, and the result
                // returns under request code 212.
                val intent = Intent(this, SetMainUrlActivity::class.java)
                intent.putExtra("mainUrl", mMainUrl)
                val imageList = ArrayList<String>()
                imageList.addAll(mAlbumList)
                intent.putExtra("isHideMainUrl", false)
                intent.putExtra("index", mPicAdapter.adjustPosition(position))
                intent.putExtra("enableDeleteFunction", true)
                intent.putStringArrayListExtra("dataList", imageList)
                startActivityForResult(intent, 212)
            }
        }
        mRvList.adapter = mPicAdapter
        // The grid starts with only the "add" tile, so upload stays disabled until photos arrive.
        var imageList = ArrayList<String>()
        imageList.add(0, "add")
        mPicAdapter.setNewData(imageList)
    }

    private var mIsNeedCloseActivity = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result while the first pick is pending means the user left the initial picker.
        // onActivityResult runs before onResume, so setting the flag here lets onResume finish the
        // activity.
        if (mIsFirstSelectPic && data == null) {
            if (requestCode == 161) {
                if (resultCode != Activity.RESULT_OK) {
                    mIsNeedCloseActivity = true
                    return
                }
            } else if (requestCode == 233) {
                mIsNeedCloseActivity = true
                return
            }
        }
        // Every later result, including this one, is treated as editing an existing selection.
        mIsFirstSelectPic = false
        if (requestCode == 233 && resultCode == RESULT_OK) {
            val imageList = data?.getStringArrayListExtra("SELECTED_PHOTOS")?:ArrayList()
            // Unless extra_is_collect_single is true, the photos are handed to
            // UploadSinglePicIntoStyleActivity with the current set and the caller's
            // notShowInspirationSelector flag, and this screen closes.
            if (data?.getBooleanExtra("extra_is_collect_single", false) != true) {
                val intent = Intent(this,UploadSinglePicIntoStyleActivity::class.java)
                intent.putExtra("picList",imageList)
                intent.putExtra("inspirationId",mInspirationId)
                intent.putExtra("inspirationName",mInspirationName)
                intent.putExtra("pInspirationId",mPInspirationId)
                intent.putExtra("notShowInspirationSelector",
                    this@UploadInspirationActivity.intent.getBooleanExtra(
                        "notShowInspirationSelector",
                        false
                    ))
                startActivity(intent)
                mIsNeedCloseActivity = true
                return
            }
            updateImageList(imageList)
        }
        else if (requestCode == 212 && resultCode == RESULT_OK) {
            // SetMainUrlActivity returns the chosen main photo and the list after any deletions.
            val newImage = data?.getStringExtra("mainUrl") ?: ""
            val imageList = data?.getStringArrayListExtra("dataList")
            mMainUrl = newImage
            updateImageList(imageList?:ArrayList())
        }

    }

    /**
     * Replaces mAlbumList and builds the grid list from a copy. Over 20 photos shows a toast and
     * the grid keeps only the first 20, with no "add" tile. Exactly 20 also gets no tile, and
     * fewer get "add" at index 0. Example: [a, b, c] becomes [add, a, b, c], and with no valid
     * main photo mMainUrl becomes a.
     */
    private fun updateImageList(newImageList: ArrayList<String>) {
        mAlbumList.clear()
        mAlbumList.addAll(newImageList)
        var imageList = mAlbumList
        val imageListTemp = ArrayList<String>()
        imageListTemp.addAll(imageList)

        if (imageListTemp.size > MAX_IMAGE_COUNT) {
            ToastUtils.showToast("选中的图片不能超过${MAX_IMAGE_COUNT}张")
            val temp = ArrayList<String>()
            temp.addAll(imageListTemp)
            imageListTemp.clear()
            imageListTemp.addAll(temp.subList(0, MAX_IMAGE_COUNT))

        } else if (imageListTemp.size != MAX_IMAGE_COUNT) {
            imageListTemp.add(0, "add")
        }
        // The main photo is kept only if it is still shown; otherwise it becomes the first real
        // photo, or "" for an empty list.
        if (mMainUrl == "" || !imageListTemp.contains(mMainUrl)) {
            mMainUrl = getFirstPhoto(imageListTemp) ?: ""
        }
        mPicAdapter.mainUrl = mMainUrl
        mPicAdapter.setNewData(imageListTemp)
        changeUploadBtState()
    }

    private fun getFirstPhoto(list: MutableList<String>): String? {
        // Skips the "add" tile.
        return list.firstOrNull { it != "add" }
    }

    /**
     * Presenter callback that fills in the set when none came from the intent.
     */
    override fun onGetQuickInspiration(
        inspirationId: String,
        inspirationName: String,
        inspirationParentId: String,
        inspirationParentName: String
    ) {
        mPInspirationId = inspirationParentId
        mInspirationId = inspirationId
        mInspirationName = inspirationName
        updateSelectInspirationUI()
    }

    //页面刷新事件
    @Subscribe
    fun refreshDialog(eventBean: BaseEventBean) {
        // Event 66 with "create" carries the id of a newly created set; only the id is taken, and
        // the name label is left as it is.
        if (eventBean.eventId == 66 && eventBean.eventObj == "create") {
            if (!(eventBean.eventObjId.isNullOrEmpty())) {
                mInspirationId = eventBean.eventObjId!!
                changeUploadBtState()
            }
        }
    }

    /**
     * Enabling needs at least one photo and a set id. The overlay is visible exactly when the
     * button is disabled.
     */
    fun changeUploadBtState() {
        mTvUpload.isEnabled = mPicAdapter.data.size > 1 && mInspirationId.isNotEmpty()
        mViewCantUpload.isVisible = !(mPicAdapter.data.size > 1 && mInspirationId.isNotEmpty())
    }



    override fun onResume() {
        super.onResume()
        Log.d("requestCode", "2")
        // This finishes the activity when onActivityResult asked for it.
        if (mIsNeedCloseActivity) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the permission subscriptions; unregistering pairs with the register call in
        // initWidget.
        mRxManager.dispose()
        EventBus.getDefault().unregister(this)
    }
}
