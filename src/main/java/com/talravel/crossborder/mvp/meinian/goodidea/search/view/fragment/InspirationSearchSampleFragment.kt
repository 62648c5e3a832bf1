/*
 * Shows sample-image search results in a two-column grid. Keyword changes come in through
 * onTextChange and go to the presenter, which reports each page back through onGetSampleSuc. A
 * start of 0 replaces the list and any other start appends to it. Scrolling to the end asks the
 * presenter for more. EventBus event 88 scrolls to the top and reloads, and tapping an item hands
 * the whole list to SampleDetailActivity as sticky event 87.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton

import androidx.recyclerview.widget.GridLayoutManager

import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SamplePicInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity.SampleDetailActivity
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter.SampleAdapterV2
import com.talravel.crossborder.mvp.meinian.goodidea.search.impl.InspirationSearchSampleContract
import com.talravel.crossborder.mvp.meinian.goodidea.search.presenter.InspirationSearchSamplePresenter
import com.talravel.crossborder.mvp.search.impl.OnSearchTextChangeListener
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration

import kotlinx.android.synthetic.main.fragment_search_inspiration.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class InspirationSearchSampleFragment : BaseInjectFragment<InspirationSearchSamplePresenter>(), InspirationSearchSampleContract.View,
    OnSearchTextChangeListener {

    private lateinit var mSampleAdapter: SampleAdapterV2
    private var mKeyWords = ""
    private val mTypeTabs = mutableListOf<RadioButton>()
    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        // This uses mPresenter, so the presenter must already be injected when it runs.
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        super.initWidget()
        // Registration must happen before onSampleListEvent can receive event 88. It is undone in
        // onDestroy.
        EventBus.getDefault().register(this)
        initAdapter()
        initRb()
    }

    private fun initAdapter() {
        mSampleAdapter = SampleAdapterV2(requireActivity())
        mRvList.layoutManager = GridLayoutManager(context, 2)
        mRvList.adapter = mSampleAdapter
        mSampleAdapter.emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_inspiration_search_empty, null)
        // The empty view stays off until the first result arrives, so "no results" is not shown
        // before any search has returned. onGetSampleSuc turns it on.
        mSampleAdapter.isUseEmpty(false)
        mRvList.addItemDecoration(RecyclerItemDecoration(73, AppUtils.dp2px(5f)))
        mSampleAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireActivity(), SampleDetailActivity::class.java)
            // position indexes into the list posted just below.
            intent.putExtra("position", position)
            // The list is posted as a sticky event before startActivity, so it is already
            // available when the detail screen subscribes.
            EventBus.getDefault().postSticky(BaseEventBean(87, mSampleAdapter.data as ArrayList<SamplePicInfoBean>))
            startActivity(intent)
        }
        mSampleAdapter.setOnLoadMoreListener({
            // Load-more passes false, while the event-driven reload passes true.
            mPresenter.getSampleInfo(false)
        }, mRvList)
    }

    private fun initRb() {
        // Only mRbAll is collected because the creator and join tabs are hidden, so
        // changeTypeStatus styles just the All tab.
        mTypeTabs.add(mRbAll)
        mRbCreator.visibility = View.GONE
        mRbJoin.visibility = View.GONE
        mRgType.check(R.id.mRbAll)
        changeTypeStatus(R.id.mRbAll, mTypeTabs)
    }

    /**
     * The selected button gets the bottom indicator drawable, dark text and fake bold. Every other
     * button is reset to grey text with no drawable.
     */
    private fun changeTypeStatus(selectedButtonId: Int, radioButtons: List<RadioButton>) {
        radioButtons.forEach { button ->
            if (button.id == selectedButtonId) {
                button.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    resources.getDrawable(R.drawable.icon_inspiration_search_rb_bottom)
                )
                button.setTextColor(AppUtils.getColor(R.color.black_21))
                button.paint.isFakeBoldText = true
            } else {
                button.setTextColor(AppUtils.getColor(R.color.gray_ad))
                button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                button.paint.isFakeBoldText = false
            }
        }
    }


    override fun onGetSampleSuc(start: Int, list: ArrayList<SamplePicInfoBean>?) {
        mSampleAdapter.isUseEmpty(true)
        // An empty page with start 0 clears the list so the empty view appears. An empty page at
        // start 20 keeps the loaded rows. In both cases loadMoreEnd stops further paging.
        if (list.isNullOrEmpty()) {
            if (start == 0) {
                mSampleAdapter.setNewData(null)
            }
            mSampleAdapter.loadMoreEnd()
        } else {
            if (start == 0) {
                mSampleAdapter.setNewData(list)
            } else {
                mSampleAdapter.addData(list)
            }
            // loadMoreComplete re-arms paging for the next scroll to the end.
            mSampleAdapter.loadMoreComplete()
        }
    }

    override fun onTextChange(string: String) {
        // A repeated keyword sends no new request.
        if (mKeyWords == string) {
            return
        }
        // Before the presenter is ready the text is ignored and mKeyWords is not updated, so the
        // same text is accepted on a later call.
        if (!mIsInitPresenter) {
            return
        }
        mKeyWords = string
        mPresenter.setKeyWords(mKeyWords)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_inspiration
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onSampleListEvent(eventBean: BaseEventBean) {
        // Only id 88 is handled; any other event id is ignored.
        when (eventBean.eventId) {
            88 -> {
                mRvList.scrollToPosition(0)
                mPresenter.getSampleInfo(true)
            }
        }
    }

}
