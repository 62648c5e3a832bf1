/*
 * Shows the style duplication results for one collection in a two-column staggered grid. The
 * fragment reads collectId and mainUrl from its arguments, builds the adapter, and asks the
 * presenter for the list through getDataList. The presenter answers through onGetDataListSuc,
 * which refreshes the main image URL on both the fragment and the adapter and replaces the whole
 * list. setCollectId lets a host switch collections later, reloading only when the id changes and
 * the presenter is ready. Tapping an item opens its inspiration detail only when the item grants
 * access.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity.InspirationDetailActivity
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration.InspirationPictureDetailStyleDuplicationContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailStyleDuplicationPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter.StyleDuplicationAdapter
import com.talravel.crossborder.mvp.worktab.model.DuplicateStyleBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.utils.ToastUtils
import kotlinx.android.synthetic.main.layout_circle_recycler.*

/**
 * Description：款式查重
 */
class InspirationPictureDetailStyleDuplicationFragment : BaseInjectFragment<InspirationPictureDetailStyleDuplicationPresenter>(), InspirationPictureDetailStyleDuplicationContract.View {

    override fun getLayoutId(): Int = R.layout.layout_circle_recycler

    private lateinit var mStyleDuplicationAdapter: StyleDuplicationAdapter
    // Collection id sent to the presenter; it is empty when no argument was given, and an
    // unchanged value makes setCollectId return early.
    private var mCollectId = ""
    var mMainUrl = ""

    override fun initWidget() {
        super.initWidget()
        mCollectId = arguments?.getString("collectId") ?: ""
        mMainUrl = arguments?.getString("mainUrl") ?: ""
        initAdapter()
    }

    private fun initAdapter() {
        // The adapter starts with the URL from the arguments; onGetDataListSuc may replace it
        // later with the URL from the response.
        mStyleDuplicationAdapter = StyleDuplicationAdapter(mMainUrl)
        mRvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRvList.addItemDecoration(RecyclerItemDecoration(72, AppUtils.dp2px(5f)))
        mRvList.adapter = mStyleDuplicationAdapter
        mStyleDuplicationAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item = mStyleDuplicationAdapter.getItem(position)
            // Only an inspirationAuth of exactly 1 opens the detail screen, passing inspirationId
            // as the "id" extra; any other value, including a null item, shows the no-access
            // toast.
            if (item?.inspirationAuth == 1) {
                val intent = Intent(context, InspirationDetailActivity::class.java)
                intent.putExtra("id", item.inspirationId)
                startActivity(intent)
            }else{
                ToastUtils.showToast("您无该灵感集访问权限")
            }

        }

        val emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_base_empty, null, false)
        emptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.GONE
        emptyView.findViewById<TextView>(R.id.mTvNoPicture).text = getString(R.string.recommend_empty_tips)


        // The empty view is attached but switched off until the first response arrives, so the
        // placeholder does not show while the list is still loading; onGetDataListSuc switches it
        // on.
        mStyleDuplicationAdapter.emptyView = emptyView
        mStyleDuplicationAdapter.isUseEmpty(false)

        mStyleDuplicationAdapter.setOnLoadMoreListener({

        }, mRvList)
    }

    override fun loadData() {
        super.loadData()
        mPresenter.getDataList(mCollectId)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun onGetDataListSuc(data: DuplicateStyleBean?) {
        // A null mainUrl keeps the previous URL on both the fragment and the adapter.
        data?.mainUrl?.let {
            mMainUrl = it
            mStyleDuplicationAdapter.mMainUrl = it
        }
        mStyleDuplicationAdapter.run {
            isUseEmpty(true)
            // The data replaces the list rather than being appended, and loadMoreEnd then marks
            // the list as complete, so each response is treated as the entire result set.
            setNewData(data?.collectRecords)
            loadMoreEnd()
        }
    }

    fun setCollectId(collectId: String) {
        if (mCollectId == collectId) {
            return
        }
        // Before the presenter is attached, the new id is dropped without being stored, so
        // loadData still uses the id from the arguments.
        if (!mIsInitPresenter) {
            return
        }
        this.mCollectId = collectId
        mPresenter.getDataList(mCollectId)
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()

    }
}
