package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.PicDownloadBottomDialog
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration.InspirationPictureDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.ZyPictureDetailPageBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.InspirationPreviewPictureActivity
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.PictureVpAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.dialog.ShowDesignItemDialog
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_inspiration_picture_detail.*
import java.util.UUID

class InspirationPictureDetailFragment : BaseInjectFragment<InspirationPictureDetailPresenter>(), InspirationPictureDetailContract.View {

    private var mDisposable: Disposable? = null
    private lateinit var pictureVpAdapter: PictureVpAdapter
    /**
     * The random UUID makes the id unique for each fragment instance, even when several instances
     * of this class exist.
     */
    private val mPageID = UUID.randomUUID().toString() + javaClass.name

    internal var mPictureDetailBean: PictureDetailBean? = null

    private var mMainUrl: String = ""

    private var mPlatformId = 11

    private val mPicturePageList = arrayListOf<ZyPictureDetailPageBean>()

    private val mPictureDetailBeanList = arrayListOf<PictureDetailBean>()
    private var mShowDesignItemDialog: ShowDesignItemDialog? = null


    /**
     * 下载图片，弹窗中选择下载全部或当前图片
     */
    fun downloadPicture() {
        val downloadDialog = PicDownloadBottomDialog(requireActivity()) { isDownAll ->
            mDisposable = RxPermissions(this).requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                ?.subscribe { permission ->
                    if (permission.granted) {
                        val imgUrls = arrayListOf<String>()
                        // Download-all takes every page with a non-empty url. Otherwise only the
                        // currently shown url is sent.
                        if (isDownAll) {
                            pictureVpAdapter.mData.forEach {
                                if (!it.url.isNullOrEmpty()) {
                                    imgUrls += it.url!!
                                }
                            }
                        } else {
                            imgUrls += pictureVpAdapter.getCurrentUrl()
                        }
                        mPresenter.startDownload(imgUrls)
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.showToast("请先授权所需权限")
                    } else {
                        // The rationale flag is false when the user asked not to be asked again,
                        // so this message points to the system settings instead.
                        ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                    }
                }
        }
        downloadDialog.show()

    }

    //把详情列表转成分页数据
    private fun getNewDataList(result: ArrayList<PictureDetailBean>?) {
        val sourceList = arrayListOf<ZyPictureDetailPageBean>()
        val width = AppUtils.getScreenWidth()
        result?.forEach {
            val designInfoList: List<PictureDetailBean.BoxLabelRet> = formatLabelList(it)
            // A height of zero or less, e.g. from missing or bad dimensions, falls back to the
            // screen width. Missing image width or height is replaced by the screen width before
            // the height is calculated.
            val bean = ZyPictureDetailPageBean(AppUtils.calcPhotoHeight(it.width ?: width, it.height
                    ?: width, width).let { if (it <= 0) width else it },
                    designInfoList, it.mainUrl, width, it.imageGroupIndex, it.imageGroupEntityId
                    , it.platformId, it.itemDataDTO, it.itemExpandInfo, it.inspirationId
            )
            sourceList.add(bean)
        }
        // Pages are ordered by imageGroupIndex. A single page needs no sort.
        if (sourceList.size > 1) {
            sourceList.sortBy { it.imageGroupIndex }
        }
        mPicturePageList.clear()
        mPicturePageList.addAll(sourceList)


    }

