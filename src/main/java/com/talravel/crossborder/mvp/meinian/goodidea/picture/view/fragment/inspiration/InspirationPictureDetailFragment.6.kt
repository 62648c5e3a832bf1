package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.BlogInspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration.InspirationPictureDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.ZyPictureDetailPageBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.AnnotationListActivity
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.BlogInspirationAdapter
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.mvp.picture_detail.view.activity.UpdateCurrentBean
import java.util.UUID
import org.greenrobot.eventbus.Subscribe

class InspirationPictureDetailFragment : BaseInjectFragment<InspirationPictureDetailPresenter>(), InspirationPictureDetailContract.View {

    /**
     * The random UUID keeps this id distinct per fragment instance, so onEventPost only moves the
     * pager for events addressed to this page.
     */
    private val mPageID = UUID.randomUUID().toString() + javaClass.name

    private var mPicturePageList: ArrayList<ZyPictureDetailPageBean> = ArrayList()

    private var mIsOfficeInspiration = false

    var mInspirationId = ""

    private lateinit var mBlogInspirationAdapter: BlogInspirationAdapter

    private fun openAnnotationList(view: View?) {
        val intent = Intent(activity, AnnotationListActivity::class.java)
        val list = arrayListOf<String>()

        mPicturePageList.forEach {
            // Pages without a url are skipped, so list indices can drift from pager positions when
            // any url is null.
            list.add(it.url ?: return@forEach)
        }
        intent.putExtra("id", mPictureDetailBean?.collectId ?: "")
        intent.putExtra("inspirationId", mInspirationId)
        intent.putExtra("mainUrl", list)
        intent.putExtra("entityId", mPictureDetailBean?.imageGroupEntityId ?: "")
        // The cast throws if the view is gone or mVpList is not a ViewPager.
        intent.putExtra("position", (getView()?.findViewById<View>(R.id.mVpList) as ViewPager).currentItem)
        // Roles "1" and "2" may always edit; role "3" only as owner
        intent.putExtra("isHasAbleEdit", mPictureDetailBean?.loginUserInfo?.role == "1" || mPictureDetailBean?.loginUserInfo?.role == "2" ||
                (mPictureDetailBean?.loginUserInfo?.role == "3" && mPictureDetailBean?.ownerStatus == 1))
        Log.d("asdasd",
                (mPictureDetailBean?.loginUserInfo?.role == "1" || mPictureDetailBean?.loginUserInfo?.role == "2" ||
                        (mPictureDetailBean?.loginUserInfo?.role == "3" && mPictureDetailBean?.ownerStatus == 1)).toString())
        startActivity(intent)
    }

    override fun onGetBlogInspirationList(list: ArrayList<BlogInspirationBean>?) {
        // Returns when the view is gone, so a late callback after the view is destroyed touches
        // nothing.
        getView()?.findViewById<LinearLayout>(R.id.mLlInspiration) ?: return
        // Official inspirations always hide the blog inspiration section, even when the list has
        // items.
        if (list.isNullOrEmpty() || mIsOfficeInspiration) {
            getView()?.findViewById<LinearLayout>(R.id.mLlInspiration)?.visibility = View.GONE
        } else {
            getView()?.findViewById<LinearLayout>(R.id.mLlInspiration)?.visibility = View.VISIBLE
            mBlogInspirationAdapter.setNewData(list)
        }
    }

    private fun formatLabelList(it: PictureDetailBean): List<PictureDetailBean.BoxLabelRet> {
        val labelList = arrayListOf<PictureDetailBean.BoxLabelRet>()

        it.boxLabelRetList?.forEach { bean ->
            bean ?: return@forEach
            // A box is added once per label of type 1, so a box with several such labels appears
            // several times.
            bean.finalLabelArray?.forEach { retBean ->
                if (retBean?.type == 1) {
                    labelList.add(bean)
                }
            }
        }
        return labelList
    }

    @Subscribe
    fun refresh(event: BaseEventBean) {
        // 17: label refresh for this picture, 18: mark state change of this picture
        if (event.eventId == 17) {
            // Only events naming this picture's group entity id or its item id trigger a reload;
            // any other picture's event is ignored.
            if (event.eventObj != mPictureDetailBean?.imageGroupEntityId && event.eventObj != mPictureDetailBean?.itemDataDTO?.itemId) {
                return
            }
            mPresenter.getPictureDetail(mPictureDetailBean?.unionId, mPictureDetailBean?.imageGroupEntityId, mPictureDetailBean?.inspirationId
                    ?: "", true, mShareUrl)
        } else if (event.eventId == 18) {
            val params = event.params
            val marktId = params?.get("blogId")?.toString() ?: ""
            // A non-Int value or a missing key yields null, which then only matches a bean whose
            // field is also null.
            val markStatus = params?.get("markStatus") as? Int
            val markTimes = params?.get("markTimes") as? Int

            // The event carries the id under "blogId" and is compared against imageGroupEntityId;
            // a missing id becomes "" and is ignored unless the bean's id is also "".
            if (marktId != mPictureDetailBean?.imageGroupEntityId) {
                return
            }
            // A mark event whose status and count both match the loaded bean changes nothing, so
            // the reload is skipped.
            if (markStatus == mPictureDetailBean?.markStatus && markTimes == mPictureDetailBean?.markTimes) {
                return
            }
            mPresenter.getPictureDetail(mPictureDetailBean?.unionId, mPictureDetailBean?.imageGroupEntityId, mPictureDetailBean?.inspirationId
                    ?: "", true, mShareUrl)
        }
    }

    var mPictureDetailBean: PictureDetailBean? = null

    var mShareUrl = ""

    override fun onRefreshDetailSuccess(result: ArrayList<PictureDetailBean>) {
        bindViews(result)
    }

    @Subscribe
    fun onEventPost(bean: UpdateCurrentBean) {
        if (bean.pageId == mPageID) {
            getView()?.findViewById<ViewPager>(R.id.mVpList)?.currentItem = bean.index
        }
    }

}
