/*
 * Shows pattern items two per row on top of the shared list-fragment paging. A tap posts the whole
 * loaded list and the tapped position as a sticky event, then opens the detail page for a result;
 * when that page returns an id, the list scrolls to the matching item. A long press passes the
 * item's main URL and group id to the host activity's picture check. Each page that loads also
 * sets the adapter's tag flag from otherMap.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.base

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.BaseListFragment.Companion.ListType
import com.talravel.crossborder.mvp.picture_detail.model.PatternAbroadBean
import com.talravel.crossborder.mvp.social_media.model.event.PatternDetailPageDataEvent
import com.talravel.crossborder.mvp.social_media.presenter.ProxyPatternListPresenter
import com.talravel.crossborder.mvp.social_media.view.activity.PatternDetailPageActivity
import com.talravel.crossborder.mvp.social_media.view.adapter.PatternListAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import org.greenrobot.eventbus.EventBus

class BasePatternListFragment  : BaseListFragment<PatternAbroadBean, ProxyPatternListPresenter>() {

    /**
     * Created lazily, on the first item tap, and bound to this fragment so detail-page results
     * come back here.
     */
    protected val mAvoidResultManager by lazy { AvoidResultManager(this) }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        // Attached after the base setup, so the presenter can call back into this fragment.
        mPresenter.attachView(this)
    }

    override fun initVariables() {
        super.initVariables()
        // A top padding of 9 is forced only when padding is disabled; a config with padding
        // enabled keeps its own value.
        if (!mConfig.paddingIsEnable) {
            mConfig.rvTopDpPadding = 9
        }

    }
    override fun initWidget() {
        super.initWidget()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(), 2)
    }

    override fun createItemDecoration(): RecyclerItemDecoration? {
        return RecyclerItemDecoration(73, AppUtils.dp2px(5f))
    }

    /**
     * The flag is set before super runs, so whatever super does with this page sees the updated
     * value.
     */
    override fun onGetDataListSuc(pageNo: Int, result: List<PatternAbroadBean>?) {
        mAdapter.let {
            if (it is PatternListAdapter) {
                // The tag is shown only when the sourceType in otherMap is exactly "abroad";
                // a null map or any other value hides it.
                it.isShowTag = otherMap?.get("sourceType") == "abroad"
            }
        }
        // Logs the same comparison that sets the tag flag.
        Log.d("onGetDataListSuc", (otherMap?.get("sourceType") == "abroad").toString())
        super.onGetDataListSuc(pageNo, result)
    }

    override fun setAdapterListener() {
        // A tap at a position with no item does nothing.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mAdapter?.getItem(position) == null) return@setOnItemClickListener
            // Scroll back to the pattern the detail page ended on
            mAvoidResultManager.startForResult(PatternDetailPageActivity::class.java, 17) { requestCode, resultCode, data ->
                val currentId = data?.getStringExtra("id")
                if (!currentId.isNullOrBlank()) {
                    locateToPatternItem(currentId)
                }
            }

            // The event is posted right after the launch call; because it is sticky, it stays
            // available for the detail page to read after that page is created.
            EventBus.getDefault().postSticky(PatternDetailPageDataEvent(mAdapter?.data, position))
        }
    }

    private fun locateToPatternItem(currentId: String) {
        // Both "no match" and null data become -1. For example, if the returned id is found at the
        // fourth item, index is 3 and the list scrolls there.
        val index = mAdapter?.data?.indexOfFirst { it.imageGroupEntityId == currentId } ?: -1
        if (index == -1) return;
        // The !! throws if the fragment has no view or no mRvList.
        view?.findViewById<RecyclerView>(R.id.mRvList)!!.scrollToPosition(index)
    }

    override fun createAdapter(): BaseQuickAdapter<PatternAbroadBean, *>? {
        return PatternListAdapter()
    }

    /**
     * Left empty, so subscribe clicks are not handled in this list.
     */
    override fun setAdapterSubscribeClickListener() { }

    override fun getListType(): ListType {
        return ListType.NORMA_LIST
    }

    override fun onItemLongClick(position: Int) {
        val item = mAdapter?.getItem(position) ?: return
        // If the host is not a BaseActivity, the safe cast gives null and the long press does
        // nothing.
        val searchPic = activity as? BaseActivity
        searchPic?.checkPicUrlStatus(
            item.mainUrl ?: "",
            201,
            201,
            item.imageGroupEntityId ?: "",
        ){
            // Runs as the check's callback and turns picture-search mode off.
            it.setIsPicSearch(false)
        }
    }

}
