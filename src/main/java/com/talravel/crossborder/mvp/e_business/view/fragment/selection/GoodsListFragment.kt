/*
 * Shows goods items in a two-column grid list, opening a detail screen on tap and a picture dialog
 * on long press, with monitor actions added for Amazon and SheIn items. When scrolling stops,
 * items up to the last fully visible one are counted as exposed. Product ids already reported and
 * the last position reached are kept in shared state, so each product is reported once. The
 * EventBus registration made in initWidget is removed in onDestroyView, and subscription events
 * received in between update the monitored flag of the matching row. After each page loads, a
 * guide page is anchored to the camera view of the first item.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.selection

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.BasePictureDialog
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.presenter.ProxyGoodsPresenter
import com.talravel.crossborder.mvp.e_business.view.activity.GoodsDetailActivity
import com.talravel.crossborder.mvp.e_business.view.adapter.GoodsAdapter
import com.talravel.crossborder.mvp.home.guide.GuideType
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.mvp.social_media.view.activity.dialog.GroupSettingDialog
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.model.GuidePage
import com.talravel.crossborder.widget.new_guide.model.GuidePageGroup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class GoodsListFragment : BaseListFragment<GoodsItemBean, ProxyGoodsPresenter>() {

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
        // When the config's padding flag is off, the top padding value is set to 9, replacing
        // whatever the base config held.
        if (!mConfig.paddingIsEnable) {
            mConfig.rvTopDpPadding = 9
        }
    }

    override fun setRvScrollListener() {
        // Uses view!!, so this must run only while the fragment's view exists, or it throws.
        view!!.findViewById<RecyclerView>(R.id.mRvList).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Counts exposure only once scrolling settles, so a fling does not cause repeated
                // counting.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sendExposureEvent()
                }
            }
        })
    }


    //发送曝光事件(过滤已经曝光的产品)
    override fun sendExposureEvent() {
        if (mExposureEvent == null || view?.findViewById<RecyclerView>(R.id.mRvList) == null) {
            return
        }
        try {
            val layoutManager = view!!.findViewById<RecyclerView>(R.id.mRvList).layoutManager
            // Only a GridLayoutManager is examined; with any other manager the last position falls
            // back to 0, and the check below then returns early whenever mLastPosition is 0 or
            // more.
            val layout = if (layoutManager is GridLayoutManager) {
                layoutManager
            } else {
                null
            }
            val lastCompletelyVisibleItem = layout?.findLastCompletelyVisibleItemPosition() ?: 0
            if (lastCompletelyVisibleItem <= mLastPosition) {
                return
            }
            val list = arrayListOf<String>()
            // The start index is inclusive, so the item at mLastPosition is checked again; the id
            // list filters it out. For example, with mLastPosition 3 and last visible 7, items 3
            // to 7 are scanned, and if item 3 was already reported, only 4 ids are added.
            mAdapter?.data?.subList(mLastPosition, lastCompletelyVisibleItem + 1)
                ?.forEach {
                    if (!mExposureIdList.contains(it.productId ?: "")) {
                        list.add(it.productId ?: "")
                    }
                }
            // State is updated before the count check below, so a batch with no new ids still
            // moves mLastPosition forward.
            mExposureIdList.addAll(list)
            mLastPosition = lastCompletelyVisibleItem
            // The callback receives the number of newly exposed ids; a count of zero exits through
            // the return without invoking it.
            mExposureEvent?.invoke(list.size.takeIf { it != 0 } ?: return)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(), 2)
    }

    override fun createItemDecoration(): RecyclerItemDecoration {
        // The second argument is 5dp converted to pixels.
        return RecyclerItemDecoration(
            73,
            AppUtils.dp2px(5f)
        )
    }

    override fun setAdapterListener() {
        mAdapter?.setOnItemClickListener { _, _, position ->
            val item = mAdapter?.getItem(position) ?: return@setOnItemClickListener
            // Entries carrying mBean or marked as not included do not react to taps, and
            // mClickEvent fires only for goods that navigate.
            if (item.mBean != null || item.isGoodsNotIncluded) {
                return@setOnItemClickListener
            }
            mClickEvent?.invoke()
            GoodsDetailActivity.start(
                requireActivity(),
                item.platformType.orEmpty(),
                item.productId.orEmpty(),
                item.picUrl.orEmpty()
            )
        }
    }

    override fun createAdapter(): BaseQuickAdapter<GoodsItemBean, *> {
        return GoodsAdapter(mISortReasonGenerates)
    }

    override fun onItemLongClick(position: Int) {
        val bean = mAdapter?.getItem(position) ?: return
        // 如果商品不被包括,则长按不进行任何操作
        if (bean.isGoodsNotIncluded) {
            return
        }
        (activity as? BaseActivity)?.apply {
            val picUrl = bean.picUrl.orEmpty()
            val siteConfig = SiteConfigDataSource.getSiteConfig(bean.platformType.orEmpty())
            val platformType = bean.platformType.orEmpty()
            // Checks run in order and the first match wins. SheIn gives -2, and Amazon passes its
            // own numeric id through. For example, a type found only in the TikTok list gives -11,
            // and one found in no list gives -1.
            val platform = when {
                siteConfig?.sheinPlatform == true -> {
                    -2
                }
                SiteConfigDataSource.getAmazonPlatformIdList().contains(platformType) -> {
                    platformType.toInt()
                }
                SiteConfigDataSource.getTikTokPlatformIdList().contains(platformType) -> {
                    -11
                }
                SiteConfigDataSource.getTemuPlatformIdList().contains(platformType) -> {
                    -4
                }
                SiteConfigDataSource.getAliexpressPlatformIdList().contains(platformType) -> {
                    -5
                }
                SiteConfigDataSource.get1688PlatformIdList().contains(platformType) -> {
                    -3
                }
                else -> {
                    -1
                }
            }
            // A non-numeric or missing value becomes null, not an error.
            val mnPlatformType = bean.mnPlatformType?.toIntOrNull()
            // checkPicUrlStatus is called on the BaseActivity through apply. Its lambda receives
            // the dialog, which is configured here before any subclass hook runs.
            checkPicUrlStatus(
                picUrl,
                platform,
                mnPlatformType,
                bean.productId.orEmpty(),
                getCollectColorId(bean)
            ) {
                val sheIn = SiteConfigDataSource.isSheIn(bean.platformType.orEmpty())
                if (SiteConfigDataSource.getAmazonPlatformIdList().contains(bean.platformType) || sheIn) {
                    // Adding and cancelling both go through changeMonitorState, which sends the
                    // current userMonitored value, so the toggle direction is decided there.
                    it.setMonitorFunction(bean.userMonitored
                        ?: false, sheIn, object :
                        BasePictureDialog.OnMonitorStateCallback {
                        override fun onAddMonitor() {
                            changeMonitorState(bean)
                        }

                        override fun onCancelMonitor() {
                            changeMonitorState(bean)
                        }

                        override fun onSetGroup() {
                            // Group setting is offered only for SheIn items.
                            if (sheIn) {
                                onGetBloggerInGroupSuc(bean)
                            }
                        }

                    })
                }
                // Runs last so subclasses can adjust the dialog after the monitor setup.
                onLongClickMenuDialogConfig(it, bean)
            }
        }
    }

    protected open fun getCollectColorId(bean: GoodsItemBean): String {
        // Takes the colorId of the first non-null skc entry, or an empty string when the list is
        // null, empty or all null.
        return bean.skcInfoList?.filterNotNull()?.firstOrNull()?.colorId ?: ""
    }


    override fun onGetDataListSuc(pageNo: Int, result: List<GoodsItemBean>?) {
        super.onGetDataListSuc(pageNo, result)
        // Uses fromPage as the guide record tag, and the image-search guide name when fromPage is
        // blank.
        val recordTag = mConfig.fromPage.takeIf {
            it.isNotBlank()
        } ?: GuideType.LIST_IMAGE_SEARCH.name

        // The guide sequence is registered only for the fallback tag; a caller-supplied fromPage
        // is left to whatever registered it.
        if (mConfig.fromPage.isBlank()) {
            NewGuide.with(requireActivity(), recordTag)
                .addGuideSequence(listOf(GuidePageGroup(GuideType.LIST_IMAGE_SEARCH.name)))
        }
        // Posted so the first row is laid out before its camera view is looked up.
        view!!.findViewById<RecyclerView>(R.id.mRvList).post {
            // The fragment may be detached by the time this runs.
            activity ?: return@post
            val page = GuidePage.obtain()
                .markPlaceHolder(true)
                .align(GuidePage.Align.BOTTOM_CENTER)
                .setLayoutRes(R.layout.guide_common2, GuideType.LIST_IMAGE_SEARCH.name)
                .setSaveId("guide_list_image_search")
                .setTextContent("点这里快速图搜当前款式")
                .bindFragment(this@GoodsListFragment)
            // With no data, or when row 0 is not laid out, the page is still added but without an
            // anchor.
            val firstCamera = if (mAdapter?.data.isNullOrEmpty()) {
                null
            } else {
                view?.findViewById<RecyclerView>(R.id.mRvList)?.layoutManager?.findViewByPosition(0)
                    ?.findViewById<View>(com.talravel.album.R.id.itvCamera)
            }
            if (firstCamera != null) {
                page.anchor(firstCamera, true)
            }
            NewGuide.with(requireActivity(), recordTag)
                .addGuidePage(GuideType.LIST_IMAGE_SEARCH.name, page)
        }
    }

    protected fun changeMonitorState(item: GoodsItemBean) {
        // The group type is passed as both the first and the fourth argument, and the platform
        // type travels in the extra map.
        onSubscribeItemClick(
            getGroupType(item),
            item.productId,
            item.userMonitored ?: false,
            getGroupType(item),
            map = mapOf("platformType" to (item.platformType.orEmpty()))
        )
    }


    protected open fun getGroupType(item: GoodsItemBean): String {
        // Amazon is checked before SheIn. Other platforms give an empty string, which
        // refreshSubUiStatus never matches.
        return when {
            SiteConfigDataSource.getAmazonPlatformIdList().contains(item.platformType) -> {
                "GOODS_AMAZON"
            }
            SiteConfigDataSource.isSheIn(item.platformType.orEmpty()) -> {
                "GOODS_SHEIN"
            }
            else -> {
                ""
            }
        }
    }

    protected open fun getMonitorGroupSetPlatformId(item: GoodsItemBean): String {
        // Only SheIn items get a group-set platform id; all others get an empty string.
        return if (SiteConfigDataSource.isSheIn(item.platformType.orEmpty())) {
            "-9"
        } else {
            ""
        }
    }

    protected fun onGetBloggerInGroupSuc(item: GoodsItemBean) {
        GroupSettingDialog(
            requireActivity(),
            item.productId.orEmpty(),
            getMonitorGroupSetPlatformId(item),
            item.platformType.orEmpty()
        ).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in initWidget, so events stop once the view is gone.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 关注状态变更后，同步刷新列表中对应商品的关注状态
     */
    @Subscribe
    fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        mAdapter ?: return
        // Finds the first row whose product id and platform family match the event. Other event
        // types, or no match, give -1 and leave the list untouched.
        val position = if (event.type == "GOODS_AMAZON") {
            mAdapter!!.data.indexOfFirst {
                it.productId == event.id && SiteConfigDataSource.getAmazonPlatformIdList().contains(
                    (it.platformType.orEmpty())
                )
            }
        } else if (event.type == "GOODS_SHEIN") {
            mAdapter!!.data.indexOfFirst {
                it.productId == event.id && SiteConfigDataSource.isSheIn(it.platformType.orEmpty())
            }
        } else {
            -1
        }
        if (position == -1) {
            return
        }
        mAdapter!!.getItem(position)?.userMonitored = event.isSubscribed
        // Refreshes only that row instead of the whole list.
        mAdapter!!.notifyItemChanged(position)
    }

    protected fun parsePlatformType(): String {
        // Empty when otherMap is null or has no platformType entry.
        return otherMap?.getStringValue("platformType").orEmpty()
    }

    /**
     * Hook for subclasses to add menu entries to the long-press dialog; it does nothing here.
     */
    protected open fun onLongClickMenuDialogConfig(dialog: BasePictureDialog, bean: GoodsItemBean) {
        // do nothing
    }
}
