package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.InspirationPicStyleBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.SampleCreateSucDialog
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration.InspirationPictureDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.AnnotationRefreshEvent
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.ZyPictureDetailPageBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.InspirationPictureDetailPageActivity
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.PictureVpAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.RelateItemAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.dialog.ShowDesignItemDialog
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity.ManageSampleActivity
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.mvp.worktab.model.ZhiKuanSitePlatformDataSource
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_inspiration_picture_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class InspirationPictureDetailFragment : BaseInjectFragment<InspirationPictureDetailPresenter>(),
    InspirationPictureDetailContract.View {

    private var mShowDesignItemDialog: ShowDesignItemDialog? = null
    private var mDisposable: Disposable? = null
    private var mRelateItemAdapter: RelateItemAdapter? = null

    var mPictureDetailBean: PictureDetailBean? = null
    var mShareUrl = ""

    private lateinit var pictureVpAdapter: PictureVpAdapter


    override fun getLayoutId(): Int {
        return R.layout.fragment_inspiration_picture_detail
    }


    private fun setItemSkuInfo(itemBean: InspirationPicStyleBean?) {
        // Hides the related items block when the bean is null or has no items.
        if (itemBean?.itemInfoDTOList.isNullOrEmpty()) {
            mClEInspiration.visibility = View.GONE
        } else {
            mClEInspiration.visibility = View.VISIBLE
            // The adapter and its layout manager are created once and reused; later calls only
            // swap the data.
            if (mRelateItemAdapter == null) {
                mRelateItemAdapter = RelateItemAdapter()
                mRvRelateItemList.layoutManager = LinearLayoutManager(activity)
                mRvRelateItemList.adapter = mRelateItemAdapter
                mRelateItemAdapter!!.setOnItemClickListener { adapter, view, position ->
                    jumpToZhiyiApp()
                }
            }

            mRelateItemAdapter?.setNewData(itemBean?.itemInfoDTOList)


        }


    }


    fun refreshData(inspirationId: String) {
        // An empty id keeps the current inspirationId, so a refresh without an id reloads the same
        // inspiration.
        if (inspirationId != "") {
            mPictureDetailBean?.inspirationId = inspirationId
        }
        mPresenter.getPictureDetail(
            mPictureDetailBean?.unionId,
            mPictureDetailBean?.imageGroupEntityId,
            mPictureDetailBean?.inspirationId ?: "",
            true,
            mShareUrl
        )
    }


    override fun onCreateSampleReturn(sampleId: String, result: Boolean) {
        if (result) {
            val sampleDialog = SampleCreateSucDialog(requireContext(), sampleId) {
                // A false result from the dialog opens the sample management screen.
                if (!it) {
                    //立即查看
                    val intent = Intent(activity, ManageSampleActivity::class.java)
                    startActivity(intent)
                }
            }
            sampleDialog.show()
        }
    }

    override fun onCheckBloggerDetailInfoReturn(
        bloggerId: String,
        status: Int?,
        platformId: Int
    ) {

    }

    /**
     * Assumes this fragment is hosted inside InspirationPictureDetailTotalFragment; any other
     * parent throws a ClassCastException.
     */
    override fun onShowNoAuth(tips: String?) {
        (parentFragment as InspirationPictureDetailTotalFragment).showNoAuth(tips)
    }

    override fun onChangeSuc(
        id: String,
        inspirationId: String,
        collectId: String,
        changeType: String
    ) {
        val hashMap: MutableMap<String, String> = mutableMapOf()
        // A delete finishes the hosting activity before the events below are posted, so listeners
        // still learn of the deletion.
        if (changeType == "delete") {
            hashMap["is_delete"] = "1"
            hashMap["blogId"] = id
            hashMap["collectId"] = collectId
            (activity as InspirationPictureDetailPageActivity).finish()
        }


        // Event 83 is posted on every change; event 66 carries the target inspirationId, and its
        // map is filled only for a delete.
        EventBus.getDefault().post(
            BaseEventBean(
                83
            )
        )
        EventBus.getDefault()
            .post(
                BaseEventBean(
                    66,
                    "", inspirationId, map = hashMap
                )
            )

        // A move points this page at the new inspiration and reloads its detail under that id.
        if (changeType == "move") {
            mPictureDetailBean?.inspirationId = inspirationId
            mPresenter.getPictureDetail(
                mPictureDetailBean?.unionId,
                mPictureDetailBean?.imageGroupEntityId,
                inspirationId,
                shareUrl = mShareUrl
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses a still-open dialog so it does not outlive the view.
        mShowDesignItemDialog?.let { if (it.isShowing) it.dismiss() }
        mDisposable?.dispose()
        ZhiKuanSitePlatformDataSource.unRegisterResultCallback(getMZkSiteCallBack())
        // Unregisters from EventBus so no events reach this fragment after its view is gone.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun freshAnnotation(bean: AnnotationRefreshEvent) {
        // Reloads only for type 0 events that match both this page's inspiration and its collect
        // id; other pages ignore the event.
        if (bean.type == 0 && bean.inspirationId == mPictureDetailBean?.inspirationId && bean.id == mPictureDetailBean?.collectId) {
            mPresenter.getPictureDetail(
                mPictureDetailBean?.unionId,
                mPictureDetailBean?.imageGroupEntityId,
                mPictureDetailBean?.inspirationId,
                shareUrl = mShareUrl
            )
        }
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()

    }

    private val mPicturePageList: ArrayList<ZyPictureDetailPageBean> = arrayListOf()

    private val mPictureDetailBeanList: ArrayList<PictureDetailBean> = arrayListOf()


    // Rebuilds the pages and resizes the pager to the height of the current page.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any failure here, such as no page at the current index or the adapter not yet
        // initialised, is swallowed, leaving the old layout and pages in place.
        try {
            getNewDataList(mPictureDetailBeanList)
            val mCurrentItem = mVpList!!.currentItem
            // A page with no height sets the pager height to 0.
            val mHeight = mPicturePageList[mCurrentItem].height ?: 0
            val layoutParams = mVpList!!.layoutParams
            // An unchanged height returns before the adapter is given the rebuilt pages, so the
            // pager keeps its old page data whenever the size did not change.
            if (layoutParams.height == mHeight) {
                return
            } else {
                layoutParams.height = mHeight
            }
            mVpList.layoutParams = layoutParams

            pictureVpAdapter.setMData(mPicturePageList)
            pictureVpAdapter.notifyDataSetChanged()

        } catch (e: Exception) {

        }


    }
}
