/*
 * A two-column staggered picture list that routes taps to a detail page, reports exposed picture
 * ids when scrolling stops, checks picture URLs on long press and attaches an image-search guide
 * once data loads. A tap on an item with platformId 95 opens the video shell. Any other tap opens
 * the detail page and posts a sticky event with the pictures, and an id returned from that page
 * scrolls the list back through locateToPicItem. Exposure reporting keeps state across scrolls in
 * the inherited mLastPosition and mExposureIdList, so each id is reported at most once.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.ZkBasePictureAdapter
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.home.guide.GuideType
import com.talravel.crossborder.mvp.picture_detail.model.event.PictureDetailPageDataEvent
import com.talravel.crossborder.mvp.picture_detail.view.activity.PictureDetailPageActivity
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.presenter.InsRecommendPresenter
import com.talravel.crossborder.mvp.social_media.view.activity.TikTokVideoDetailShellActivity
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.utils.ext.onFalse
import com.talravel.crossborder.utils.ext.onTrue
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.model.GuidePage
import com.talravel.crossborder.widget.new_guide.model.GuidePageGroup
import org.greenrobot.eventbus.EventBus
import kotlin.math.max

open class PicListFragment : BaseListFragment<PictureBean, InsRecommendPresenter>() {

    /**
     * Created on first use, so the result helper is only built when a tap launches the detail
     * page.
     */
    private val mAvoidResultManager: AvoidResultManager by lazy {
        AvoidResultManager(this)
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initVariables() {
        super.initVariables()
        mConfig.let {
            // Only when padding is not enabled is the top padding forced to 9.
            if (!it.paddingIsEnable) {
                it.rvTopDpPadding = 9
            }
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // sendExposureEvent reads one last position per span into an IntArray(2), which relies on
        // this span count of two.
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun createItemDecoration(): RecyclerItemDecoration? {
        return RecyclerItemDecoration(64 + 8, AppUtils.dp2px(5f))
    }

    override fun setAdapterListener() {
        mAdapter?.setOnItemClickListener { _, _, i ->
            val bean = mAdapter?.getItem(i)
            // Items carrying an mImgBoxBean are not opened, and no event is posted for them.
            if (bean?.mImgBoxBean != null) {
                return@setOnItemClickListener
            }
            mClickEvent?.invoke()
            // platformId 95 goes straight to the video shell with the item id, skipping the detail
            // page and the sticky event.
            if (bean?.platformId == 95) {
                val storyId = mAdapter?.getItem(i)?.id.orEmpty()
                TikTokVideoDetailShellActivity.launch(supportActivity, storyId)
                return@setOnItemClickListener
            }
            // In a mini program the detail page is opened in the main task; otherwise the returned id is used to scroll back
            MiniProgramManager.isCurrentMiniProgram().onTrue {
                MiniProgramManager.startActivityInMainTask(supportActivity, PictureDetailPageActivity::class.java)
            }.onFalse {
                // Request code 17; a non-blank "id" extra in the result scrolls the list to that
                // picture.
                mAvoidResultManager.startForResult(
                    PictureDetailPageActivity::class.java,
                    17,
                    object : AvoidResultManager.OnResultCallback {
                        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                            data?.getStringExtra("id")?.let {
                                if (it.isNotBlank()) {
                                    locateToPicItem(it)
                                }
                            }
                        }
                    }
                )
            }

            // The event is sticky, so the detail page can read it even if it subscribes after this
            // post. Box items are dropped from the list, and the index is shifted by one when any
            // exist: for data [box, a, b], tapping b at i=2 sends [a, b] with index 1.
            EventBus.getDefault().postSticky(
                PictureDetailPageDataEvent(mAdapter?.data?.filter { it.mImgBoxBean == null }?.toMutableList(), if (mAdapter?.data?.any { it.mImgBoxBean != null } == true) i - 1 else i)
            )
        }

    }

    fun locateToPicItem(currentId: String) {
        // Gives -1 when the adapter is null or no item has this id, and then nothing scrolls.
        val targetPosition = mAdapter?.data?.indexOfFirst { it.id == currentId } ?: -1
        if (targetPosition == -1) {
            return
        }
        requireView().findViewById<RecyclerView>(R.id.mRvList).scrollToPosition(targetPosition)
    }

    override fun setRvScrollListener() {
        requireView().findViewById<RecyclerView>(R.id.mRvList).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure is measured only once the list settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sendExposureEvent()
                }
            }
        })
    }

    override fun sendExposureEvent() {
        //列表滑动停止时发送曝光事件
        if (mExposureEvent == null) {
            return
        }
        try {
            val lastVisibleItemPositions = IntArray(2)
            val recyclerView = view?.findViewById<RecyclerView>(R.id.mRvList) ?: return
            (recyclerView.layoutManager as? StaggeredGridLayoutManager)
                ?.findLastCompletelyVisibleItemPositions(lastVisibleItemPositions)
            // Each span reports its own last fully visible position, and the larger one is used:
            // for [7, 8] it is 8.
            val lastItemPosition = max(lastVisibleItemPositions[0], lastVisibleItemPositions[1])
            // Nothing is reported unless the list has been scrolled past the last reported
            // position.
            if (lastItemPosition <= mLastPosition) {
                return
            }
            val exposureList = mutableListOf<String>()
            // Takes the items from mLastPosition through lastItemPosition inclusive, with the end
            // capped at the data size. For example, mLastPosition 4, last 8 and size 20 take items
            // 4..8. Item 4 is seen again, but its id is already in mExposureIdList, so it is
            // filtered out.
            mAdapter?.data?.subList(
                mLastPosition,
                if (lastItemPosition + 1 > mAdapter?.data?.size ?: 0) {
                    lastItemPosition
                } else {
                    lastItemPosition + 1
                }).also {
                it?.forEach { goodsBean ->
                    val pictureId = goodsBean.id.orEmpty()
                    if (!mExposureIdList.contains(pictureId)) {
                        exposureList.add(pictureId)
                    }
                }
            }
            mExposureIdList.addAll(exposureList)
            // The position advances even when every id in the range was already reported.
            mLastPosition = lastItemPosition
            // The return inside the argument leaves the method without invoking the callback when
            // no new ids were found.
            mExposureEvent?.invoke(if (exposureList.isEmpty()) {
                return
            } else {
                exposureList.size
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createAdapter(): BaseQuickAdapter<PictureBean, *> =
        ZkBasePictureAdapter(requireActivity(), R.layout.item_base_zk_picture)

    override fun onItemLongClick(position: Int) {
        val bean = mAdapter?.getItem(position)
        // Zk pictures pass their own platformId twice together with id. Other pictures pass the
        // mapped platform from transPlatformId together with mnEntityId. A missing platformId
        // defaults to 11.
        if (bean?.isZkPic == true) {
            (activity as? BaseActivity)?.checkPicUrlStatus(bean.mainUrl.orEmpty(), bean.platformId ?: 11, bean.platformId ?: 11, bean.id.orEmpty())
            return
        }
        (activity as? BaseActivity)?.checkPicUrlStatus(bean?.mainUrl.orEmpty(), bean?.platformId ?: 11, transPlatformId(bean?.platformId), bean?.mnEntityId.orEmpty())
    }

    /**
     * A null platformId counts as 11 and therefore maps to 97. 50 maps to 96, and every other
     * value maps to 95.
     */
    private fun transPlatformId(platformId: Int?) = when (platformId ?: 11) {
        11 -> 97
        50 -> 96
        else -> 95
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun onGetDataListSuc(pageNo: Int, result: List<PictureBean>?) {
        super.onGetDataListSuc(pageNo, result)
        // Only without a fromPage is a guide sequence registered under the LIST_IMAGE_SEARCH name.
        // Otherwise the guide page below is added under fromPage.
        if (mConfig.fromPage.isEmpty()) {
            NewGuide.with(requireActivity(), GuideType.LIST_IMAGE_SEARCH.name).addGuideSequence(
                listOf(
                    GuidePageGroup(GuideType.LIST_IMAGE_SEARCH.name),
                )
            )
        }
        // Posted so the first item view has been laid out before the guide is anchored to it.
        requireView().findViewById<RecyclerView>(R.id.mRvList).post {
            // The fragment may have been detached by the time the posted block runs.
            if (activity == null) {
                return@post
            }
            val guidePage = GuidePage.obtain().markPlaceHolder(true).align(GuidePage.Align.BOTTOM_CENTER)
                .setLayoutRes(R.layout.guide_common2, GuideType.LIST_IMAGE_SEARCH.name)
                .setSaveId("guide_list_image_search")
                .setTextContent("点这里快速图搜当前款式")
                .bindFragment(this)
            view?.findViewById<RecyclerView>(R.id.mRvList)?.let { list ->
                if (mAdapter?.data?.isNotEmpty() == true) {
                    // Anchors on the camera icon of item 0. If that view is not found, the page is
                    // still added without an anchor.
                    list.layoutManager?.findViewByPosition(0)
                        ?.findViewById<View>(com.talravel.album.R.id.itvCamera)?.let { view ->
                            guidePage.anchor(view, true)
                        }
                }
            }
            (if (mConfig.fromPage.isEmpty()) {
                NewGuide.with(requireActivity(), GuideType.LIST_IMAGE_SEARCH.name)
            } else {
                NewGuide.with(requireActivity(), mConfig.fromPage)
            }).addGuidePage(GuideType.LIST_IMAGE_SEARCH.name, guidePage)
        }

    }
}
