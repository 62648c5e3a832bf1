/*
 * Shows a two-column grid of sub-inspirations that SubInspirationListPresenter loads for the
 * fragment's "id" and "url" arguments. initWidget registers on EventBus, builds the adapter and
 * hands the arguments to the presenter. loadData, pull-to-refresh and event 66 ask the presenter
 * for the list, and the result comes back through onSubInspirationList. That callback fills the
 * adapter, closes load-more and reports the count to the host, which it casts to
 * InspirationDetailActivity. The host can change the sort order with changeSort and test
 * membership with checkIsContainsChildInsprition.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.SubInspirationListContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.SubInspirationListPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity.InspirationDetailActivity
import com.talravel.crossborder.mvp.worktab.view.adapter.WorkTabInspirationAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import kotlinx.android.synthetic.main.layout_reswipe_recycler.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SubInspirationListFragment : BaseInjectFragment<SubInspirationListPresenter>(), SubInspirationListContract.View {
    /**
     * 子灵感列表
     */
    private var mSubInspirationAdapter: WorkTabInspirationAdapter? = null

    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
        initSubAdapter()
        mRvList.setPadding(0, AppUtils.dp2px(9f), 0, 0)
        // Either argument is null when the fragment was created without it.
        mPresenter.init(arguments?.getString("id"), arguments?.getString("url"))
        mSwList.isRefreshing = false
        mSwList.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.app_theme_color))
        mSwList.setOnRefreshListener {
            // Pull-to-refresh passes false, while loadData and event 66 pass true;
            // onSubInspirationList clears the spinner.
            mPresenter.getSubInspiration(false)
        }
    }

    override fun loadData() {
        super.loadData()
        mPresenter.getSubInspiration(true)
    }

    private fun initSubAdapter() {
        val layoutManager = GridLayoutManager(activity, 2)
        mRvList.layoutManager = layoutManager
        mSubInspirationAdapter = WorkTabInspirationAdapter()
        mSubInspirationAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = mSubInspirationAdapter?.data?.get(position)
            startActivity(Intent(requireActivity(), InspirationDetailActivity::class.java).apply {
                putExtra("id", item?.id)
                // A non-empty presenter url makes the child detail open as "findInspiration" with
                // that url as its share url; otherwise only the id is sent.
                if (mPresenter.mUrl.isNotEmpty()){
                    putExtra("type", "findInspiration")
                    putExtra("shareUrl", mPresenter.mUrl)
                }
            })
        }
        mRvList.addItemDecoration(RecyclerItemDecoration(82, AppUtils.dp2px(5f)))
        // The listener is empty, and onSubInspirationList calls loadMoreEnd after each load, so no
        // further pages are requested.
        mSubInspirationAdapter?.setOnLoadMoreListener({

        }, mRvList)
        // 空数据布局
        val emptyView = layoutInflater.inflate(R.layout.layout_base_empty, null)
        emptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.GONE
        emptyView.findViewById<TextView>(R.id.mTvNoPicture).text = getString(R.string.recommend_empty_tips)
        mSubInspirationAdapter?.emptyView = emptyView
        // The bottom padding pushes the empty-state text up in the grid area.
        emptyView.findViewById<LinearLayout>(R.id.mLl).setPadding(0,0,0, AppUtils.dp2px(300f))
        mSubInspirationAdapter?.isUseEmpty(true)
        mRvList.adapter = mSubInspirationAdapter
    }

    fun changeSort(name: String) {
        // Maps the displayed sort label to the rank code the presenter expects, e.g. "最近打开" gives
        // "-9". Any unknown label falls back to "-2", the same code as "最近更新".
        val type = when (name) {
            "最近采集" -> "-3"
            "最近打开" -> "-9"
            "最近更新" -> "-2"
            "最近创建" -> "-1"
            else -> "-2"
        }
        // Before injection mPresenter cannot be touched, so a sort change made this early is
        // dropped rather than queued.
        if (!isPresenterInitialized()) {
            return
        }
        mPresenter.setRank(type)
    }

    override fun getLayoutId() = R.layout.layout_reswipe_recycler

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initWidget.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun refresh(event: BaseEventBean) {
        // 刷新页面
        if (event.eventId == 66) {
            // Reloads only while the host activity is still alive.
            if (this.activity?.isFinishing != true && this.activity?.isDestroyed != true) {
                // Skips the reload when the event is a "delete" whose id equals the presenter's
                // mId.
                if (event.eventObj as String? == "delete" && event.eventObjId == mPresenter.mId) {
                    return
                }
                mPresenter.getSubInspiration(true)
            }
        }
    }

    override fun onSubInspirationList(list: ArrayList<InspirationBean>?) {
        // Stops the pull-to-refresh spinner if this load came from a swipe.
        if (mSwList.isRefreshing) {
            mSwList.isRefreshing = false
        }
        mSubInspirationAdapter?.setNewData(list)
        mSubInspirationAdapter?.loadMoreEnd()
        (activity as InspirationDetailActivity).onSubInspirationNum(list?.size ?: 0)
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
    }

    fun checkIsContainsChildInsprition(inspirationId: String): Boolean {
        // Returns false when the adapter is not built yet or no loaded item has this id.
        return mSubInspirationAdapter?.data?.any { it.id == inspirationId } ?: false
    }
}
