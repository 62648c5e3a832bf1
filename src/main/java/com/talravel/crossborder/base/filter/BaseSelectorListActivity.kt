/*
 * Base screen for picking several names from a searchable list, with a horizontal strip of current
 * picks below it. The presenter loads names with an empty keyword at start and with the typed text
 * on each edit, then calls onGetDataListSuccess, which fills the list and applies the preselection
 * passed in EXTRA_SELECT_LIST. The list adapter's mSelectedId holds the selection. Tapping a list
 * row copies it into the strip, and closing a strip label removes it there and passes the name
 * back to the list adapter's selectedId. Confirming returns mSelectedId under the same extra key.
 */
package com.talravel.crossborder.base.filter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.TextWatcherAdapter
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.MultiSelectAndCloseLabelAdapter
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.base.model.KeywordsBean
import com.talravel.crossborder.utils.template.visibleStateChange
import com.talravel.crossborder.widget.LeftRightButton
import com.talravel.crossborder.widget.popup_manager.MultiSelectListAdapter
import com.talravel.crossborder.widget.titlebar.ZhiYiNormalTitleBarSupport
import kotlinx.android.synthetic.main.activity_selector_list.*

abstract class BaseSelectorListActivity<T : BaseSelectorListContract.Presenter<in BaseSelectorListContract.View>> : BaseInjectActivity<T>(), BaseSelectorListContract.View {
    protected lateinit var mDataAdapter: MultiSelectListAdapter
    protected lateinit var mSelectDataAdapter: MultiSelectAndCloseLabelAdapter
    // Holds the incoming preselection only until a load applies it, after which it is cleared.
    protected val mInitSelectList: MutableList<String> = mutableListOf()

    companion object {
        const val EXTRA_SELECT_LIST = "extra_select_list"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_selector_list
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun initVariables() {
        super.initVariables()
        // A missing extra leaves the preselection empty.
        mInitSelectList.addAll(intent.getStringArrayListExtra(EXTRA_SELECT_LIST) ?: arrayListOf())
    }

    override fun initPresenter() {
        super.initPresenter()
        // Attaches this screen to the presenter so that results come back through
        // onGetDataListSuccess.
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        super.initWidget()
        initDataListRv()
        initBottomDataSelectRv()
        mLrBt.setOnButtonClickListener(object : LeftRightButton.OnButtonClick {
            override fun onLeftClick() {
                mDataAdapter.clearSelectedId()
                mSelectDataAdapter.setNewData(null)
            }

            override fun onRightClick() {
                val intent = Intent()
                // Subclasses can change the extras before the result is set and the screen closes.
                onSetCallbackResult(intent)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        mEtSearch.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The adapter gets the keyword before the filtered list is requested.
                mDataAdapter.setSearchKeyWord(s?.toString() ?: "")
                mPresenter.getDataList(s.toString())
            }

        })
        mLrBt.setButtonBg(getThemeStrategy().filterConfirmLeftBtBg, getThemeStrategy().filterConfirmRightBtBg)
        mLrBt.setButtonTextColor(getThemeStrategy().filterConfirmLeftTextResColor, R.color.white)
    }

    protected open fun onSetCallbackResult(intent: Intent) {
        intent.putStringArrayListExtra(EXTRA_SELECT_LIST, mDataAdapter.mSelectedId)
    }

    private fun initBottomDataSelectRv() {
        mRvSelectList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mSelectDataAdapter = MultiSelectAndCloseLabelAdapter(R.layout.adapter_tag_with_close,
                getThemeStrategy())
        mRvSelectList.adapter = mSelectDataAdapter
        mSelectDataAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mSelectDataAdapter.getItem(position) ?: return@setOnItemChildClickListener
            // Only the close icon removes a label, but any child click refreshes the strip's
            // visibility.
            if (view.id == R.id.itvClose) {
                if (mSelectDataAdapter.containId(item)) {
                    mSelectDataAdapter.remove(position)
                    mDataAdapter.selectedId(item)
                }
            }
            showOrHideRvSelectDataList(mSelectDataAdapter.data.isNotEmpty())
        }

    }

    protected open fun getThemeStrategy(): BaseThemeStrategy {
        return CrossBorderThemeStrategy
    }

    protected open fun showOrHideRvSelectDataList(isShow: Boolean) {
        visibleStateChange(isShow, mRvSelectList)
    }

    override fun createAndAttachTitleBar() {
        ZhiYiNormalTitleBarSupport.Builder(this).setTitle("品牌").build()
    }

    private fun initDataListRv() {
        mRvList.layoutManager = LinearLayoutManager(this)
        mDataAdapter = getAdapter()
        mRvList.adapter = mDataAdapter
        // Each tap passes the name to selectedId. The whole strip is then replaced with
        // mSelectedId and scrolled to that name's position.
        mDataAdapter.setOnItemClickListener { _, _, position ->
            val item = mDataAdapter.getItem(position) ?: return@setOnItemClickListener
            mDataAdapter.selectedId(item)
            mSelectDataAdapter.setNewData(mDataAdapter.mSelectedId)
            showOrHideRvSelectDataList(mSelectDataAdapter.data.isNotEmpty())
            mRvSelectList.scrollToPosition(mSelectDataAdapter.data.indexOf(item))
        }
        mDataAdapter.setEmptyView(R.layout.item_def_empty_search_brand, mRvList)
        // The empty view stays off until a result arrives, so it does not show before the first
        // load.
        mDataAdapter.isUseEmpty(false)
    }

    protected open fun getAdapter(): MultiSelectListAdapter = MultiSelectListAdapter(themeStrategy = getThemeStrategy())

    override fun loadData() {
        super.loadData()
        mPresenter.getDataList("")
    }

    override fun onGetDataListSuccess(resultList: MutableList<KeywordsBean>) {
        // Turned on here so an empty result shows the empty-search layout.
        mDataAdapter.isUseEmpty(true)
        mDataAdapter.setNewData(resultList.map { it.name })
        // Runs after every load, but the preselection takes effect only once because the list is
        // cleared after use.
        inflateInitSelectItem()
    }

    protected open fun inflateInitSelectItem() {
        if (mInitSelectList.isNotEmpty()) {
            mDataAdapter.selectIds(mInitSelectList)
            // The strip gets a copy because mInitSelectList is cleared on the next line.
            mSelectDataAdapter.setNewData(mInitSelectList.toMutableList())
            mInitSelectList.clear()
            showOrHideRvSelectDataList(mSelectDataAdapter.data.isNotEmpty())
        }
    }
}
