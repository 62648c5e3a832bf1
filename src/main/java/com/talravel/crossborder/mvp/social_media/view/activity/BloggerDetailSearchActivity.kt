/*
 * Runs a search screen for blogger posts. A search starts from typed text, a tapped history tag or
 * a keyword in the launch params, and each path ends in showSearchResultView, which hides the
 * start panel, records the keyword and passes it to mSearchFragment. The history is an in-memory
 * list mirrored as a JSON string through the SpUserInfoUtils delegate. initSpHistoryData reloads
 * the list from that string, and updateTagView pushes the list to the flow-layout adapter.
 * initVariables reads the launch params before the views are wired, and loadData then queues any
 * preset keyword search.
 */
package com.talravel.crossborder.mvp.social_media.view.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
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

import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.mvp.camera.view.activity.CameraActivity
import com.talravel.crossborder.mvp.camera.view.dialog.CameraHistoryDeleteDialog
import com.talravel.crossborder.mvp.search.impl.OnSearchTextChangeListener
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter

import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_blogger_detail_search.*

import java.io.Serializable

class BloggerDetailSearchActivity : BaseActivity() {

    /**
     * Holds the permission request subscription so onDestroy can dispose it; each camera tap
     * replaces it with the newest one.
     */
    private var mDisposable: Disposable? = null
    private lateinit var mHistoryDeleteDialog: CameraHistoryDeleteDialog
    private lateinit var mSearchFragment : OnSearchTextChangeListener
    private var mTagAdapter: TagAdapter<String>? = null
    /**
     * Newest keyword first, at most 12 entries, no duplicates; saveToSp keeps these rules and
     * initSpHistoryData replaces the contents from storage.
     */
    private var mHistoryText: ArrayList<String> = arrayListOf()
    /**
     * Reads and writes go through the SpUserInfoUtils delegate under the name zkSearchHistory; an
     * empty string means no history, otherwise it holds the JSON array written by saveToSp.
     */
    private var mSpUserInfoUtils by SpUserInfoUtils(
        name = "zkSearchHistory",
        default = ""
    )
    /**
     * Screen width less 40dp, used as each history tag's maxWidth so one long keyword cannot run
     * past the row.
     */
    var mScreenWidth = AppUtils.getScreenWidth() - AppUtils.dp2px(40f)
    private val SEARCH_TAG = "BloggerDetailSearchActivity-search"

    companion object {
        /**
         * The map is cast to Serializable for the intent extra, so callers must pass a map
         * implementation that is serializable or the cast throws; keys read later are platformId,
         * sourceType, extra_search_type and keyword.
         */
        fun start(context: Context, params: Map<String, Any>) {
            val intent = Intent(context, BloggerDetailSearchActivity::class.java)
            intent.putExtra(EXTRA_KEY_PARAMS, params as Serializable)
            context.startActivity(intent)
        }

        const val EXTRA_KEY_PARAMS = "extra_key_params"
        const val EXTRA_SEARCH_TYPE = "extra_search_type"
        const val SEARCH_PALETTE = "search_palette"
        const val SEARCH_POSTER = "search_poster"
    }

    private var mPlatformId = 999 // 平台id

    private var mSourceType = -1 //达人来源类型

    private var isSearchPoster = true //true 搜索帖子

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun initVariables() {
        super.initVariables()
        (intent.getSerializableExtra(EXTRA_KEY_PARAMS) as? Map<String, Any>)?.let { param ->
            mPlatformId = param["platformId"] as? Int ?: 999
            mSourceType = param["sourceType"] as? Int ?: -1
            // A missing search type counts as SEARCH_POSTER, so only an explicit other value, such
            // as search_palette, sets this to false.
            isSearchPoster = (param[EXTRA_SEARCH_TYPE] ?: SEARCH_POSTER) == SEARCH_POSTER
        }
    }

