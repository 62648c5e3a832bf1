/*
 * Runs a search screen for inspiration content with two result modes: a global pager of three
 * fragments under mStlSearch, and a single pager of two fragments scoped to one inspiration id.
 * The intent's enterType picks the starting mode, and in single mode a popup menu switches modes
 * at runtime. Submitted text hides the start panel, moves the term to the front of a history list
 * stored as JSON in preferences, and hands it to the current page's fragment through
 * OnSearchTextChangeListener. Page changes resend the edit text so every page sees the same term.
 * Presenter results for members, categories and all inspirations are kept in fields.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.view.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.OnTabSelectListener
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.FragmentAdapter
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.camera.view.dialog.CameraHistoryDeleteDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.AllInspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.FliterDataBean
import com.talravel.crossborder.mvp.meinian.goodidea.search.impl.InspirationSearchContract
import com.talravel.crossborder.mvp.meinian.goodidea.search.presenter.InspirationSearchPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment.InspirationSearchPicFragment
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment.InspirationSearchSampleFragment
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment.InspirationSingleSearchFragment
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment.SearchInspirationFragment
import com.talravel.crossborder.mvp.search.impl.OnSearchTextChangeListener
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter
import com.talravel.crossborder.widget.popup_manager.adapter.SystemMenuAdapter

import kotlinx.android.synthetic.main.activity_inspiration_search.*
import kotlinx.android.synthetic.main.inspiration_type_menu_list.view.*

class InspirationSearchActivity : BaseInjectActivity<InspirationSearchPresenter>(), InspirationSearchContract.View {

    // Reads and writes go through the SpUserInfoUtils delegate under key
    // "inspirationSearchHistory", defaulting to an empty string. It holds the JSON array written
    // by saveToSp and parsed by initSpHistoryData, and assigning "" erases the stored history.
    private var mSpUserInfoUtils: String by SpUserInfoUtils("inspirationSearchHistory", "")

    // Stays null until onAllInspirationResultSuc runs, and becomes null again if that callback
    // passes null.
    private var mAllInspirationBean: AllInspirationBean? =null

    // Created on the first tap of mTvClear and reused after that, so its callback runs against
    // this activity's fields.
    var mHistoryDeleteDialog: CameraHistoryDeleteDialog?=null

    // Built in initTagView and null before it; updateTagView uses a safe call, so calling it
    // earlier does nothing.
    private var mTagAdapter: TagAdapter<String>? = null

    // Created on the first showPopWindow call and reused on later calls.
    private var mWindow: PopupWindow?=null

    // Holds "all" or "single"; doSearch treats "all" as the global pager and any other value as
    // the single pager.
    private var mEnterType="all"

    // Read from the intent only in single mode and put into both single fragments' arguments.
    private var mInspirationId=""

    // Newest term first; reloaded from the stored JSON by showSearchStartView and kept at no more
    // than ten entries by saveToSp.
    var mHistoryText= ArrayList<String>()

    // Indexes match the pages of mVpSearchResult, which lets page callbacks and doSearch look
    // fragments up by currentItem.
    private var mFragments= ArrayList<Fragment>()

    // Filled only in single mode; indexes match the pages of mVpSearchSingleResult.
    private var mSingleFragments= ArrayList<Fragment>()

    // Appended to on every successful member response and never cleared here, so repeated
    // responses add up.
    private var mMemberInfoList= ArrayList<MemberInfoBean>()

    private var mCategoryData= ArrayList<FliterDataBean>()

    private var mMap= HashMap<String, ArrayList<String>>()

    // Returns the live map instance, so callers share and can change the same entries.
    fun getMap()= mMap
    // Starts three presenter requests; their results come back through OnMemberListSuc,
    // onListResultSuc or onListResultError, and onAllInspirationResultSuc.
    override fun loadData() {
        super.loadData()
        mPresenter.getMemberList()
        mPresenter.loadCategoryList()
        mPresenter.getAllInspiration()
    }

    override fun initWidget() {
        super.initWidget()

        mTvCancel.setOnClickListener { this.finish() }

        // A missing extra falls back to "all".
        mEnterType=intent.getStringExtra("enterType")?:"all"

        // initView runs before initTagView, so the edit field and its listeners exist before the
        // history tags are built.
        initView()

        initTagView()

        if (mEnterType=="single"){
            mClSingleSearch.visibility = View.VISIBLE
            mStlSearch.visibility = View.GONE
            mVpSearchSingleResult.visibility = View.VISIBLE
            mVpSearchResult.visibility = View.GONE

            mInspirationId=intent.getStringExtra("inspirationId")?:""

            // Single mode builds both pagers, so the popup menu can switch to global search
            // without building fragments later.
            initSingleFragments()
            initAllFragment()

            mClChangeType.visibility = View.VISIBLE

            mClChangeType.setOnClickListener {
                // While mLoadingCount is above zero, the menu does not open.
                if (mLoadingCount>0)return@setOnClickListener
                showPopWindow()
            }

            mFilterView.setOnClickListener {
                // Forwards the filter tap to whichever single page is showing; every entry in
                // mSingleFragments is an InspirationSingleSearchFragment.
                val fragment = mSingleFragments[mVpSearchSingleResult.currentItem]
                (fragment as InspirationSingleSearchFragment).showFilter()
            }
        }else{
            initAllFragment()

            mClSingleSearch.visibility = View.GONE
            mStlSearch.visibility = View.VISIBLE
            mVpSearchSingleResult.visibility = View.GONE
            mVpSearchResult.visibility = View.VISIBLE
            mClChangeType.visibility = View.GONE

            val layoutParams = mIvSearch.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart=AppUtils.dp2px(14f)


        }

        // Runs in both modes, so the screen always opens on the start panel with history loaded,
        // even when a "words" extra filled the field.
        showSearchStartView()

    }

    fun setFilterNum(num:Int){
        mFilterView.setNum(num)
    }

    // A null response or an empty list leaves the member list unchanged.
    override fun OnMemberListSuc(bean: BasePageResponse<MemberInfoBean>?) {
        val resultList = bean?.resultList
        if (!resultList.isNullOrEmpty()){
            mMemberInfoList.addAll(resultList)
        }
    }


    // The first call inflates the menu, fills its list and configures the window, and later calls
    // reuse it. The left padding is recomputed on every call because mTvBack can change
    // visibility: with 10dp at 30px and a visible 48px back button, the left padding is 78px.
    private fun showPopWindow() {
        if (mWindow==null){
            val inflate = layoutInflater.inflate(R.layout.inspiration_type_menu_list, null)

            initSystemAdapter(inflate)

            mWindow= PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            mWindow?.setOnDismissListener {
            }

            // Tapping anywhere on the full-screen root closes the menu.
            inflate.mCl.setOnClickListener {
                mWindow!!.dismiss()
            }
            mWindow?.isOutsideTouchable=true
            mWindow?.isFocusable=true

            val layoutParams = mClChangeType.layoutParams as ConstraintLayout.LayoutParams

            val clWrapLayoutParams = inflate.svUp.layoutParams as ConstraintLayout.LayoutParams
            // Uses the declared layout height of mClChangeType plus 40dp, not its measured height,
            // to place the list.
            clWrapLayoutParams.topMargin = layoutParams.height + AppUtils.dp2px(40f)
        }
        mWindow?.contentView?.findViewById<ConstraintLayout>(R.id.mCl)?.setPadding(AppUtils.dp2px(10f)+if (mTvBack.isVisible)mTvBack.measuredWidth else 0, 0, AppUtils.dp2px(10f), AppUtils.dp2px(10f))
        mWindow?.showAtLocation(mClChangeType, Gravity.TOP, 0, 0)
    }
    // Builds the two-entry mode menu. The content height is 50dp per entry plus 20dp, so two
    // entries give 120dp.
    private fun initSystemAdapter(inflate: View) {
        val systemMenuAdapter = SystemMenuAdapter()
        inflate.mRvList.layoutManager = LinearLayoutManager(this)
        inflate.mRvList.adapter = systemMenuAdapter

        val arr = ArrayList<String>()

        arr.add("集内搜索")
        arr.add("全局搜索")

        (inflate.mLlContent.layoutParams as ConstraintLayout.LayoutParams).height = AppUtils.dp2px(50f) * arr.size + AppUtils.dp2px(20f)
        // Reads the current text, switches the mode and which pager is visible, then reruns the
        // search on the newly visible pager's current page. Because doSearch ignores empty text,
        // an empty field only changes visibility.
        systemMenuAdapter.setOnItemClickListener { adapter, view, position ->
            val search = mEtSearch.text.toString()
            when(arr[position]){
                "集内搜索"->{
                    mEnterType="single"
                    mClSingleSearch.visibility = View.VISIBLE
                    mStlSearch.visibility = View.GONE
                    mVpSearchSingleResult.visibility = View.VISIBLE
                    mVpSearchResult.visibility = View.GONE

                    doSearch(search)
                }
                "全局搜索"->{
                    mEnterType="all"
                    mClSingleSearch.visibility = View.GONE
                    mStlSearch.visibility = View.VISIBLE
                    mVpSearchSingleResult.visibility = View.GONE
                    mVpSearchResult.visibility = View.VISIBLE

                    doSearch(search)
                }
            }
            // The label shown in mTvSearchType is the chosen menu entry itself.
            mTvSearchType.text=arr[position]

            mWindow?.dismiss()

        }
        systemMenuAdapter.setNewData(arr)
    }

    // Builds two InspirationSingleSearchFragment pages that share the inspiration id and differ
    // only in upStyleFlag, false then true. The string array supplies the tab titles in the same
    // order.
    private fun initSingleFragments() {
        val mTitles = resources.getStringArray(R.array.array_search_in_single_inspiration)

        val fragment1 = InspirationSingleSearchFragment()
        val bundle1 = Bundle()
        bundle1.putString("inspirationId",mInspirationId)
        bundle1.putBoolean("upStyleFlag",false)
        fragment1.arguments=bundle1

        mSingleFragments.add(fragment1)

        val fragment2 = InspirationSingleSearchFragment()
        val bundle2 = Bundle()
        bundle2.putString("inspirationId",mInspirationId)
        bundle2.putBoolean("upStyleFlag",true)
        fragment2.arguments=bundle2
        mSingleFragments.add(fragment2)


        val mAdapter = FragmentAdapter(supportFragmentManager,mTitles, mSingleFragments, false)
        mVpSearchSingleResult.setAdapter(mAdapter)
        mStlSingleSearch.setViewPager(mVpSearchSingleResult, mTitles)
        // A limit equal to the page count keeps both pages alive, so switching tabs does not
        // recreate them or lose their results.
        mVpSearchSingleResult.offscreenPageLimit = mSingleFragments.size
        // Brings the tab strip in line with the pager's starting page.
        mStlSingleSearch.onPageSelected(mVpSearchSingleResult.currentItem)
        mStlSingleSearch.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {}

            override fun onTabReselect(position: Int) {}
        })
        mVpSearchSingleResult.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Picks the fragment list from which tab strip is visible, then pushes the current
            // field text to the chosen page.
            override fun onPageSelected(position: Int) {
                // 将当前搜索词同步给选中页
                val fragment = if (mStlSearch.isVisible){
                    mFragments[position] as OnSearchTextChangeListener
                }else{
                    mSingleFragments[position] as OnSearchTextChangeListener
                }
                fragment.onTextChange(mEtSearch.text.toString())
            }

        })
    }

    // Builds the three global pages; single mode calls this as well, so mFragments is filled in
    // both modes.
    private fun initAllFragment() {
        val mTitles = resources.getStringArray(R.array.array_search_in_all_inspiration)

        mFragments.add(InspirationSearchPicFragment())
        mFragments.add(SearchInspirationFragment())
        mFragments.add(InspirationSearchSampleFragment())


        val mAdapter = FragmentAdapter(supportFragmentManager, mTitles, mFragments, false)
        mVpSearchResult.setAdapter(mAdapter)
        mStlSearch.setViewPager(mVpSearchResult, mTitles)
        mVpSearchResult.offscreenPageLimit = mFragments.size
        mStlSearch.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {}

            override fun onTabReselect(position: Int) {}
        })

        mVpSearchResult.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

                // 将当前搜索词同步给选中页，并加粗选中标签
                val fragment = if (mStlSearch.isVisible){
                    mFragments[position] as OnSearchTextChangeListener
                }else{
                    mSingleFragments[position] as OnSearchTextChangeListener
                }

                // Sets the selected tab title to bold and every other title to the default
                // typeface; this applies only while the global tab strip is visible.
                if (mStlSearch.isVisible) {
                    for ((index, title) in mFragments.withIndex()) {
                        if (index == position) {
                            mStlSearch.getTitleView(index).setTypeface(Typeface.DEFAULT_BOLD)
                        } else {
                            mStlSearch.getTitleView(index).setTypeface(Typeface.DEFAULT)
                        }
                    }
                }
                fragment.onTextChange(mEtSearch.text.toString())
            }

        })
        // Syncs the strip to the starting page and bolds its title, since onPageSelected does not
        // fire for the first page.
        mStlSearch.onPageSelected(mVpSearchResult.currentItem)
        if (mStlSearch.isVisible){
            val tvTab3 = mStlSearch?.getTitleView(mVpSearchResult.currentItem)
            tvTab3?.setTypeface(Typeface.DEFAULT_BOLD)
        }

    }


    // Moving focus to mClSearchEdit takes it off mEtSearch, so the focus listener can fire again
    // the next time the user taps the field.
    private fun closeInputSoft() {
        //1.隐藏键盘
        AppUtils.hideInputMethod(this, mEtSearch)
        //2.将焦点置为clSearchEdit
        mClSearchEdit.requestFocus()
    }

    // The adapter starts with an empty list and gets data from updateTagView at the end. Each tag
    // is an item_history TextView whose width is capped at the screen width minus 40dp.
    private fun initTagView() {
        val tagIds = ArrayList<String>()
        mTagAdapter = object : TagAdapter<String>(tagIds) {
            override fun getView(parent: FlowLayout, position: Int, searchHistoryBean: String): View {
                val view = LayoutInflater.from(this@InspirationSearchActivity).inflate(R.layout.item_history, mTflHistory, false)
                val textView = view as TextView
                textView.text = searchHistoryBean
                textView.maxWidth = AppUtils.getScreenWidth() - AppUtils.dp2px(40f)
                return textView
            }
        }
        mTflHistory.adapter = mTagAdapter
        // A tag tap copies the term into the field, hides the keyboard, moves focus, and runs the
        // result flow, which also moves that term to the front of the history. Returning true
        // marks the tap as handled.
        mTflHistory.setOnTagClickListener { _, position, _ ->
            val s = mTagAdapter?.getItem(position)?:""
            mEtSearch.setText(s)
            closeInputSoft()

            val requestFocus = mEtSearch.focusSearch(View.FOCUS_DOWN)
            requestFocus?.requestFocus()

            showSearchResultView(s)
            true
        }
        updateTagView()
    }

    private fun initView() {
        // Without a "words" extra, the field is shown and focused with the keyboard open; with it,
        // the field is hidden, filled with the words, and its focus cleared.
        if (intent.getStringExtra("words").isNullOrEmpty()){
            mEtSearch.visibility = View.VISIBLE
            mEtSearch.isFocusable=true
            mEtSearch.isFocusableInTouchMode=true
            //调出键盘
            AppUtils.openKeyboard(mEtSearch, this)
            //请求焦点
            mEtSearch.requestFocus()
        }else{
            mEtSearch.visibility = View.GONE
            mEtSearch.setText(intent.getStringExtra("words")?:"")
            mEtSearch.clearFocus()
            closeInputSoft()
        }

        mTvBack.setOnClickListener { this.finish() }
        mTvCancel.setOnClickListener { this.finish() }
        mEtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Accepts IME_ACTION_PREVIOUS or an Enter key-down, trims the text, and ignores
                // blank input. Returning false leaves the event to the default handling.
                if ((actionId == EditorInfo.IME_ACTION_PREVIOUS) || event != null &&
                    KeyEvent.KEYCODE_ENTER == event.keyCode && event.action == KeyEvent.ACTION_DOWN) {
                    val request = mEtSearch.text.toString().trim()
                    if (request.isNotEmpty()){
                        closeInputSoft()
                        showSearchResultView(request)
                    }

                }

                return false
            }
        })
        mTvClear.setOnClickListener {
            if (mHistoryDeleteDialog == null) {
                // After the user confirms, the history is emptied in memory and in storage, the
                // tags are refreshed, the keyboard reopens, and the dialog closes.
                mHistoryDeleteDialog = CameraHistoryDeleteDialog(this) {
                    mHistoryText.clear()
                    mSpUserInfoUtils=""
                    updateTagView()

                    //调出键盘
                    AppUtils.openKeyboard(mEtSearch, this)
                    mHistoryDeleteDialog?.dismiss()
                }
            }

            // Showing only when not already shown keeps repeated taps from opening the dialog
            // twice.
            if (mHistoryDeleteDialog?.isShowing != true) {
                mHistoryDeleteDialog?.show()
            }
        }


        // Gaining focus on the visible field goes back to the start panel and reloads history from
        // storage.
        mEtSearch.setOnFocusChangeListener { p0, p1 ->
            if (p1 && mEtSearch.visibility==View.VISIBLE) {
                KhLog.e("获得了焦点")
                //调出键盘
                AppUtils.openKeyboard(mEtSearch, this)

                showSearchStartView()
            }
        }
    }

    // Hides the history block when the list is empty and passes the same list instance to the
    // adapter.
    fun updateTagView(){

        if (mHistoryText.isEmpty()) {
            mClHistory.visibility = View.GONE
        } else {
            mClHistory.visibility = View.VISIBLE
        }

        mTagAdapter?.setNewData(mHistoryText)
    }

    private fun showSearchStartView() {
        updateEditView(true)

        initSpHistoryData()

        updateTagView()
    }

    // A blank stored string or an empty JSON array clears the list. Otherwise each parsed element
    // is cast to String, matching what saveToSp writes.
    private fun initSpHistoryData() {
        if (mSpUserInfoUtils.isBlank()){
            mHistoryText.clear()
            return
        }
        val cameraSearch = GsonUtil.mGson.fromJson(mSpUserInfoUtils, ArrayList::class.java)

        if (cameraSearch.isNullOrEmpty()){
            mHistoryText.clear()
            return
        }
        val list = cameraSearch.map {
            it as String
        }
        mHistoryText.clear()
        mHistoryText.addAll(list)
    }

    // Ignores empty text and removes an existing copy first, so a repeated term moves to the
    // front. It drops the last entry when the list is full, inserts at index 0 and saves the whole
    // list. Example: with ten entries a to j, searching k gives k, a, ..., i; searching c instead
    // removes c, leaving nine, so nothing is dropped and c goes first.
    private fun saveToSp(text:String) {

        if (text.isEmpty()){
            return
        }
        if (mHistoryText.contains(text)){
            mHistoryText.remove(text)
        }
        if (mHistoryText.size == 10) {
            mHistoryText.removeAt(mHistoryText.size - 1)
        }

        mHistoryText.add(0,text)

        mSpUserInfoUtils= GsonUtil.mGson.toJson(mHistoryText)
    }

    // The history is saved before the search runs, so the term is recorded even when the
    // fragment's own search does nothing.
    private fun showSearchResultView(text:String) {
        updateEditView(false)

        //记录搜索历史
        saveToSp(text)
        doSearch(text)
    }

    // true shows the start panel with the back button; false shows the results with the cancel
    // button.
    private fun updateEditView(isEnable: Boolean) {
        if (isEnable) {
            mTvCancel.visibility = View.GONE
            mTvBack.visibility = View.VISIBLE
            mLayoutSearchStart.visibility = View.VISIBLE
        } else {
            mTvCancel.visibility = View.VISIBLE
            mTvBack.visibility = View.GONE
            mLayoutSearchStart.visibility = View.GONE
        }
    }

    // Ignores empty text and sends the term only to the current page of the pager chosen by
    // mEnterType; other pages get it later through onPageSelected.
    private fun doSearch(content: String) {

        if (content.isEmpty()){
            return
        }

        val fragment = if (mEnterType=="all"){
            mFragments[mVpSearchResult.currentItem]
        }else{
            mSingleFragments[mVpSearchSingleResult.currentItem]
        }
        (fragment as OnSearchTextChangeListener).onTextChange(content)

        closeInputSoft()
    }

    // Makes the status bar transparent, then pushes the search bar down by the status bar height
    // so it is not drawn underneath, and sets a white bar with dark icons.
    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        val layoutParams = mClSearchEdit.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin=StatusBarUtil.getStatusBarHeight(this)

        StatusBarUtil.setColor(this, AppUtils.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)
    }

    override fun initInject() {
        super.initInject()
        // Fills this activity's injected fields from activityComponent before initPresenter
        // attaches the view.
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun getLayoutId() = R.layout.activity_inspiration_search

    // Keeps the latest result as it arrives, including null.
    override fun onAllInspirationResultSuc(bean: AllInspirationBean?) {
        mAllInspirationBean=bean
    }

    // A null or empty list keeps the previous category data.
    override fun onListResultSuc(list: java.util.ArrayList<FliterDataBean>?) {
        if (!list.isNullOrEmpty()){
            mCategoryData=list
        }
    }

    // Applies the same rule to the error path, so a non-empty list sent with an error replaces the
    // category data too.
    override fun onListResultError(list: java.util.ArrayList<FliterDataBean>?) {
        if (!list.isNullOrEmpty()){
            mCategoryData=list
        }
    }

}
