/*
 * Shows a report's detail screen: a collapsing header with the report's cover and title, over a
 * two-column staggered grid of the report's images loaded through the presenter. initWidget copies
 * the intent extras into fields and sets up the widgets. The header, the mCl click and the image
 * actions all read those fields later. loadData asks the presenter for the image list, and
 * onGetReportImageListSuc puts the result into the adapter. Tapping mCl opens a picture viewer or
 * a PDF viewer after a storage permission check. Long-pressing an image opens a dialog to collect
 * it, download it or search by it.
 */
package com.talravel.crossborder.mvp.report.view.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.frame.base.viewBinding
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.base.BasePictureDialog
import com.talravel.crossborder.databinding.ActivityReportDetailListBinding
import com.talravel.crossborder.mvp.camera.view.activity.CameraActivity
import com.talravel.crossborder.mvp.e_business.view.activity.FullScreenPictureActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.AddIntoInspirationBlogBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.AddIntoInspirationActivity
import com.talravel.crossborder.mvp.report.impl.ReportDetailListContract
import com.talravel.crossborder.mvp.report.model.ReportImageBean
import com.talravel.crossborder.mvp.report.presenter.ReportDetailListPresenter
import com.talravel.crossborder.mvp.report.view.adapter.ReportImageAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.toArrayList

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the view half of ReportDetailListContract: it attaches itself to the injected presenter
 * and receives the image list back through onGetReportImageListSuc.
 */
class ReportDetailListActivity : BaseInjectActivity<ReportDetailListPresenter>(), ReportDetailListContract.View {

    private val mBinding by viewBinding(ActivityReportDetailListBinding::inflate)

    private var mFileTitle: String? = null
    private var mFileUrl: String? = null
    private var mReportId: String? = null
    private var mCoverUrl: String? = null
    /**
     * The "1" default is replaced in initWidget by the "type" extra, which may be null; any value
     * other than "2", null included, later leads to the PDF viewer.
     */
    private var mReportType: String? = "1"
    private var mReportImageAdapter: ReportImageAdapter? = null


