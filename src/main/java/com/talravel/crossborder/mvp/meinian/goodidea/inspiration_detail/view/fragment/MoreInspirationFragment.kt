/*
 * A two-column staggered grid of pictures, loaded in pages by MoreInspirationPresenter for the id
 * and url taken from the fragment arguments, with pull-to-refresh. initWidget first hands the
 * arguments to the presenter. It then sets the platform filter, which the presenter ignores until
 * it has been initialized. Each page arrives in onNewListResult, which updates the adapter and the
 * load-more state and may request the next page itself. Tapping an item with platform id 8 opens a
 * confirmation dialog instead of the picture detail. An event with id 66 reloads the first page.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.dialog.JumpToZhiyiConfirmDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.MoreInspirationContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.MoreInspirationPresenter
import com.talravel.crossborder.old_zhiyi.base.BasePictureFragment
import com.talravel.crossborder.old_zhiyi.base.adapter.BaseZhiYiPictureAdapter
import com.talravel.crossborder.old_zhiyi.base.adapter.ZkOldBasePictureAdapter
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import kotlinx.android.synthetic.main.layout_base_empty.view.*
import kotlinx.android.synthetic.main.layout_reswipe_recycler.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MoreInspirationFragment : BasePictureFragment<MoreInspirationPresenter>(), MoreInspirationContract.View {

    private var mPlatformTitle = ""
    override fun getLayoutId(): Int {
        return R.layout.layout_reswipe_recycler
    }

    override fun initWidget() {
        super.initWidget()
        val mId = arguments?.getString("id")
        val mUrl = arguments?.getString("url")
        // This call must come before initPlatformTitle, because setPlatformIds returns false
        // without doing anything while mPresenter.isInitialized() is false.
        mPresenter.init(mId,mUrl)

        initPlatformTitle()
        setEmptyView()
        mRvList.setPadding(0,AppUtils.dp2px(9f),0,0)
        mSwList.isRefreshing =false
        mSwList.setColorSchemeColors(ContextCompat.getColor(requireActivity(),R.color.app_theme_color))
        mSwList.setOnRefreshListener {
            mPresenter.getFirstPictureList(true)
        }

    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun loadData() {

    }

    override fun startPictureDetail(data: MutableList<BasePictureBean>?, index: Int) {
        // A null list or a null item falls through to the else branch. An index outside the list
        // throws from get.
        when(data?.get(index)?.platformId){
            //淘系平台弹出跳转之易的确认框
            8 ->{
                JumpToZhiyiConfirmDialog(supportActivity).show()
            }
            else ->{
                super.startPictureDetail(data, index)
            }
        }

    }


    /**
     * With noMore = true and isNotTrueEmpty = false, loading ends for good. With noMore = true and
     * isNotTrueEmpty = null, loadMoreComplete runs instead, because null == false is false.
     */
    override fun onNewListResult(data: List<BasePictureBean>?, noMore: Boolean, isNotTrueEmpty: Boolean?) {
        if (mSwList.isRefreshing) {
            mSwList.isRefreshing = false
        }
        // Enabling the empty view lets the view built in setEmptyView appear when the new data is
        // null or empty.
        mPictureAdapter?.isUseEmpty(true)
        mPictureAdapter?.setNewData(data)
        if (!data.isNullOrEmpty()) {
            mRvList?.scrollToPosition(0)
        }

        if (noMore && isNotTrueEmpty == false) {
            mPictureAdapter?.loadMoreEnd()
        } else {
            mPictureAdapter?.loadMoreComplete()
        }
        //本页为空但并非真正没有数据时，继续加载下一页
        if (data.isNullOrEmpty() && isNotTrueEmpty == true) {
            // This call can lead back to this method, so it repeats one page after another for as
            // long as pages come back empty with isNotTrueEmpty set to true.
            mPresenter.getNextPictureList()
        }
    }

    override fun onListResultEmptyError() {
        super.onListResultEmptyError()
        if (mSwList.isRefreshing) {
            mSwList.isRefreshing = false
        }
    }

    private fun initPlatformTitle() {
        setPlatformIds("不限")
    }

    override fun createAdapter(): BaseZhiYiPictureAdapter {
        return ZkOldBasePictureAdapter(requireActivity(), R.layout.item_base_zk_picture).apply {
            mIsAll = true
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun createItemDecoration(): RecyclerItemDecoration {
        return RecyclerItemDecoration(83, AppUtils.dp2px(5f))
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
    }

    private fun setEmptyView() {
        // The empty layout is inflated without a parent. Its 300dp bottom padding pushes the
        // message up from the centre. If the adapter does not exist yet, the view is never
        // attached.
        layoutInflater.inflate(R.layout.layout_base_empty, null).run {
            mTvNoPictureTitle.visibility = View.GONE
            mTvNoPicture.text = getString(R.string.recommend_empty_tips)
            mLl.setPadding(0, 0, 0, AppUtils.dp2px(300f))
            mPictureAdapter?.setEmptyView(this)
        }
    }


    @Subscribe
    fun refresh(event: BaseEventBean) {
        when (event.eventId) {
            66 -> {
                // The reload is skipped once the host activity is finishing or destroyed, and also
                // skipped when no activity is attached, because the null check then makes the
                // comparison false.
                if (activity?.isFinishing == true || activity?.isDestroyed == true) return
                if (event.eventObj == "delete" && event.eventObjId == mPresenter.mId) {
                    //当前图片被删除时不刷新
                } else {
                    mPresenter.getFirstPictureList(true)
                }
            }
        }
    }

    //一级标题发生变化
    fun setPlatformIds(title: String): Boolean {
        // Setting the same title twice calls the presenter only once, because the second call
        // matches mPlatformTitle and returns false.
        if (!mPresenter.isInitialized() || mPlatformTitle == title) return false
        mPlatformTitle = title
            // A title that matches no branch is still stored and still returns true, but the
            // presenter is never told about it.
            when (title) {
                "不限" -> {
                    mPresenter.initPlatformTitle(0)
                }
                "INS帖子" -> {
                    mPresenter.initPlatformTitle(11)
                }
                "淘系商品" -> {
                    mPresenter.initPlatformTitle(8)
                }
                "小红书帖子" -> {
                    mPresenter.initPlatformTitle(37)
                }

            }

        return true
    }


}
