/*
 * Shows a full-screen, swipeable gallery of pictures that arrive as a JSON list in the launching
 * intent, starting at a given index. initWidget parses the list, hands it to the pager adapter and
 * builds a row of index markers. The page-change callbacks keep those markers and the "n/total"
 * label in step with the pager. The camera and download icons act on the pager's current item. On
 * finish, the page id and the last viewed position are posted over EventBus so another screen can
 * follow them.
 */
package com.talravel.crossborder.mvp.picture_detail.view.activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.base.BasePictureDialog
import com.talravel.crossborder.mvp.picture_detail.impl.PreviewPictureContract
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailPageBean
import com.talravel.crossborder.mvp.picture_detail.view.adapter.PreviewIndexAdapter
import com.talravel.crossborder.mvp.picture_detail.view.adapter.ZkPicturePagerAdapter
import com.talravel.crossborder.mvp.picture_detail.view.dialog.PicDownloadBottomDialog
import com.talravel.crossborder.mvp.social_media.impl.presenter.PreviewPicturePresenter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.utils.ext.changeVisibleState
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_preview_picture.*
import org.greenrobot.eventbus.EventBus

class PreviewPictureActivity : BaseInjectActivity<PreviewPicturePresenter>(), PreviewPictureContract.View,ViewPager.OnPageChangeListener {

    /**
     * Pictures parsed from the "dataList" extra. This stays null when the extra is missing,
     * because an empty string parses to null, and then the pager gets no adapter.
     */
    private var mData: ArrayList<PictureDetailPageBean>? = null
    private var mBasePictureDialog: BasePictureDialog? = null
    private var mDisposable: Disposable? = null
    /**
     * Sent back in the UpdateCurrentBean posted from finish, so a receiver can tell which page the
     * position belongs to.
     */
    private var mPageId: String = ""

    private var mPreviewIndexAdapter = PreviewIndexAdapter()
    private var mPicturePagerAdapter: ZkPicturePagerAdapter? = null

    override fun initWidget() {
        super.initWidget()
        // Moves the title bar down by the status-bar height so that it sits below the status bar.
        val layoutParams = mClTitle.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)

        StatusBarUtil.setDarkMode(this)
        //图片展示区域信息
        val index = intent?.getIntExtra("index", 0) ?: 0
        val dataString = intent?.getStringExtra("dataList") ?: ""
        intent?.getStringExtra("blogId")
        mPageId = intent?.getStringExtra("pageId") ?: ""
        // Defaults to 11 when the extra is absent. Within this class, only the value 201 changes
        // the UI, by hiding the image-search icon; the value is also passed on to openImageSearch.
        val platformId = intent?.getIntExtra("platformId", 11) ?: 11

        val type = object : TypeToken<ArrayList<PictureDetailPageBean>>() {}.type
        mData = GsonUtil.mGson.fromJson<ArrayList<PictureDetailPageBean>>(dataString, type)
        mData?.let {
            // The first callback closes the screen through onBackPressed, and the second does
            // nothing.
            mPicturePagerAdapter = ZkPicturePagerAdapter(it, this, { position, _ -> onBackPressed() }, { position, data -> })
        }

        // One span per picture puts every index marker on a single row, so 5 pictures give 5
        // columns. One column is used when there is no data.
        mRvIndexList.layoutManager = GridLayoutManager(this, mData?.size ?: 1)
        mRvIndexList.adapter = mPreviewIndexAdapter
        // The marker adapter only needs the positions 0..n-1, not the beans themselves.
        val data = ArrayList<Int>()
        mData?.forEachIndexed { index, pictureDetailPageBean ->
            data.add(index)
        }
        mRvIndexList.addItemDecoration(RecyclerItemDecoration(84, AppUtils.dp2px(4f)))
        mPreviewIndexAdapter.setNewData(data)

        mTvBack.setOnClickListener { onBackPressed() }
        // The adapter is attached before currentItem is set, so the starting index refers to a
        // populated pager.
        mViewBanner.adapter = mPicturePagerAdapter
        mViewBanner.addOnPageChangeListener(this@PreviewPictureActivity)
        //设置当前位置
        mViewBanner.currentItem = index

        //显示正在查看的位置
        mTvProgress.text = "${index + 1}/${mData?.size ?: 0}"
        // 透明部分点击不做处理
        mViewShadow.setOnClickListener { }
        //平台 201 不显示图搜入口
        if (platformId == 201) {
            mIconCamera.changeVisibleState(false)
        }
        mIconCamera.setOnClickListener {
            BuriedPointUtil.buriedPoint(mContext, "search_with_image_entrance_clicked", "图搜入口点击", mapOf("source" to "帖子详情"))
            // Falls back to an empty url when the current position has no picture or the picture
            // has no url.
            val url = mData?.getOrNull(mViewBanner.currentItem)?.url ?: ""
            openImageSearch(url, platformId)
        }

        mIconDownload.setOnClickListener {
            showDownLoadDialog()
        }



    }


    private var mPicDownloadBottomDialog: PicDownloadBottomDialog? = null
    private fun showDownLoadDialog() {
        // The dialog is built once and then reused. Its callback reads mData and the pager
        // position at click time, so it always acts on the picture being viewed now.
        if (mPicDownloadBottomDialog == null) {
            mPicDownloadBottomDialog = PicDownloadBottomDialog(this) {
                when (it) {
                    PicDownloadBottomDialog.DownLoadType.ALL -> {
                        // Pictures without a url are dropped, so only non-null urls reach
                        // startDownload.
                        val lists = mData?.map { it.url }?.filterNotNull()
                        lists?.let { sureList ->
                            startDownload(sureList, null)
                        }
                    }
                    PicDownloadBottomDialog.DownLoadType.SINGLE -> {
                        mData?.getOrNull(mViewBanner.currentItem)?.url?.let {
                            startDownload(listOf(it), null)
                        }
                    }
                    else -> {}
                }
            }
        }
        // The download status flags are reset before each show because the same dialog instance is
        // reused.
        mPicDownloadBottomDialog!!.changeDownloadStatus(true, false, false)
        mPicDownloadBottomDialog!!.show()
    }

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_preview_picture
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setColor(this, AppUtils.getColor(R.color.black))
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Keeps the marker row and the label in step with the pager; for example, selecting position 2
     * of 5 shows "3/5".
     */
    override fun onPageSelected(position: Int) {
        mPreviewIndexAdapter.setCurrentPosition(position)
        mTvProgress.text = "${position + 1}/${mData?.size ?: 0}"
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun finish() {
        // Posted before super.finish(), so listeners get the position the user last viewed.
        EventBus.getDefault().post(UpdateCurrentBean(mPageId, mViewBanner.currentItem))
        super.finish()
    }


    override fun onBackPressed() {
        super.onBackPressed()
        supportFinishAfterTransition()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog only if it is showing, then disposes the subscription. Finally it
        // returns the status bar to light mode, undoing the dark mode set in initWidget.
        if (mBasePictureDialog != null && mBasePictureDialog!!.isShowing) {
            mBasePictureDialog?.dismiss()
        }
        mDisposable?.dispose()
        StatusBarUtil.setLightMode(this)
    }

}
