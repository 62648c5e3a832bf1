/*
 * Shows palette boards in a two-column grid with monitoring. A click opens the board's detail
 * page. A long press opens a picture dialog whose monitor actions either toggle the board's
 * subscription or open a group-setting dialog. Subscription-change events from EventBus update
 * matching items in place. After each successful page load a new-user guide is queued, anchored to
 * the first item, and scroll stops report newly seen board IDs to an exposure callback.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.BasePictureDialog
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.home.guide.GuideType
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.social_media.model.PaletteBean
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.mvp.social_media.presenter.PaletteListPresenter
import com.talravel.crossborder.mvp.social_media.view.activity.PaletteDetailActivity
import com.talravel.crossborder.mvp.social_media.view.activity.dialog.GroupSettingDialog
import com.talravel.crossborder.mvp.social_media.view.adapter.PaletteListAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.model.GuidePage
import com.talravel.crossborder.widget.new_guide.model.GuidePageGroup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class PaletteListFragment : BaseListFragment<PaletteBean, PaletteListPresenter>() {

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
        // The 9dp top padding is applied only when the config has not enabled its own padding.
        if (!mConfig.paddingIsEnable) {
            mConfig.rvTopDpPadding = 9
        }
    }

    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)

        // Registers the guide sequence up front; the page itself is added later by
        // preparedMonitorGuide, once items exist.
        NewGuide.with(requireActivity(), PageType.PALETTE_LIST.name)
            .addGuideSequence(listOf(GuidePageGroup(GuideType.PALETTE_LIST_MONITOR.name)))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2)
    }

    override fun createItemDecoration(): RecyclerItemDecoration? {
        return RecyclerItemDecoration(100, AppUtils.dp2px(5f))
    }

    override fun setAdapterListener() {
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mAdapter?.getItem(position) == null) {
                return@setOnItemClickListener
            }
            PaletteDetailActivity.start(requireContext(), mAdapter?.data?.get(position)?.boardId)
        }
    }

    override fun setRvScrollListener() {
        view!!.findViewById<RecyclerView>(R.id.mRvList).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure is computed only when scrolling comes to rest, not on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sendExposureEvent()
                }
            }
        })
    }

    override fun sendExposureEvent() {
        if (mExposureEvent == null) {
            return
        }
        if (view?.findViewById<RecyclerView>(R.id.mRvList) == null) return
        try {
            val positions = IntArray(2)
            val llm = view?.findViewById<RecyclerView>(R.id.mRvList)!!.layoutManager
            // Only a staggered grid fills positions with each span's last fully visible position;
            // otherwise both stay 0.
            if (llm is StaggeredGridLayoutManager) {
                llm.findLastCompletelyVisibleItemPositions(positions)
            }
            // Takes the larger of the two, e.g. [7, 8] gives 8.
            val lastVisibleItemPosition =
                if (positions[1] > positions[0]) positions[1] else positions[0]
            // mLastPosition only moves forward, so scrolling back or staying in place reports
            // nothing a second time.
            if (lastVisibleItemPosition <= mLastPosition) {
                return
            }
            val visibleIdList = ArrayList<String>()
            // Covers the items from the last reported position through the new one inclusive, e.g.
            // 4 to 8 is five items. A null boardId is recorded as an empty string, and IDs already
            // exposed are skipped.
            mAdapter?.data?.subList(mLastPosition, lastVisibleItemPosition + 1)?.forEach {
                if (!mExposureIdList.contains(it.boardId ?: "")) {
                    visibleIdList.add(it.boardId ?: "")
                }
            }
            mExposureIdList.addAll(visibleIdList)
            mLastPosition = lastVisibleItemPosition
            if (visibleIdList.isNotEmpty()) {
                // The callback gets only the count of new IDs, not the IDs themselves.
                mExposureEvent?.invoke(visibleIdList.size)
            }
        } catch (e: Exception) {
            // Exceptions here are printed and not rethrown, so they do not reach the scroll
            // listener.
            e.printStackTrace()
        }
    }

    override fun createAdapter(): BaseQuickAdapter<PaletteBean, out BaseViewHolder> {
        return PaletteListAdapter()
    }

    override fun onItemLongClick(position: Int) {
        // Returns without a dialog when the position has no item.
        val item: PaletteBean = mAdapter?.getItem(position) ?: return
        (activity as? BaseActivity)?.checkPicUrlStatus(
            item.lastBlogList?.firstOrNull()?.ossMainImgUrl ?: "",
            50,
            50,
            item.boardId ?: "",
        ) {
            // The dialog hides download, picture search and collect for boards.
            it.setIsShowDownload(false)
            it.setIsPicSearch(false)
            it.setIsShowCollect(false)

            // userMonitored takes precedence when non-null; if both flags are null, the board
            // counts as not monitored.
            val isMonitor = item.userMonitored ?: item.boardUserMonitored ?: false
            it.setMonitorFunction(isMonitor, true, object : BasePictureDialog.OnMonitorStateCallback {
                // Adding and cancelling both go to changeMonitorState, which reads the item's
                // current flags.
                override fun onAddMonitor() {
                    changeMonitorState(item)
                }

                override fun onCancelMonitor() {
                    changeMonitorState(item)
                }

                override fun onSetGroup() {
                    onGetBloggerInGroupSuc(item)
                }
            })
        }

    }

    protected fun onGetBloggerInGroupSuc(item: PaletteBean) {
        val id = item.boardId
        val dialog = GroupSettingDialog(
            activity = requireActivity(),
            id = id ?: "",
            platformId = "-1000"
        )
        dialog.show()
    }

    protected fun changeMonitorState(item: PaletteBean) {
        val id = item.boardId
        // The board counts as monitored if either flag is true; this current state is passed
        // along, and PALETTE_PINTEREST is used for both type arguments.
        val userMonitored = item.userMonitored == true || item.boardUserMonitored == true
        onSubscribeItemClick(
            "PALETTE_PINTEREST", id, userMonitored, "PALETTE_PINTEREST"
        )
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun onGetDataListSuc(pageNo: Int, result: List<PaletteBean>?) {
        super.onGetDataListSuc(pageNo, result)

        // Runs after the base handler so the adapter already holds the new data when the guide
        // looks for the first item.
        preparedMonitorGuide()
    }

    private fun preparedMonitorGuide() {
        // Posting to the RecyclerView queues the work behind pending view updates, so the new
        // items can be laid out before position 0 is looked up.
        view!!.findViewById<RecyclerView>(R.id.mRvList).post {

            // The fragment may be detached by the time the posted block runs.
            if (activity == null) {
                return@post
            }

            val guidePage = GuidePage.obtain()
                .markPlaceHolder(true)
                .align(GuidePage.Align.TOP_CENTER)
                .setLayoutRes(R.layout.guide_common2, GuideType.PALETTE_LIST_MONITOR.name)
                .setSaveId("guide_palette_list_monitor")
                .offsetXWithDp(20)
                .offsetYWithDp(-20)
                .setTextContent("长按画板可进行监控")
                .bindFragment(this)

            // Anchor the guide to the first item once the list has data
            val firstView = if (mAdapter?.data.isNullOrEmpty()) {
                null
            } else {
                view?.findViewById<RecyclerView>(R.id.mRvList)?.layoutManager
                    ?.findViewByPosition(0)?.findViewById<View>(R.id.mLlCount)
            }
            // If no first item view is found, the page is added without an anchor.
            firstView?.let {
                guidePage.anchor(it, true)
            }

            NewGuide.with(requireActivity(), PageType.PALETTE_LIST.name)
                .addGuidePage(GuideType.PALETTE_LIST_MONITOR.name, guidePage)


        }
    }

    @Subscribe
    open fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        // Does nothing unless the adapter is a PaletteListAdapter.
        val mAdapter = mAdapter as? PaletteListAdapter ?: return

        // Only palette subscription events are handled here; other types are ignored.
        if (event.type == "PALETTE_PINTEREST") {
            var pos = -1
            // Every board with the event's ID gets both flags set to the new state. pos ends at
            // the last match, so only that row is redrawn.
            mAdapter.data.forEach {
                if (it.boardId == event.id) {
                    it.userMonitored = event.isSubscribed
                    it.boardUserMonitored = event.isSubscribed

                    pos = mAdapter.data.indexOf(it)
                }
            }
            if (pos != -1) {
                mAdapter.notifyItemChanged(pos)
            }
        }
    }
}
