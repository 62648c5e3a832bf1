/*
 * Shows search results as a two-column grid of inspiration items, filtered by a keyword and a type
 * tab, with paging through load-more. Keyword changes arrive through onTextChange and tab changes
 * through the radio group, and both are passed to the presenter. Its results come back through
 * onNewListResult for a first page or onAddListResult for a further page. The fragment registers
 * with EventBus in initWidget and unregisters in onDestroy, and in between an event with id 66
 * reloads the first page.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity.InspirationDetailActivity
import com.talravel.crossborder.mvp.meinian.goodidea.search.impl.SearchInspirationContract
import com.talravel.crossborder.mvp.meinian.goodidea.search.presenter.SearchInspirationPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.adapter.SearchInspirationAdapter
import com.talravel.crossborder.mvp.search.impl.OnSearchTextChangeListener
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.R
import kotlinx.android.synthetic.main.fragment_search_inspiration.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SearchInspirationFragment : BaseInjectFragment<SearchInspirationPresenter>() ,SearchInspirationContract.View,OnSearchTextChangeListener{

    private lateinit var mAdapter: SearchInspirationAdapter

    private val mTypeTabs = mutableListOf<RadioButton>()

    /**
     * Last keyword passed to the presenter, kept so onTextChange can skip repeats.
     */
    private var mKeyWords: String = ""

    override fun getLayoutId()=R.layout.fragment_search_inspiration


    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
        val manager = GridLayoutManager(requireContext(), 2)
        mRvList.layoutManager = manager
        mAdapter = SearchInspirationAdapter()
        // Tapping a card opens the detail screen with that item's id in the "id" extra.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            val intent =Intent(activity, InspirationDetailActivity::class.java)
            intent.putExtra("id",bean.id)
            startActivity(intent)
        }
        mRvList.addItemDecoration(RecyclerItemDecoration(73,AppUtils.dp2px(5f)))
        // Scrolling near the end asks for the next page with false, where the event handler passes
        // true.
        mAdapter.setOnLoadMoreListener({ mPresenter.getFirstPictureList(false) }, mRvList)
        mAdapter.setEmptyView(LayoutInflater.from(requireActivity()).inflate(R.layout.layout_inspiration_search_empty,null))
        // The empty view stays off until a result or error arrives, so the blank grid is not shown
        // as "no results" before the first search.
        mAdapter.isUseEmpty(false)
        mAdapter.setHeaderAndEmpty(true)
        mRvList.adapter = mAdapter
        initRb()
    }




    private fun initRb(){
        mTypeTabs.add(mRbAll)
        mTypeTabs.add(mRbCreator)
        mTypeTabs.add(mRbJoin)
        mRgType.check(R.id.mRbAll)
        mRgType?.setOnCheckedChangeListener { _, checkedId ->
            changeTypeStatus(checkedId, mTypeTabs)
            // type codes: all = "3", creator = "1", any other tab = "2"
            when(checkedId){
                R.id.mRbAll->mPresenter.changeType("3")
                R.id.mRbCreator->mPresenter.changeType("1")
                else->mPresenter.changeType("2")
            }
        }
        changeTypeStatus(R.id.mRbAll,mTypeTabs)
    }


    /**
     * The button whose id equals checkId gets dark bold text and the bottom indicator drawable,
     * and every other button gets grey plain text with no drawable.
     */
    private fun changeTypeStatus(checkId: Int, radioButtons: MutableList<RadioButton>) {
        radioButtons.map {
                if (it.id != checkId) {
                    it.setTextColor(AppUtils.getColor(R.color.gray_ad))
                    it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    it.paint.isFakeBoldText = false
                } else {
                    it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, resources.getDrawable(R.drawable.icon_inspiration_search_rb_bottom))
                    it.setTextColor(AppUtils.getColor(R.color.black_21))
                    it.paint.isFakeBoldText = true
                }
            }
    }

    override fun onNewListResult(data: ArrayList<InspirationDetailBean>?, noMore: Boolean) {
        // From now on, a null or empty list shows the empty view, and that case returns before the
        // scroll and load-more state are touched.
        mAdapter.isUseEmpty(true)
        if (data.isNullOrEmpty()){
            mAdapter.setNewData(null)
            return
        }else{
            mAdapter.setNewData(data)
        }
        if (!data.isNullOrEmpty()){
            // A fresh first page is shown from the top.
            mRvList?.scrollToPosition(0)
        }
        // noMore stops paging, and otherwise load-more is re-armed for the next page.
        if (noMore) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
        }
    }

    override fun onListResultNextError() {
        // A failed next page stops further load-more attempts.
        mAdapter.loadMoreEnd()
    }

    override fun onListResultEmptyError() {
        mAdapter.isUseEmpty(true)
        mAdapter.loadMoreEnd()
        mAdapter.setNewData(null)
    }

    override fun onAddListResult(data: ArrayList<InspirationDetailBean>?, noMore: Boolean) {
        // A null page adds nothing but still updates the load-more state.
        data?.let {
            mAdapter.addData(it)
        }
        if (noMore) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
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
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onTextChange(string: String) {
        // Text that repeats the last keyword, or that arrives before the presenter is ready, is
        // dropped without updating mKeyWords, so the same text sent later still goes through.
        if (mKeyWords==string){
            return
        }
        if (!mIsInitPresenter) {
            return
        }
        mKeyWords=string
        mPresenter.setKeyWords(string)
    }

    @Subscribe
    fun refresh(event: BaseEventBean) {
        // Only eventId 66 reloads the first page, and every other event is ignored.
        if (event.eventId == 66) {
            mPresenter.getFirstPictureList(true)
        }
    }
}
