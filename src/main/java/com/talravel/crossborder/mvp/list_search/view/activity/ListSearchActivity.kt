/*
 * Runs a list-search screen: a text field, a flow of past keywords and an optional camera button,
 * with one search fragment in flContent that receives each submitted keyword. initVariables reads
 * the intent option first, and initWidget builds the top bar, the history tags, the listeners and
 * the fragment from it. Submitting text or tapping a history tag both go through
 * showSearchResultView, which records and saves the keyword and then hands it to doSearch. The
 * keyword list is shared through SearchKeywordsSourceData callbacks, copied into mHistoryText, and
 * shown only when CheckManager is not checking. The companion routes start calls and maps type
 * strings to enums.
 */
package com.talravel.crossborder.mvp.list_search.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.camera.view.activity.CameraActivity
import com.talravel.crossborder.mvp.camera.view.dialog.CameraHistoryDeleteDialog
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.fragment.ListSearchBaseFilterFragment
import com.talravel.crossborder.mvp.prefecture.search.view.activity.PrefectureListSearchActivity
import com.talravel.crossborder.mvp.search.impl.OnSearchTextChangeListener
import com.talravel.crossborder.mvp.search.model.SearchKeywordsSourceData
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.CheckManager
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observer
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_blogger_detail_search.*

open class ListSearchActivity : BaseActivity(), SearchKeywordsSourceData.OnDataChangeCallback {
    // Local copy of the keyword list from the last onKeywordListChange, and the data the tag
    // adapter displays.
    private val mHistoryText = ArrayList<String>()
    // Null when the intent carried no option; getSubFragment then throws, because it needs the
    // option's first sub-option.
    protected var mListSearchOption: ListSearchTypeOptionBean? = null
    private lateinit var mSearchFragment: Fragment
    private lateinit var mHistoryDeleteDialog: CameraHistoryDeleteDialog
    private var mTagAdapter: TagAdapter<String>? = null

    // Screen width minus 40dp, used as the max width of every history tag so a long keyword cannot
    // exceed the row.
    var mScreenWidth = AppUtils.getScreenWidth() - AppUtils.dp2px(40f)

    // Tag under which the search fragment is added, so initSearchFragment can find and reuse an
    // existing instance.
    private val SEARCH_TAG = "BloggerDetailSearchActivity-search"

    //用于控制历史记录栏是否显示
    private var mShowStatus: Boolean? = null
    // Permission request subscription from the camera button, disposed in onDestroy.
    private var mDisposable: Disposable? = null
    private var mIsShowCamera = true

    // Stays MAIN_TASK unless the intent option supplies another module.
    protected var mModule = ListSearchModule.MAIN_TASK

    override fun getLayoutId(): Int = R.layout.activity_blogger_detail_search

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun initVariables() {
        super.initVariables()
        // When the extra is missing, both fields keep their defaults.
        intent.getParcelableExtra<ListSearchTypeOptionBean>(EXTRA_KEY_PARAMS)?.let {
            mModule = it.module
            mListSearchOption = it
        }
    }

    // Order matters: the top stub must be inflated before any of its views are touched, and
    // initSearchFragment runs last because it needs mListSearchOption.
    override fun initWidget() {
        super.initWidget()

        // 填充顶部搜索栏
        inflateSearchTopView()

        SearchKeywordsSourceData.registerOnDataChangeCallback(this)
        // 打开输入法
        AppUtils.openKeyboard(mEtSearch, this)

        initHistoryTagView()

        // The camera icon is offered only when the option's isShowCamera is null or empty, or when
        // there is no option at all.
        mIsShowCamera = mListSearchOption?.isShowCamera.isNullOrEmpty()

        // Confirming the dialog wipes every saved keyword, refreshes the history panel, reopens
        // the keyboard and closes itself.
        mHistoryDeleteDialog = CameraHistoryDeleteDialog(this, object : Function0<Unit> {
            override fun invoke() {
                SearchKeywordsSourceData.clearAllSearchKeyword()
                updateTagView()
                //打开输入法
                AppUtils.openKeyboard(mEtSearch, this@ListSearchActivity)
                mHistoryDeleteDialog.dismiss()
            }
        })
        // Cancel also hides the keyboard before closing, while back only closes.
        mTvCancel?.setOnClickListener {
            closeInputSoft()
            finish()
        }
        mTvBack.setOnClickListener {
            finish()
        }

        // The isShowing check keeps repeated taps from calling show again.
        mTvIconClear.setOnClickListener {
            if (!mHistoryDeleteDialog.isShowing) {
                mHistoryDeleteDialog.show()
            }
        }
        initImageSearch()
        initTextSearch()

        initSearchFragment()
    }