    //图片viewPage初始化
    private fun initViewPage(result: ArrayList<PictureDetailBean>?) {
        var width = AppUtils.getScreenWidth()
        mPictureDetailBeanList.clear()
        result?.let {
            mPictureDetailBeanList.addAll(it)
        }
        //转一下列表类型
        getNewDataList(result)
        //默认展示图片的索引
        var index = 0
        if (mPicturePageList.size > 1) {
            mHslPoint.visibility = View.VISIBLE
            mViewShadow.visibility = View.VISIBLE
            mHslPoint.addPoint(mPicturePageList.size, 1)
            // The labelled run block lets the lambda return stop forEachIndexed at the first page
            // whose url matches mMainUrl. If no page matches, the index stays 0.
            run loop@{
                mPicturePageList.forEachIndexed { i, p ->
                    if (p.url == mMainUrl) {
                        index = i
                        return@loop
                    }
                }
            }
        } else {
            mViewShadow.visibility = View.GONE
            mHslPoint.visibility = View.GONE
        }
        val layoutParams = mVpList.layoutParams
        //根据当前图片的高度显示高度
        layoutParams.height = mPicturePageList.getOrNull(index)?.height ?: width

        // Old page views are removed before a new adapter is attached, so nothing is left over
        // when initViewPage runs again.
        mVpList.removeAllViews()
        mVpList.layoutParams = layoutParams

        pictureVpAdapter = PictureVpAdapter(mPicturePageList, mVpList)

        mVpList.adapter = pictureVpAdapter
        //设计
        pictureVpAdapter.setOnTagSelected {
        }
        //某一个设计点的点击事件回调
        pictureVpAdapter.setOnTagClickListener {
            it ?: return@setOnTagClickListener

            // Only one design-item dialog is opened at a time. A tap while one is showing is
            // ignored.
            if (mShowDesignItemDialog?.isShowing != true) {
                mShowDesignItemDialog = ShowDesignItemDialog(requireContext(), this, it)
                mShowDesignItemDialog?.initRv(mPlatformId)

                if (mShowDesignItemDialog?.isShowing != true) {
                    mShowDesignItemDialog?.show()
                }
            }

        }

        pictureVpAdapter.setOnItemClickListener { list, position ->
            val intent = Intent(activity, InspirationPreviewPictureActivity::class.java)
            intent.putExtra("index", position)
            // The preview activity receives the page list as JSON, together with the page id so
            // that it can be matched back to this fragment.
            intent.putExtra("dataList", GsonUtil.mGson.toJson(list))
            intent.putExtra("pageId", mPageID)
            intent.putExtra("hasAuthDeletePic", mPictureDetailBean?.loginUserInfo?.inspirationPermissions?.let {
                // Delete permission is granted when the user's inspiration permissions contain
                // either code. A missing bean or permission list counts as no permission.
                it.contains("FS05") || it.contains("FCS06")
            } ?: false)
            intent.putExtra("collectId", mPictureDetailBean?.collectId ?: "")
            startActivity(intent)
        }

        mVpList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Scroll callbacks can still arrive after the fragment's view is gone. Touching
                // the synthetic view property then would fail, so the callback returns early.
                if (view?.findViewById<View>(R.id.mVpList) == null) {
                    return
                }
                //在vp滑动结束后通知新页面去查看需不需要更新数据
                if (state == 0) {
                    val currentItem = mVpList.currentItem
                    // The 50 ms delay lets the new page finish laying out before its design list
                    // is refreshed. Exceptions are only logged, so a page that is no longer
                    // present cannot crash the pager.
                    AppUtils.runOnUIDelayed({
                        try {
                            pictureVpAdapter.notifyDesignList(currentItem)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, 50)
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (view?.findViewById<View>(R.id.mVpList) == null) {
                    return
                }
                //需要根据渐变计算vp的高度
                if (position == mPicturePageList.size - 1) {
                    return
                }
                val layoutParams = mVpList.layoutParams
                //计算改变高度
                fun getHeight(): Int {
                    // Blends the two adjacent page heights by swipe progress, e.g. heights 800 and
                    // 1200 at offset 0.25 give 800*0.75 + 1200*0.25 = 900. A null height counts as
                    // 0.
                    return ((mPicturePageList[position].height ?: 0) * (1 - positionOffset) + ((mPicturePageList[position + 1].height ?: 0) * positionOffset)).toInt()
                }
                layoutParams.height = getHeight()
                mVpList.layoutParams = layoutParams
            }

            override fun onPageSelected(position: Int) {
                mHslPoint.selectPoint(position)
                mTvAnnotation.text = "批注 ${result?.getOrNull(position)?.annotationNum ?: 0}"
            }

        })
        // Keeps at most 5 pages on each side alive, which is fewer when the list is shorter.
        mVpList.offscreenPageLimit = if (mPicturePageList.size <= 5) mPicturePageList.size else 5

        // Jumps straight to the main picture without animation. onPageSelected may not fire for
        // this jump, so the annotation count is also set directly afterwards.
        mVpList.setCurrentItem(index, false)
        mTvAnnotation.text = "批注 ${result?.getOrNull(mVpList.currentItem)?.annotationNum ?: 0}"
        mLlAnnotation.setOnClickListener { onAnnotationClick(this) }

    }

}