    override fun initPresenter() {
        super.initPresenter()
        // Attaches this activity so the presenter can call onGetReportImageListSuc when the image
        // list arrives.
        mPresenter.attachView(this)
    }

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun initWidget() {
        super.initWidget()
        mBinding.mTvBack.setOnClickListener {
            finish()
        }
        mFileTitle = intent.getStringExtra("title")
        mFileUrl = intent.getStringExtra("url")
        mReportId = intent.getStringExtra("id")
        mCoverUrl = intent.getStringExtra("coverUrl")
        mReportType = intent.getStringExtra("type")
        // A missing "reportKey" extra becomes an empty string rather than null before it reaches
        // the presenter.
        mPresenter.mReportKey = intent.getStringExtra("reportKey") ?: ""

        mBinding.mTvTipsTitle.text = mFileTitle

        // show the small title once the header is almost collapsed
        mBinding.mAbl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) >= mBinding.mAbl.totalScrollRange - AppUtils.dp2px(24f)) {
                // Visibility is changed only when it differs, so repeated offset callbacks during
                // a scroll do not reset it on every frame.
                if (mBinding.mTvTipsTitle.visibility == View.GONE) {
                    mBinding.mTvTipsTitle.visibility = View.VISIBLE
                }
            } else {
                if (mBinding.mTvTipsTitle.visibility == View.VISIBLE) {
                    mBinding.mTvTipsTitle.visibility = View.GONE
                }
            }
        })

        mBinding.mCl.setOnClickListener {
            // requestEachCombined emits one combined result: granted only if every listed
            // permission is granted.
            RxPermissions(this).requestEachCombined(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
                .subscribe {
                    if (it.granted) {
                        // Only type "2" opens the picture viewer, and only that path passes the
                        // presenter's reportKey along.
                        if (mReportType == "2") {
                            startActivity(Intent(
                                this, ReportPicViewerActivity::class.java
                            ).apply {
                                putExtra("title", mFileTitle)
                                putExtra("url", mFileUrl)
                                putExtra("id", mReportId)
                                putExtra("reportKey", mPresenter.mReportKey)
                            })
                        } else {
                            startActivity(Intent(
                                this, PdfViewerActivity::class.java
                            ).apply {
                                putExtra("title", mFileTitle)
                                putExtra("url", mFileUrl)
                                putExtra("id", mReportId)
                            })
                        }
                        // This event is posted only after permission is granted and a viewer has
                        // been started, and it carries the report id.
                        EventBus.getDefault().post(BaseEventBean(19, mReportId))
                    } else {
                        // A rationale flag means the user denied without choosing "don't ask
                        // again", so a plain retry prompt is shown; otherwise the toast points to
                        // the system settings.
                        if (it.shouldShowRequestPermissionRationale) {
                            ToastUtils.showToast("请先授权所需权限")
                        } else {
                            ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                        }
                    }
                }
        }

        initTopView()
        initAdapter()
    }

    override fun loadData() {
        super.loadData()
        mPresenter.getReportImageList(true)
    }

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setDarkMode(this)
        // The window is transparent under the status bar, so this spacer view is sized to the
        // status bar height to push content below it.
        val layoutParams = mBinding.mViewStatus.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height =  StatusBarUtil.getStatusBarHeight(this)
    }

    private fun initAdapter() {
        mReportImageAdapter = ReportImageAdapter()
        mBinding.mRvList.adapter = mReportImageAdapter
        // Two vertical columns; items of different heights are stacked without row alignment.
        mBinding.mRvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.mRvList.addItemDecoration(
            RecyclerItemDecoration(
                80,
                AppUtils.dp2px(5f)
            )
        )

        mReportImageAdapter?.setOnItemClickListener { adapter, _, position ->
            var bean = mReportImageAdapter?.data?.getOrNull(position) ?: return@setOnItemClickListener
            startActivity(
                Intent(
                    this,
                    FullScreenPictureActivity::class.java
                ).apply {
                    putExtra("url", bean.fileUrl)
                    // Each list drops its own nulls separately, so picList and idList line up
                    // index for index only when every item has both a fileUrl and an id.
                    putStringArrayListExtra("picList", ArrayList<String>().apply {
                        mReportImageAdapter?.data?.let { data ->
                            addAll(data.map {
                                it.fileUrl
                            }.filterNotNull())
                        }
                    })
                    putStringArrayListExtra("idList",
                        mReportImageAdapter?.data?.let { data ->
                        data.map {
                            it.id
                        }.filterNotNull().toArrayList()
                    } ?: ArrayList<String>()
                    )
                }
            )
        }
        //mEmptyView赋值
        var emptyView = layoutInflater.inflate(R.layout.layout_base_empty, null)
        // Reuses the shared empty layout with its title hidden and this screen's empty text.
        emptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.GONE
        emptyView.findViewById<TextView>(R.id.mTvNoPicture).text = getString(R.string.recommend_empty_tips)
        mReportImageAdapter?.emptyView = emptyView
        // Load-more is registered on the list, but the whole list arrives in one call and
        // onGetReportImageListSuc ends loading at once.
        mReportImageAdapter?.setOnLoadMoreListener({

        }, mBinding.mRvList)
        // Keeps the empty view hidden before the first result, so "no pictures" is not shown while
        // loading.
        mReportImageAdapter?.isUseEmpty(false)
        mReportImageAdapter?.setOnItemLongClickListener { _, _, position ->
            var bean = mReportImageAdapter?.data?.getOrNull(position) ?: return@setOnItemLongClickListener true
            BasePictureDialog(
                context = this,
                onCollect = {
                    if (AppUtils.isFastClick()) return@BasePictureDialog
                    val list = ArrayList<AddIntoInspirationBlogBean>()
                    val addIntoInspirationBlogBean = bean.run {
                        // A missing id becomes an empty blogId.
                        val id = this.id ?: ""
                        val image = this.fileUrl
                        AddIntoInspirationBlogBean(
                            blogId = id,
                            platformId = -1000,
                            mainUrl = image
                        )
                    }
                    list.add(addIntoInspirationBlogBean)
                    mQuickCollectManager.registerOnCollectByManualCallback {
                        // Posted as sticky so the event is kept and can still be delivered to a
                        // subscriber that registers after this post, such as the activity started
                        // next.
                        EventBus.getDefault().postSticky(
                            BaseEventBean(16, GsonUtil.mGson.toJson(list))
                        )
                        startActivity(Intent(this, AddIntoInspirationActivity::class.java).apply {
                            putExtra("url", bean.fileUrl)
                        })
                        overridePendingTransition(
                            R.anim.activity_pop_open, R.anim.activity_pop_stay
                        )
                    }
                    mQuickCollectManager.quickCollect(list)
                },
                onDownLoad = {
                    RxPermissions(this).requestEachCombined(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                        .subscribe {
                            if (it.granted) {
                                (mPresenter as ReportDetailListPresenter).startDownload(arrayListOf<String>().apply {
                                    // A null url is passed as an empty string in this one-item
                                    // download list.
                                    add(bean.fileUrl ?: "")
                                })
                            } else {
                                if (it.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showToast("请先授权所需权限")
                                } else {
                                    ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                                }
                            }
                        }
                },
                onRemove = {
                },
                isShowRemove = false)
                .apply {
                        // Search by picture also needs CAMERA, so all three permissions must be
                        // granted before CameraActivity opens.
                        this.setOnPicSearch {
                            RxPermissions(this@ReportDetailListActivity).requestEachCombined(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                            )
                                .subscribe {
                                    if (it.granted) {
                                        startActivity(
                                            Intent(
                                                this@ReportDetailListActivity,
                                                CameraActivity::class.java
                                            ).apply {
                                                // Uses the same platformId value as the collect path
                                                // above.
                                                this.putExtra("platformId", -1000)
                                                this.putExtra("url", bean.fileUrl ?: "")
                                            }
                                        )
                                    } else {
                                        if (it.shouldShowRequestPermissionRationale) {
                                            ToastUtils.showToast("请先授权所需权限")
                                        } else {
                                            ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                                        }
                                    }
                                }
                        }
                }
                .show()
            // Consumes the long press so the normal item click does not also fire.
            true
        }
    }

    private fun initTopView() {
        // The same cover url loads twice: rounded by 8 dp into the cover view, and unrounded into
        // the background view.
        GlideUtil.loadRoundedImage(this, mCoverUrl, mBinding.mIvCover, AppUtils.dp2px(8f))
        mBinding.mTvTitle.text = mFileTitle
        GlideUtil.loadImage(this, mCoverUrl, mBinding.mIvBg)
    }


    override fun onGetReportImageListSuc(list: ArrayList<ReportImageBean>?) {
        // Replaces any earlier data; a null list is passed straight to the adapter.
        mReportImageAdapter?.setNewData(list)
        // Marks paging as finished, since the whole list comes from this single result.
        mReportImageAdapter?.loadMoreEnd()
        // Turns the empty view on only now, so an empty result shows the empty tips while the
        // earlier loading state did not.
        mReportImageAdapter?.isUseEmpty(true)
    }

    override fun getLayoutId(): Int = R.layout.activity_report_detail_list

}