    // Subclasses may inflate a different top bar, but it must still provide the views used in
    // initWidget.
    protected open fun inflateSearchTopView() {
        mSearchTopViewStub.inflate()
    }

    override fun loadDatas() {
        super.loadDatas()

        // The result arrives through onKeywordListChange, registered in initWidget.
        SearchKeywordsSourceData.getSearchKeywordList()
    }

    private fun initSearchFragment() {
        // After recreation the fragment manager may already hold the fragment; reusing it avoids
        // adding a second copy to flContent.
        var fragment = supportFragmentManager.findFragmentByTag(SEARCH_TAG)
        val trans = if (fragment == null) {
            fragment = getSubFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.flContent, fragment, SEARCH_TAG)
        } else {
            supportFragmentManager.beginTransaction().show(fragment)
        }
        // commitNow runs the transaction at once, so mSearchFragment is attached before any
        // doSearch call.
        trans.commitNow()

        mSearchFragment = fragment
    }

    protected open fun getSubFragment(): Fragment {
        // Only the first sub-option is used; an option with no sub-options fails here.
        val subOption = mListSearchOption?.subOptions?.firstOrNull() ?: throw Exception("不支持的类型")
        val fragment = ListSearchBaseFilterFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_KEY_PARAMS, subOption)
            }
        }
        return fragment
    }

    protected open fun initTextSearch() {
        val hintText = mListSearchOption?.showSearchTips ?: "搜索达人帖子"
        setEditTextHintSize(mEtSearch, hintText, 12)

        // The listener returns requestSearch's result, so the action is consumed only when a
        // non-blank keyword was searched.
        mEtSearch.setOnEditorActionListener { v, actionId, event ->
            val fromEnterKeyDown = event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            if (fromEnterKeyDown || actionId == EditorInfo.IME_ACTION_PREVIOUS) {
                requestSearch()
            } else {
                false
            }
        }

        // Tapping the field makes it editable again and returns to the start view with history.
        mEtSearch.setOnClickListener {
            mEtSearch.requestFocus()
            mEtSearch.isFocusable = true
            mEtSearch.isCursorVisible = true
            mEtSearch.isFocusableInTouchMode = true
            //打开输入法
            AppUtils.openKeyboard(mEtSearch, this)
            showSearchStartView()
        }

        // Clearing with the close button restores the same editable start state as a tap.
        mEtSearch.setOnCloseClick {
            mEtSearch.requestFocus()
            mEtSearch.isFocusable = true
            mEtSearch.isCursorVisible = true
            mEtSearch.isFocusableInTouchMode = true
            //打开输入法
            AppUtils.openKeyboard(mEtSearch, this@ListSearchActivity)
            showSearchStartView()
        }

        mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(paramEditable: Editable) {
            }

            override fun beforeTextChanged(
                paramCharSequence: CharSequence,
                paramInt1: Int,
                paramInt2: Int,
                paramInt3: Int
            ) {
            }

            override fun onTextChanged(
                paramCharSequence: CharSequence,
                paramInt1: Int,
                paramInt2: Int,
                paramInt3: Int
            ) {
                // The camera icon shows only while the field is empty and the camera is allowed;
                // any typed text hides it.
                if (paramCharSequence.isEmpty() && mIsShowCamera) {
                    mIconCamera.visibility = View.VISIBLE
                } else {
                    mIconCamera.visibility = View.GONE
                }
            }
        })
    }

    // Returns false for blank or whitespace-only input, so nothing is searched or saved.
    private fun requestSearch(): Boolean {
        val keywords = mEtSearch.text.toString().trim()
        return if (keywords.isBlank()) {
            false
        } else {
            //关闭输入法
            closeInputSoft()
            // Dropping focus and the cursor leaves the field in a read-only look while results are
            // shown, until a tap re-enables it.
            mEtSearch.isFocusable = false
            mEtSearch.isFocusableInTouchMode = false
            mEtSearch.clearFocus()
            mEtSearch.isCursorVisible = false
            showSearchResultView(keywords)
            true
        }
    }

    // Reverses showSearchResultView: start layout visible, history refreshed, cancel shown instead
    // of back.
    protected open fun showSearchStartView() {
        // 显示StartView
        updateEditView(true)
        updateTagView()
        mTvCancel?.visibility = View.VISIBLE
        mTvBack.visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    private fun initImageSearch() {
        // Hidden at first; the text watcher shows it once the field is seen to be empty.
        mIconCamera.visibility = View.GONE
        mIconCamera.setOnClickListener {
            // The keyboard is hidden even when the tap is then dropped as a fast click.
            closeInputSoft()
            // 禁止快速点击
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            } else {
                // requestEachCombined emits one result for all three permissions: granted only if
                // all are granted, and a rationale flag if any denial can still be asked again.
                mDisposable = RxPermissions(this).requestEachCombined(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
                    .subscribe { permission ->
                        if (permission.granted) { // 同意授权
                            CameraActivity.start(this)
                        } else if (permission.shouldShowRequestPermissionRationale) { // 拒绝授权
                            ToastUtils.showToast("请先授权所需权限")
                        } else { // 拒绝且不再提示
                            ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                        }
                    }
            }
        }
    }

    // The span covers the whole hint and scales it relative to the field's text size; hintTextSize
    // is not read.
    private fun setEditTextHintSize(editText: EditText, hintText: String, hintTextSize: Int) {
        val ss = SpannableString(hintText)
        val aa = RelativeSizeSpan(0.85714287f)
        ss.setSpan(aa, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        editText.hint = SpannedString(ss)
    }

    private fun closeInputSoft() {
        // Moving focus to the search bar container takes it away from the field.
        AppUtils.hideInputMethod(mContext!!, mEtSearch)
        mClSearchEdit.requestFocus()
    }

    private fun updateTagView() {
        // mShowStatus is null until the first CheckManager callback; the observer then stores the
        // result, sets the panel and removes itself, and loadConfig triggers it.
        if (mShowStatus == null) {
            CheckManager.addObservers(object : Observer {
                override fun onChanged() {
                    mShowStatus = !CheckManager.isChecking
                    if (!CheckManager.isChecking) {
                        if (mHistoryText.isNotEmpty()) {
                            mClHistory.visibility = View.VISIBLE
                        } else {
                            mClHistory.visibility = View.GONE
                        }
                    } else {
                        mClHistory.visibility = View.GONE
                    }
                    CheckManager.removeObservers(this)
                }
            })
            CheckManager.loadConfig()
        } else {
            // After the first callback the cached flag is used: the panel shows only if not
            // checking and there is history.
            if (mShowStatus == true) {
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
        }

        // The adapter is refreshed whatever the panel's visibility.
        mTagAdapter?.setNewData(mHistoryText)
    }

    private fun initHistoryTagView() {
        val items = arrayListOf<String>()
        // The adapter starts empty; data comes later through setNewData.
        mTagAdapter = object : TagAdapter<String>(items) {
            override fun getView(parent: FlowLayout, position: Int, searchHistoryBean: String): View {
                val tagTextView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_zk_search_history, mTflHistory, false) as TextView
                tagTextView.text = searchHistoryBean
                tagTextView.maxWidth = mScreenWidth
                return tagTextView
            }
        }
        mTflHistory.adapter = mTagAdapter
        // Fills the field with the tapped keyword and searches it directly, without the blank
        // check in requestSearch.
        mTflHistory.setOnTagClickListener { _, position, _ ->
            val key = mTagAdapter?.getItem(position) ?: ""
            mEtSearch.setText(key)
            closeInputSoft()
            mEtSearch.isFocusable = false
            mEtSearch.isFocusableInTouchMode = false
            mEtSearch.clearFocus()
            // Returning true marks the tap as handled.
            showSearchResultView(key)
            return@setOnTagClickListener true
        }
        updateTagView()
    }

    // Switches to the result state: back instead of cancel, fragment shown, start layout hidden,
    // then saves and searches.
    private fun showSearchResultView(keywords: String) {
        mTvBack.visibility = View.VISIBLE
        mTvCancel?.visibility = View.GONE
        flContent.visibility = View.VISIBLE
        // 隐藏StartView
        updateEditView(false)
        saveToSp(keywords)
        doSearch(keywords)
    }

    // A fragment implementing OnSearchTextChangeListener gets the raw keyword and takes
    // precedence; otherwise a filter fragment gets it under "otherParams"; if it is neither,
    // nothing happens.
    private fun doSearch(keyword: String) {
        when (mSearchFragment) {
            is OnSearchTextChangeListener -> {
                (mSearchFragment as OnSearchTextChangeListener).onTextChange(keyword)
            }
            is OnFilterChangeListener -> {
                // Uses the first sub-option's searchKey, falling back to "text"; for example
                // searchKey "title" and keyword "bag" gives {"title": "bag"}.
                val key = mListSearchOption?.subOptions?.firstOrNull()?.searchKey
                (mSearchFragment as OnFilterChangeListener).setFilterResult(
                    "otherParams",
                    mutableMapOf<String, Any>(Pair(key ?: "text", keyword))
                )
            }
        }
    }

    private fun updateEditView(isEnable: Boolean) {
        if (isEnable) {
            mLayoutSearchStart.visibility = View.VISIBLE
        } else {
            mLayoutSearchStart.visibility = View.GONE
        }
    }

    // Logs the search event, then adds the keyword to the shared history, which reports back
    // through onKeywordListChange.
    private fun saveToSp(keywords: String) {
        BuriedPointUtil.buriedPoint(
            this,
            "list_search_result",
            "列表搜索-结果",
            mapOf(Pair("keyword", keywords))
        )

        SearchKeywordsSourceData.addSearchKeyword(keywords)
    }

    override fun loadData() {
        super.loadData()
    }

    override fun onDestroy() {
        // Unregistered before super so a late list update cannot reach views being torn down.
        SearchKeywordsSourceData.unRegisterOnDataChangeCallback(this)
        super.onDestroy()
        // Stops the pending permission subscription so its result cannot start CameraActivity
        // after destroy.
        mDisposable?.dispose()
    }

    // Copies the list rather than keeping it, so mHistoryText is only changed here; the clear icon
    // shows only when the list has items.
    override fun onKeywordListChange(list: List<String>) {
        mHistoryText.clear()
        mHistoryText.addAll(list)
        mTagAdapter?.setNewData(mHistoryText)
        mTvIconClear.changeVisibleState(list.isNotEmpty())
        updateTagView()
    }

    companion object {
        const val EXTRA_KEY_PARAMS = "extra_key_params"
        const val EXTRA_SEARCH_TYPE = "extra_search_type"

        /**
         * Only MAIN_TASK opens this screen; every other module is sent to
         * PrefectureListSearchActivity with the same params.
         */
        fun start(context: Context, params: ListSearchTypeOptionBean) {
            // 主任务的列表搜索使用这个 activity，非主任务的列表搜索使用 PrefectureListSearchActivity
            if (params.module != ListSearchModule.MAIN_TASK) {
                PrefectureListSearchActivity.start(context, params)
                return
            }
            val intent = Intent(context, ListSearchActivity::class.java)
            intent.putExtra(EXTRA_KEY_PARAMS, params)
            context.startActivity(intent)
        }

        const val SEARCH_TYPE_GOODS_LIST_SHOP = "search_type_goods_list_shop"
        const val SEARCH_TYPE_GOODS_LIST_SHOP_AMAZON = "search_type_goods_list_shop_amazon"
        const val SEARCH_TYPE_GOODS_LIST_SHOP_AMAZON_HOT = "search_type_goods_list_shop_amazon_hot"
        const val SEARCH_TYPE_GOODS_LIST_SHOP_1688_HOT = "search_type_goods_list_shop_1688_hot"
        const val SEARCH_TYPE_GOODS_LIST_SHOP_ALIEXPRESS = "search_type_goods_list_shop_aliexpress"
        const val SEARCH_TYPE_GOODS_LIST_SHOP_TEMU = "search_type_goods_list_shop_temu"
        const val SEARCH_TYPE_GOODS_LIST_SITE_DETAIL_ALL = "search_type_goods_list_site_detail_all"
        const val SEARCH_TYPE_PIC_LIST_BLOGGER_DETAIL_INS = "search_type_pic_list_blogger_detail_ins"
        const val SEARCH_TYPE_PIC_LIST_BLOGGER_DETAIL_PINTEREST = "search_type_pic_list_blogger_detail_pinterest"
        const val SEARCH_TYPE_PIC_LIST_BLOGGER_DETAIL_TIKTOK = "search_type_pic_list_blogger_detail_tiktok"
        const val SEARCH_TYPE_PIC_LIST_SITE_DETAIL_INS = "search_type_pic_list_site_detail_ins"
        const val SEARCH_TYPE_PIC_LIST_SITE_DETAIL_PINTEREST = "search_type_pic_list_site_detail_pinterest"
        const val SEARCH_TYPE_PIC_LIST_BLOGGER_DETAIL_INS_COOP_PIC = "search_type_pic_list_blogger_detail_ins_coop_pic"
        const val SEARCH_TYPE_PIC_LIST_BLOGGER_DETAIL_INS_INTERACT_PIC = "search_type_pic_list_blogger_detail_ins_interact_pic"
        const val SEARCH_TYPE_PIC_LIST_BLOGGER_DETAIL_TIKTOK_COOP_VIDEO = "search_type_pic_list_blogger_detail_tiktok_coop_video"
        const val SEARCH_TYPE_PIC_LIST_BLOGGER_DETAIL_TIKTOK_INTERACT_VIDEO = "search_type_pic_list_blogger_detail_tiktok_interact_video"
        const val SEARCH_TYPE_BLOGGER_LIST_SITE_DETAIL = "search_type_blogger_list_site_detail"
        const val SEARCH_TYPE_BLOGGER_LIST_BLOGGER_DETAIL_COOP_BLOGGER = "search_type_blogger_list_blogger_detail_coop_blogger"
        const val SEARCH_TYPE_BLOGGER_LIST_TIKTOK_BLOGGER_DETAIL_COOP_BLOGGER = "search_type_blogger_list_tiktok_blogger_detail_coop_blogger"
        const val SEARCH_TYPE_TIKTOK_BLOGGER_DETAIL_COOP_SHOP = "search_type_tiktok_prefecture_blogger_detail_coop_shop_list"
        const val SEARCH_TYPE_TIKTOK_BLOGGER_DETAIL_SALE_GOODS = "search_type_tiktok_prefecture_blogger_detail_sale_goods_list"
        const val SEARCH_TYPE_SITE_LIST_BLOGGER_DETAIL_COOP_SITE = "search_type_site_list_blogger_detail_coop_site"
        const val SEARCH_TYPE_SITE_LIST_TIKTOK_BLOGGER_DETAIL_COOP_SITE = "search_type_site_list_tiktok_blogger_detail_coop_site"
        const val SEARCH_TYPE_REPORT_LIB = "search_type_report_lib"

        const val SEARCH_TYPE_PREFECTURE_TEMU = "search_type_prefecture_temu"
        const val SEARCH_TYPE_PREFECTURE_ALIEXPRESS = "search_type_prefecture_aliexpress"
        const val SEARCH_TYPE_PREFECTURE_TIKTOK = "search_type_prefecture_tiktok"
        const val SEARCH_TYPE_PREFECTURE_AMAZON = "search_type_prefecture_amazon"

        const val SEARCH_TYPE_PALETTE_LIST_BLOGGER_DETAIL = "search_type_palette_list_blogger_detail"
        const val SEARCH_TYPE_PIC_LIST_PALETTE_DETAIL = "search_type_pic_list_palette_detail"

        enum class ListType(val keyword: String) {
            PIC_LIST("pic_list"),
            GOODS_LIST("goods_list"),
            BLOGGER_LIST("blogger_list"),
            SITE_LIST("site_list"),
            SHOP_LIST("shop_list"),
            PALETTE_LIST("palette_list"),
            REPORT_LIST("report_list"),
            TIKTOK_BLOGGER_DETAIL("tiktok_blogger_detail");

            companion object {
                /**
                 * Returns the first type, in declaration order, whose keyword appears anywhere in
                 * itemType, ignoring case. "search_type_site_list_blogger_detail_coop_site" fails
                 * PIC_LIST, GOODS_LIST and BLOGGER_LIST, then matches SITE_LIST. Returns null when
                 * nothing matches.
                 */
                fun getListTypeByFilterItemType(itemType: String): ListType? {
                    ListType.values().forEach {
                        // toLowerCase uses the default locale.
                        if (itemType.toLowerCase().contains(it.keyword.toLowerCase())) {
                            return it
                        }
                    }
                    return null
                }
            }
        }

        enum class Module(val keyword: String) {
            PREFECTURE_TEMU("temu"),
            PREFECTURE_ALIEXPRESS("aliexpress"),
            PREFECTURE_AMAZON("amazon"),
            PREFECTURE_TIKTOK("tiktok");

            companion object {
                /**
                 * Same substring test as ListType: "search_type_goods_list_shop_amazon" contains
                 * "amazon" and gives PREFECTURE_AMAZON; a string with no platform keyword gives
                 * null.
                 */
                fun getModuleByFilterItemType(itemType: String): Module? {
                    values().forEach {
                        if (itemType.toLowerCase().contains(it.keyword.toLowerCase())) {
                            return it
                        }
                    }
                    return null
                }
            }
        }
    }
}
