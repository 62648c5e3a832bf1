/*
 * Runs a search screen that switches between a start view and a result view. The start view holds
 * the edit box, history tags, hot words and a suggestion list; the result view holds the tabbed
 * result fragments and similar bloggers. Typing stores the keyword in the presenter, and a 500 ms
 * debounced stream then asks for suggestions, which onGetTotalSearchSuc shows only while the start
 * layout is visible. Submitting a keyword through the keyboard, a history tag, a type 5 suggestion
 * or a hot word moves to the result view and passes the keyword to every fragment that takes it.
 * History updates arrive through the SearchKeywordsSourceData callback, which is registered in
 * initWidget and removed in onDestroy.
 */
package com.talravel.crossborder.mvp.search.view.activity

import android.Manifest
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding2.widget.RxTextView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.FragmentAdapter
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.camera.view.activity.CameraActivity
import com.talravel.crossborder.mvp.e_business.view.activity.SiteDetailActivity
import com.talravel.crossborder.mvp.include.view.activity.IncludeInformationActivity
import com.talravel.crossborder.mvp.search.adapter.AlikeBloggerListAdapter
import com.talravel.crossborder.mvp.search.adapter.HotWordsAdapter
import com.talravel.crossborder.mvp.search.adapter.TotalSearchItemAdapter
import com.talravel.crossborder.mvp.search.impl.OnSearchFilterTextChangeListener
import com.talravel.crossborder.mvp.search.impl.OnSearchTextChangeListener
import com.talravel.crossborder.mvp.search.impl.SearchContract
import com.talravel.crossborder.mvp.search.model.AlikeBloggerBean
import com.talravel.crossborder.mvp.search.model.SearchKeywordsSourceData
import com.talravel.crossborder.mvp.search.model.SearchWordsFilterBean
import com.talravel.crossborder.mvp.search.model.TotalSearchItemBean
import com.talravel.crossborder.mvp.search.presenter.SearchPresenter
import com.talravel.crossborder.mvp.search.view.fragment.filter_fragment.SearchPaletteFilterFragment
import com.talravel.crossborder.mvp.search.view.fragment.filter_fragment.SearchSiteFilterFragment
import com.talravel.crossborder.mvp.search.view.fragment.title.SearchBloggerTitleFragment
import com.talravel.crossborder.mvp.search.view.fragment.title.SearchGoodsTitleFragment
import com.talravel.crossborder.mvp.search.view.fragment.title.SearchPicTitleFragment
import com.talravel.crossborder.mvp.search.view.fragment.title.SearchShopTitleFragment
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.CheckManager
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observer
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter
import com.talravel.crossborder.widget.new_guide.NewGuide

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity : BaseInjectActivity<SearchPresenter>(),SearchContract.View,SearchKeywordsSourceData.OnDataChangeCallback {
    override fun getLayoutId(): Int = R.layout.activity_search
    override fun initStatusBar() {
        StatusBarUtil.setColor(this,Color.WHITE,0)
    }

    //本地历史标签
    private var mTagAdapter: TagAdapter<String>? = null
    // Tab titles in the same order as mFragment, so an index in one list names the matching entry
    // in the other.
    private val mTitleList = arrayListOf<String>()

    // Local copy of the search history. Only onKeywordListChange fills it, and updateTagView
    // pushes it into the tag adapter.
    private val mHistoryText = ArrayList<String>()
    // Last keyword submitted to the result view. afterTextChanged compares new text against it so
    // that writing the same keyword back into the edit box does not start a suggestion request.
    private var mKeyWords = ""
    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initWidget() {
        super.initWidget()
        // The callback is registered before any view is built, so history changes reach
        // onKeywordListChange from the start; onDestroy removes it.
        SearchKeywordsSourceData.registerOnDataChangeCallback(this)
        initView()
        initFragment()
        initTagView()
        initTotalSearchAdapter()
    }

    override fun loadData() {
        super.loadData()
        // With no "keywords" extra the screen opens on the start view and loads the history list.
        // Otherwise it goes straight to results for that keyword; initView has already hidden the
        // edit box in that case.
        if (intent.getStringExtra("keywords").isNullOrEmpty()){
            SearchKeywordsSourceData.getSearchKeywordList()
            showSearchStartView()
        }else{
            showSearchResultView(intent.getStringExtra("keywords")?:"")
        }


        // Hot words are fetched in both cases, though their block sits inside the start layout.
        mPresenter.getHotWordsList()
    }

    private val mFragment = ArrayList<Fragment>()
    private fun initFragment() {
        mTitleList.clear()
        // The string array sets the tab order. The "店铺" tab is dropped when neither data source
        // permission is held.
        mTitleList.addAll(resources.getStringArray(R.array.array_search_title))
        if (!DataSourcePermissionManager.has1688Permission() && !DataSourcePermissionManager.hasAmazonPermission()) {
            mTitleList.remove("店铺")
        }
        mTitleList.forEach {
            // Each title maps to one fragment, and any title not listed here gets a
            // SearchBloggerTitleFragment. doSearch and the hot word click depend on mFragment
            // keeping the same indices as mTitleList.
            val fragment = when (it) {
                "商品" -> {
                    SearchGoodsTitleFragment()
                }
                "店铺" -> {
                    SearchShopTitleFragment()

                }
                "款式" -> {
                    SearchPicTitleFragment()
                }
                "画板" -> {
                    SearchPaletteFilterFragment()
                }
                "站点" -> {
                    SearchSiteFilterFragment()
                }
                else -> {
                    SearchBloggerTitleFragment()
                }
            }
            mFragment.add(fragment)
        }
        mVpSearchResult.adapter =
            FragmentAdapter(
                supportFragmentManager, mTitleList.toTypedArray(), mFragment,false

            )
        mStlSearch.setSelectTextsize(20f)
        mStlSearch.setViewPager(mVpSearchResult, mTitleList.toTypedArray())
        mVpSearchResult.currentItem = 0
        // Keeps every page alive, so fragments on hidden tabs can still receive onTextChange when
        // a search runs.
        mVpSearchResult.offscreenPageLimit = mFragment.size
        // Called by hand so the tab strip styles the first tab as selected without a real page
        // change.
        mStlSearch.onPageSelected(mVpSearchResult.currentItem)
    }


    // Widest a history tag may be: screen width minus 40dp. It is computed once, when the activity
    // is constructed.
    var mScreenWidth = AppUtils.getScreenWidth() - AppUtils.dp2px(40f)
    private fun initView() {
        // The same extra check as in loadData. The shown keyword sits in the read-only mTvSearch
        // and is also copied into the hidden edit box, so tapping mTvSearch can start editing from
        // it.
        if (intent.getStringExtra("keywords").isNullOrEmpty()){
            mEtSearch.visibility = View.VISIBLE
            mTvSearch.visibility = View.GONE
            mEtSearch.isFocusable = true
            mIconCamera.visibility = View.VISIBLE//图搜按钮放开
            mEtSearch.isFocusableInTouchMode = true
            AppUtils.openKeyboard(mEtSearch, this)
            mEtSearch.requestFocus()
        }else{
            mEtSearch.visibility = View.GONE
            mTvSearch.visibility = View.VISIBLE
            mIconCamera.visibility = View.GONE//图搜按钮屏蔽
            mTvSearch.text = intent.getStringExtra("keywords")?:""
            mEtSearch.setText(intent.getStringExtra("keywords")?:"")
            mEtSearch.clearFocus()
            closeInputSoft()
        }
        // Tapping the shown keyword swaps in the edit box with the cursor at the end, opens the
        // keyboard and returns to the start view.
        mTvSearch.setOnClickListener {
            mEtSearch.isFocusable = true
            mEtSearch.isFocusableInTouchMode = true
            mEtSearch.visibility = View.VISIBLE
            mEtSearch.setSelection(mEtSearch.text.toString().length)
            mTvSearch.visibility = View.GONE
            AppUtils.openKeyboard(mEtSearch, this)
            showSearchStartView()
        }

        mTvCancel.setOnClickListener {
            finish()
        }
        mTvBack.setOnClickListener {
            finish()
        }

        // afterTextChanged runs first on each change and stores the keyword in the presenter. This
        // stream fires 500 ms after typing stops and requests suggestions for whatever the
        // presenter holds, not for the emitted text.
        RxTextView.textChanges(mEtSearch)
                .debounce(500,TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())//延迟并且主线程中执行此方法
                .subscribeOn(AndroidSchedulers.mainThread())
                .switchMap { Observable.just(it.toString()) }
                .subscribeOn(Schedulers.io())//请求数据在子线程
                .observeOn(AndroidSchedulers.mainThread())//显示在主线程
                .subscribe {
                    mPresenter.totalSearch(mPresenter.mTotalKeyWords)
                }
        mEtSearch.addTextChangedListener(object :TextWatcher{
            // Empty text clears the presenter keyword and hides suggestions. Non-empty text is
            // stored only while the start layout is shown and it differs from mKeyWords. Example:
            // a history tag click sets mKeyWords to "dress" and hides the start layout before
            // setText("dress"), so the presenter keyword stays as it was.
            override fun afterTextChanged(s: Editable) {//输入框值发生改变执行
                val keyword = s.toString()
                if (keyword.isEmpty()){
                    mIconCamera.visibility = View.VISIBLE
                    mRvSearchResult.visibility = View.GONE
                    mPresenter.mTotalKeyWords = ""
                    return
                }
                mIconCamera.visibility = View.GONE
                if (mKeyWords != keyword && mLayoutSearchStart.visibility != View.GONE){
                    mPresenter.mTotalKeyWords = keyword
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Matches IME_ACTION_PREVIOUS or an Enter key-down event. Empty input shows a toast, and
        // showSearchResultView then returns at once without searching.
        mEtSearch.setOnEditorActionListener { _, actionId, event ->
            //点击软键盘上面的回车，执行本方法
            if ((actionId == EditorInfo.IME_ACTION_PREVIOUS) || (event != null && KeyEvent.KEYCODE_ENTER == event.keyCode
                            && KeyEvent.ACTION_DOWN == event.action)
            ) {
                val keywords = mEtSearch.text.toString().trim()
                if (keywords.isEmpty()) {
                    ToastUtils.showToast("请输入搜索关键词")
                }
                closeInputSoft()
                showSearchResultView(keywords.trim())
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            return@setOnEditorActionListener false
        }
        mIconCamera.setOnClickListener {
            //图搜入口点击
            BuriedPointUtil.buriedPoint(this,"search_with_image_entrance_clicked","图搜入口点击", mapOf("source" to "搜索起始页"))
            // requestEachCombined emits one combined result for all three permissions. It counts
            // as granted only when all three are granted, and only then does the camera open.
            RxPermissions(this)
                .requestEachCombined(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,        //外部存储
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )        //拍照权限
                .subscribe { permission ->        //在android 6.0之前会默认返回true
                    when {
                    // 拍照权限获取成功
                    permission.granted -> CameraActivity.start(this)
                    // 拒绝了拍照权限，但是没有选择“Don't ask again”
                    permission.shouldShowRequestPermissionRationale -> {
                        ToastUtils.showToast("请先授权所需权限")
                    }
                    // 用户拒绝了拍照权限，并且用户选择了“Don't ask again”
                    else -> {
                        ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")

                    }
                }
            }
        }
        mTvClear.setOnClickListener {
            // Clears the stored keywords. The tag area is refreshed here, and onKeywordListChange
            // refreshes it again when the data source reports the empty list.
            SearchKeywordsSourceData.clearAllSearchKeyword()
            updateTagView()
            AppUtils.openKeyboard(mEtSearch, this)
        }

        //监听焦点
        mEtSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                //获得了焦点
                if (mEtSearch.visibility == View.VISIBLE){
                    KhLog.e("获得了焦点")
                    AppUtils.openKeyboard(mEtSearch, this)
                    showSearchStartView()
                }
            }
        }
    }

    private fun initTagView() {
        val list = mutableListOf<String>()
        // Starts with an empty list; the history strings arrive later through setNewData in
        // updateTagView.
        mTagAdapter = object : TagAdapter<String>(list) {
            override fun getView(parent: FlowLayout, position: Int, searchHistoryBean: String): View {
                val tv = LayoutInflater.from(this@SearchActivity)
                    .inflate(R.layout.item_history, mTflHistory, false) as TextView
                tv.text = searchHistoryBean
                tv.maxWidth = mScreenWidth
                return tv
            }
        }
        mTflHistory.adapter = mTagAdapter
        //本地历史标签点击
        mTflHistory.setOnTagClickListener { _, position, _ ->

            val keyword = mTagAdapter?.getItem(position) ?: ""
            closeInputSoft()
            showSearchResultView(keyword)
            mEtSearch.setText(keyword)
            mEtSearch.focusSearch(View.FOCUS_DOWN)?.requestFocus()

            true
        }
        // The first call also starts the one-time CheckManager check that decides whether history
        // may be shown.
        updateTagView()


    }
    private fun showSearchStartView() {
        updateEditView(true)
        updateTagView()
        mTvCancel.visibility = View.VISIBLE
        mTvBack.visibility = View.GONE
    }

    // Empty keywords are ignored. Otherwise it switches to the result view, loads similar
    // bloggers, records the keyword in history and sends it to the result fragments.
    private fun showSearchResultView(keywords: String) {
        if (keywords.isEmpty()) return
        mKeyWords = keywords
        mVpSearchResult.visibility = View.VISIBLE
        mIconCamera.visibility = View.GONE//图搜按钮屏蔽
        mTvBack.visibility = View.VISIBLE
        mTvCancel.visibility = View.GONE
        mRvSearchResult.visibility = View.GONE
        updateEditView(false)
        mPresenter.getAlikeBloggerList(keywords)
        //保存
        saveToSp(keywords)
        doSearch(keywords)

    }

    // Null until the first CheckManager check reports back. After that it holds whether the
    // history block may be shown, true when no check is in progress.
    private var mShowStatus: Boolean? = null
    // On the first call this registers a one-shot observer that sets mShowStatus, applies
    // visibility and removes itself, then loads the config. Later calls show history only when
    // mShowStatus is true and the list is non-empty. Every call pushes mHistoryText to the
    // adapter.
    private fun updateTagView() {
        if (mShowStatus == null){
            CheckManager.addObservers(object : Observer{
                override fun onChanged() {
                    mShowStatus = !CheckManager.isChecking
                    if (!CheckManager.isChecking){
                        if (mHistoryText.isNotEmpty()){
                            mClHistory.visibility = View.VISIBLE
                        }else{
                            mClHistory.visibility = View.GONE
                        }

                    }else{
                        mClHistory.visibility = View.GONE
                    }
                    CheckManager.removeObservers(this)
                }
            })
            CheckManager.loadConfig()
        } else if (mShowStatus != false) {
            if (mHistoryText.isNotEmpty()) {
                if (mShowStatus == true) {
                    mClHistory.visibility = View.VISIBLE
                } else {
                    mClHistory.visibility = View.GONE
                }
            } else {
                mClHistory.visibility = View.GONE
            }
        } else {
            mClHistory.visibility = View.GONE
        }

        mTagAdapter?.setNewData(mHistoryText)
    }

    // Toggles between the start layout (tab strip hidden) and the result tabs (start layout
    // hidden). Other code reads mLayoutSearchStart visibility to tell which state the screen is
    // in.
    private fun updateEditView(isEnable: Boolean) {
        if (isEnable) {
            mStlSearch.visibility = View.GONE
            mRvSearchResult.visibility = View.GONE
            mLayoutSearchStart.visibility = View.VISIBLE
        } else {
            mStlSearch.visibility = View.VISIBLE
            mLayoutSearchStart.visibility = View.GONE
        }
    }

    // Focus moves to the container so the edit box loses it, and tapping the box later triggers
    // the focus listener again.
    private fun closeInputSoft() {
        AppUtils.hideInputMethod(this, mEtSearch)
        mClSearchEdit.requestFocus()
    }

    // Records an analytics event and adds the keyword to the history data source.
    private fun saveToSp(keywords: String) {
        BuriedPointUtil.buriedPoint(this,"search_result","搜索-结果", mapOf("keyword" to keywords))
        SearchKeywordsSourceData.addSearchKeyword(keywords)
    }

    // Sends the keyword to every fragment that implements OnSearchTextChangeListener. The log
    // looks up the tab title through the fragment's index, which relies on the parallel lists.
    private fun doSearch(content: String) {
        mFragment.forEach {
            if (it is OnSearchTextChangeListener) {
                it.onTextChange(content)
                Log.d("onTextChange1", "keyword:${content}/${mTitleList[mFragment.indexOf(it)]}")
            }
        }
        closeInputSoft()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // In the result view, Back returns to the start view and dismisses the guide instead of
        // leaving, and the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && mTvBack.visibility == View.VISIBLE) {
            showSearchStartView()
            NewGuide.dismiss(this)
            return true
        }
        // Back with suggestions visible hides them but still passes the key to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mRvSearchResult.visibility == View.VISIBLE){
            mRvSearchResult.visibility = View.GONE
        }
        return super.onKeyDown(keyCode, event)
    }


    private var mTotalSearchAdapter: TotalSearchItemAdapter? = null

    private fun initTotalSearchAdapter() {
        mTotalSearchAdapter = TotalSearchItemAdapter(null)
        mRvSearchResult.layoutManager = LinearLayoutManager(this)
        mRvSearchResult.adapter = mTotalSearchAdapter
        // Item type picks the destination. Types 1 to 4 open detail screens, and 4 uses the
        // pBloggerBean userId. Type 5 runs a search on the item's words like a history tag click,
        // and any other type does nothing.
        mTotalSearchAdapter?.setOnItemClickListener { _, _, position ->
            val item = mTotalSearchAdapter?.getItem(position)
            when (item?.type) {
                1 -> {
                    IncludeInformationActivity.start(this)
                }
                2 -> {
                    SiteDetailActivity.start(this,item.site?.platformType)
                }
                3 -> {
                    BloggerDetailActivity.launch(this, item.insBloggerBean?.bloggerId ?: "", 11)
                }
                4 -> {
                    BloggerDetailActivity.launch(this, item.pBloggerBean?.userId ?: "", 50)
                }
                5 -> {
                    closeInputSoft()
                    showSearchResultView(item.words?:"")
                    mEtSearch.setText(item.words?:"")
                    mEtSearch.focusSearch(View.FOCUS_DOWN)?.requestFocus()
                }
            }
        }
    }
    override fun onGetTotalSearchSuc(list: java.util.ArrayList<TotalSearchItemBean>?) {
        if (list.isNullOrEmpty()) {
            mRvSearchResult.visibility = View.GONE
            return
        }
        // A response that arrives after the user has moved to the result view is dropped, so
        // suggestions do not cover the results.
        if (mLayoutSearchStart.visibility == View.GONE){//from输入框转至详情页
            return
        }
        mRvSearchResult.visibility = View.VISIBLE
        mTotalSearchAdapter?.setNewData(list)
    }

    // The history list is copied rather than kept. The clear button shows only for a non-empty
    // list, and updateTagView decides whether the block is visible.
    override fun onKeywordListChange(list: List<String>) {
        mHistoryText.clear()
        mHistoryText.addAll(list)
        mTagAdapter?.setNewData(mHistoryText)
        mTvClear.changeVisibleState(list.isNotEmpty())
        updateTagView()
    }

    private var mAlikeBloggerListAdapter: AlikeBloggerListAdapter? = null

    override fun onGetAlikeBloggerListSuc(list: List<AlikeBloggerBean>) {
        if (list.isEmpty()) {
            mLlBloggerList.visibility = View.GONE
            return
        }
        mLlBloggerList.visibility = View.VISIBLE
        // The adapter, grid of 4 columns and click listener are set up once; later results only
        // replace the data.
        if (mAlikeBloggerListAdapter == null) {
            mAlikeBloggerListAdapter = AlikeBloggerListAdapter()
            mRvBloggerList.layoutManager = GridLayoutManager(this, 4,LinearLayoutManager.VERTICAL,false)
            mRvBloggerList.adapter = mAlikeBloggerListAdapter
            mAlikeBloggerListAdapter?.setOnItemClickListener { _, _, position ->
                val item = mAlikeBloggerListAdapter?.getItem(position)
                // "ins", "pinterest" and "tiktok" open the blogger detail with different numeric
                // arguments. Any other type opens the site detail with the same bloggerId.
                when (item?.type) {
                    "ins" -> {
                        BloggerDetailActivity.launch(this, item.bloggerId ?: "", 11)
                    }
                    "pinterest" -> {
                        BloggerDetailActivity.launch(this, item.bloggerId ?: "", 50)
                    }
                    "tiktok" -> {
                        BloggerDetailActivity.launch(this, item.bloggerId ?: "", 95)
                    }
                    else -> {
                        SiteDetailActivity.start(this,item?.bloggerId)
                    }
                }
            }
        }
        mAlikeBloggerListAdapter?.setNewData(list)
    }

    private var mHotWordsAdapter: HotWordsAdapter? = null
    override fun onGetHotWordsListSuc(list: ArrayList<SearchWordsFilterBean>?) {
        if (list.isNullOrEmpty()) {
            mLlHotWords.visibility = View.GONE
            return
        }
        mLlHotWords.visibility = View.VISIBLE
        // The adapter holds only the keyword strings, with nulls filtered out, so a click looks up
        // the full bean in list by matching its keyword.
        if (mHotWordsAdapter == null) {
            mHotWordsAdapter = HotWordsAdapter()
            mRvHotWords.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
            mRvHotWords.adapter = mHotWordsAdapter
            mHotWordsAdapter?.setOnItemClickListener { _, _, position ->
                val item = mHotWordsAdapter?.getItem(position)?:return@setOnItemClickListener
                closeInputSoft()
                val currentBean = list.find {
                    it.keyword == item
                }
                if (null == currentBean)
                    return@setOnItemClickListener
                if (item.isEmpty())
                    return@setOnItemClickListener
                // Repeats the steps of showSearchResultView except saveToSp, so a hot word search
                // is not added to history. It then sends filters in place of a plain keyword.
                mKeyWords = item

                mVpSearchResult.visibility = View.VISIBLE
                mIconCamera.visibility = View.GONE//图搜按钮屏蔽
                mTvBack.visibility = View.VISIBLE
                mTvCancel.visibility = View.GONE
                mRvSearchResult.visibility = View.GONE
                updateEditView(false)
                mPresenter.getAlikeBloggerList(item)

                // Filter-aware fragments get a filter map. Without a blogType, the "商品" tab gets
                // category ids, platform types and category type. With a blogType, the "款式" tab
                // gets blog categories and a single platform code: "PINTEREST" gives "96",
                // "TIKTOK" gives "95", anything else "97". Any other filter fragment gets an empty
                // map. Example: blogType "TIKTOK" sends ["95"] to "款式", and "商品" gets an empty
                // map.
                mFragment.forEachIndexed { index, fragment ->
                    if (fragment is OnSearchFilterTextChangeListener) {           //筛选条件搜索
                        if (currentBean.blogType.isNullOrEmpty() && mTitleList[index]=="商品"){
                            fragment.onTextChange(item,mutableMapOf("industry" to currentBean.categoryIdList, "platformTypeList" to currentBean.platformTypes, "categoryType" to currentBean.categoryType))
                        }else if ((!currentBean.blogType.isNullOrEmpty()) && mTitleList[index]=="款式"){
                            fragment.onTextChange(item,mutableMapOf("industry" to currentBean.blogCategoryList, "platformTypeList" to listOf(when(currentBean.blogType){
                                "PINTEREST"->{
                                    "96"
                                }
                                "TIKTOK"->{
                                    "95"
                                }
                                else->{
                                    "97"
                                }
                            })))
                        }else{
                            fragment.onTextChange(item, mutableMapOf())
                        }

                    } else if (fragment is OnSearchTextChangeListener) {
                        fragment.onTextChange(item)
                    }
                }

                // Opens the tab the filters targeted: "款式" for blog hot words, otherwise "商品".
                if (!currentBean.blogType.isNullOrEmpty()){
                    mVpSearchResult.currentItem = mTitleList.indexOf("款式")
                }else{
                    mVpSearchResult.currentItem = mTitleList.indexOf("商品")
                }

                // Runs after mKeyWords is set and the start layout is hidden, so afterTextChanged
                // leaves the presenter keyword unchanged.
                mEtSearch.setText(item)
                mEtSearch.focusSearch(View.FOCUS_DOWN)?.requestFocus()
            }
        }
        mHotWordsAdapter?.setNewData(list.map { it.keyword }.filterNotNull())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed after super.onDestroy, pairing with the registration in initWidget.
        SearchKeywordsSourceData.unRegisterOnDataChangeCallback(this)
    }
    override fun enableAutoIdentifyLink(): Boolean {
        return false
    }
}