    override fun initWidget() {
        super.initWidget()

        AppUtils.openKeyboard(mEtSearch, this)

        initHistoryTagView()

        //历史记录弹窗
        mHistoryDeleteDialog = CameraHistoryDeleteDialog(this) {
            mHistoryText.clear()
            mSpUserInfoUtils = ""
            updateTagView()

            AppUtils.openKeyboard(mEtSearch, this)
            mHistoryDeleteDialog.dismiss()
        }

        mTvCancel.setOnClickListener {
            closeInputSoft()
            finish()
        }

        mTvBack.setOnClickListener {
            finish()
        }

        //清除历史记录
        mTvIconClear.setOnClickListener {
            if (!mHistoryDeleteDialog.isShowing) {
                mHistoryDeleteDialog.show()
            }
        }
        initImageSearch()
        initTextSearch()
        initSearchFragment()
    }

    private fun initSearchFragment() {

    }


    private fun initTextSearch() {
        setEditTextHintSize(mEtSearch, "搜索达人帖子", 12)

        // Returns true only when requestSearch accepted a non-blank keyword, consuming the event;
        // blank text or any other action returns false so default editor handling runs.
        mEtSearch.setOnEditorActionListener { _, actionId, event ->
            val imeAction: Boolean = actionId == EditorInfo.IME_ACTION_PREVIOUS
            // event is null for plain IME actions, so the key check defaults to false; only the
            // ENTER down event counts, so one press searches once.
            val keyAction = event?.run {
                keyCode == KeyEvent.KEYCODE_ENTER && action == KeyEvent.ACTION_DOWN
            } ?: false

            if (imeAction || keyAction) {
                return@setOnEditorActionListener requestSearch()
            }
            return@setOnEditorActionListener false
        }
        //搜索框点击
        mEtSearch.setOnClickListener {
            mEtSearch.requestFocus()
            mEtSearch.isFocusable = true
            mEtSearch.isCursorVisible = true
            mEtSearch.isFocusableInTouchMode = true
            AppUtils.openKeyboard(mEtSearch, this)

            showSearchStartView()
        }

        //搜索框查询关闭
        mEtSearch.setOnCloseClick {
            mEtSearch.requestFocus()
            mEtSearch.isFocusable = true
            mEtSearch.isCursorVisible = true
            mEtSearch.isFocusableInTouchMode = true
            AppUtils.openKeyboard(mEtSearch, this)

            showSearchStartView()
        }

        //搜索框输入文字监听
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
                paramCharSequence: CharSequence, paramInt1: Int, paramInt2: Int,
                paramInt3: Int
            ) {
            }
        })

    }

    //请求搜索
    private fun requestSearch(): Boolean {
        // Trimmed before the check and before saving, so "  a " and "a" become one history entry.
        val searchText = mEtSearch.text.toString().trim()
        if (searchText.isBlank()) {
            return false
        }

        // Focus and focusability are removed so the keyboard stays down over the results; the
        // click and close listeners restore them.
        closeInputSoft()
        mEtSearch.isFocusable = false
        mEtSearch.isFocusableInTouchMode = false
        mEtSearch.clearFocus()
        mEtSearch.isCursorVisible = false
        //显示搜索结果
        showSearchResultView(searchText)
        return true
    }

    //显示搜索数据
    private fun showSearchStartView() {
        // History is reloaded from the stored string before updateTagView redraws it.
        updateEditView(true)
        initSpHistoryData()
        updateTagView()
        mTvCancel.visibility = View.VISIBLE
        mTvBack.visibility = View.GONE
    }

    private fun initImageSearch() {
        mIconCamera.visibility = View.VISIBLE

        mIconCamera.setOnClickListener {
            closeInputSoft()
            // isFastClick filters repeated taps; the keyboard is hidden even for a filtered tap.
            if (!AppUtils.isFastClick()) {
                val rxPermission = RxPermissions(this)
                // requestEachCombined emits one combined Permission for the three requests; the
                // subscriber starts CameraActivity when that emission arrives.
                mDisposable = rxPermission
                    .requestEachCombined(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                    .subscribe {
                        CameraActivity.start(this@BloggerDetailSearchActivity)
                    }
            }
        }
    }

    private fun setEditTextHintSize(editText: EditText, hintText: String, size: Int) {
        val spannableString = SpannableString(hintText)
        // Scales the hint to 12/14 of the text size, about 0.857, across the whole hint string.
        val relativeSizeSpan = RelativeSizeSpan(12.0f / 14.0f)
        spannableString.setSpan(
            relativeSizeSpan,
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        editText.hint = SpannedString(spannableString)
    }

    private fun closeInputSoft() {
        AppUtils.hideInputMethod(mContext!!, mEtSearch)
        mClSearchEdit.requestFocus()
    }

    private fun updateTagView() {
        if (mHistoryText.isEmpty()) {
            mClHistory.visibility = View.GONE
        } else {
            mClHistory.visibility = View.VISIBLE
        }
        mTagAdapter?.setNewData(mHistoryText)
    }

    private fun initHistoryTagView() {
        // Starts empty; initSpHistoryData and updateTagView at the end of this method fill it from
        // storage.
        mTagAdapter = object : TagAdapter<String>(ArrayList<String>()) {
            override fun getView(parent: FlowLayout, position: Int, searchHistoryBean: String): View {
                return (LayoutInflater.from(mContext)
                    .inflate(R.layout.item_zk_search_history, mTflHistory, false) as TextView).apply {
                        text = searchHistoryBean
                        maxWidth = mScreenWidth
                    }
            }
        }
        mTflHistory.adapter = mTagAdapter

        // A tag tap puts that keyword in the box and follows the same result path as
        // requestSearch, which moves the tag to the front of history; returning true marks the
        // click handled.
        mTflHistory.setOnTagClickListener { view, position, parent ->
            val history = mTagAdapter?.getItem(position) ?: ""
            mEtSearch.setText(history)
            closeInputSoft()
            mEtSearch.isFocusable = false
            mEtSearch.isFocusableInTouchMode = false
            mEtSearch.clearFocus()
            //显示搜索结果
            showSearchResultView(history)
            true
        }

        initSpHistoryData()
        updateTagView()
    }

    //显示搜索结果页面
    private fun showSearchResultView(searchText: String) {
        mTvBack.visibility = View.VISIBLE
        mTvCancel.visibility = View.GONE
        updateEditView(false)
        // History is updated on every search, including tag taps that repeat an existing keyword.
        saveToSp(searchText)
        doSearch(searchText)
    }

    private fun doSearch(keyword: String) {
        mSearchFragment.onTextChange(keyword)

    }

    private fun updateEditView(isEnable: Boolean) {
        if (isEnable) {
            mLayoutSearchStart.visibility = View.VISIBLE
        } else {
            mLayoutSearchStart.visibility = View.GONE
        }
    }

    private fun saveToSp(text: String) {

        // A repeat is moved rather than duplicated: history [b, a] saving a gives [a, b].
        if (mHistoryText.contains(text)) {
            mHistoryText.remove(text)
        }
        // At 12 entries the last (oldest) is dropped before the new keyword goes to index 0,
        // keeping the size at 12; the duplicate removal runs first, so a repeat never drops an
        // extra entry.
        if (mHistoryText.size == 12) {
            mHistoryText.removeAt(mHistoryText.size - 1)
        }
        mHistoryText.add(0, text)
        mSpUserInfoUtils = GsonUtil.mGson.toJson(mHistoryText)
    }

    private fun initSpHistoryData() {
        // A blank stored string, the delegate default, means no history and skips JSON parsing.
        if (mSpUserInfoUtils.isBlank()) {
            mHistoryText.clear()
            return
        }

        val arrayList =
            GsonUtil.mGson.fromJson(mSpUserInfoUtils, ArrayList::class.java)
        if (arrayList.isNullOrEmpty()) {
            mHistoryText.clear()
            mTvIconClear.visibility = View.GONE
        } else {
            val history = arrayList.map { it as String }
            mHistoryText.clear()
            mHistoryText.addAll(history)
            mTvIconClear.visibility = View.VISIBLE
        }

    }

    override fun loadData() {
        super.loadData()

        // Posted to the EditText so it runs after the listeners are set; a non-blank keyword param
        // is put in the box and searched as if typed, going through requestSearch's trim and blank
        // check.
        mEtSearch.post {
            (intent.getSerializableExtra(EXTRA_KEY_PARAMS) as? Map<String, Any>)?.let { param ->
                (param["keyword"] as? String)?.takeIf { it.isNotBlank() }?.let { keyword ->
                    mEtSearch.setText(keyword.toString())
                    requestSearch()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the last permission subscription stops a pending result from starting
        // CameraActivity after this screen is destroyed.
        mDisposable?.dispose()
    }

    override fun getLayoutId(): Int = R.layout.activity_blogger_detail_search
}
