/*
 * Presents a multi-level category tree in which several categories can be checked, with a keyword
 * search beside it, and returns the chosen id paths to the caller. initVariables reads the config
 * package from the launch intent and hands its platform and key type to the presenter. loadData
 * asks the presenter for categories, and the presenter answers through onShowCategoryList, which
 * builds the SelectorManager and fills the tree. Search text goes to the presenter on each change,
 * and the matches come back through onShowSearchResults. The tree, search and button handlers all
 * rely on mSelectorManager, which is only assigned once the category list has arrived.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brisafen.selector.SelectorManager
import com.brisafen.selector.model.bean.SelectorItem
import com.brisafen.selector.model.strategy.MultiLevelMultiSelectedStrategy
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.TextWatcherAdapter
import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.aidata.common.widget.CloseEditText
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.base.MonitorManageDialog
import com.talravel.crossborder.mvp.prefecture.leaderboard.impl.AmazonCategorySinglesSelectorContract
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.AmazonCategorySingleSelectorPresenter
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.adapter.AmazonCategoryTreeSearchAdapter
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.adapter.AmazonTreeCategoryAdapter
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.decoration.AmazonTreeDecoration
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.LeftRightButton
import com.talravel.crossborder.widget.MiniProgramMenuView

open class AmazonCategoryMultiSelector : BaseInjectActivity<AmazonCategorySingleSelectorPresenter>(), AmazonCategorySinglesSelectorContract.View {
    private lateinit var mAmazonCategoryAdapter: AmazonTreeCategoryAdapter
    /**
     * Top-level rows exactly as delivered by the presenter, kept so that the reset button can
     * restore the collapsed tree.
     */
    private var mData: List<SelectorItem>? = null
    /**
     * Assigned only in onShowCategoryList and holds the selection state for every item of the
     * tree.
     */
    private lateinit var mSelectorManager: SelectorManager
    private lateinit var mAmazonCategorySearchAdapter: AmazonCategoryTreeSearchAdapter


    /**
     * Launch config. It supplies the platform type, key type, preselected and default id paths,
     * and the button labels.
     */
    private lateinit var mPackage: AmazonCategorySinglesSelector.CategoryInfoPackage
    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initVariables() {
        super.initVariables()
        // Falls back to an empty package when the intent carries no config.
        mPackage = intent?.getParcelableExtra(EXTRA_CATEGORY_CONFIG) ?: AmazonCategorySinglesSelector.CategoryInfoPackage()
        mPresenter.mPlatformType = mPackage.platformType ?: ""
        // Enum valueOf only accepts an exact constant name and throws IllegalArgumentException for
        // anything else.
        mPresenter.mCategoryType = CategoryDataSource.EBusinessKeyType.valueOf(mPackage.eBusinessKeyType
                ?: "")
    }

    override fun getLayoutId(): Int {
        return R.layout.act_amazon_multi_tree_category_selector
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }


    override fun initWidget() {
        super.initWidget()
        findViewById<IconFontTextView>(R.id.mTvBack).setOnClickListener {
            finish()
        }

        findViewById<MiniProgramMenuView>(R.id.mMenuView).setOnMenuClickListener(object : MiniProgramMenuView.OnMenuClickListener {
            override fun onMoreClick() {
                showMonitorFunctionMenuDialog(
                    this@AmazonCategoryMultiSelector,
                    "SHOP_AMAZON", listOf(
                        MonitorManageDialog.Item("监控管理", DataSourcePermissionManager.hasAmazonPermission())
                    )
                )
            }

            override fun onHideClick() {
                MiniProgramManager.hideMiniProgram(this@AmazonCategoryMultiSelector)
            }
        })
        initSelectorItemRv()
        initSearchView()
        findViewById<LeftRightButton>(R.id.mLrBt).setOnButtonClickListener(object : LeftRightButton.OnButtonClick {
            override fun onLeftClick() {
                // The reset button clears every selection, reapplies the defaults, empties the
                // search and restores the top-level tree.
                mSelectorManager.resetAllSelected()
                mSelectorManager.setSelectedItems(mPackage.defaultSelectIds)
                findViewById<CloseEditText>(R.id.mEtSearch).setText("")
                mAmazonCategorySearchAdapter.setNewData(null)
                mAmazonCategoryAdapter.setNewData(mData)
                // Id lists are paths, so this takes the deepest id of the first default path. For
                // example, [["A","A1","A11"]] gives "A11", whose ancestors are then expanded.
                val last = mPackage.defaultSelectIds.firstOrNull()?.lastOrNull() ?: ""
                val selectorItem = mSelectorManager.getAllSelectorItems().get(last)
                selectorItem?.apply {
                    refreshSelectorItemUIList(this)
                }
            }

            override fun onRightClick() {
                setResultData(mSelectorManager.getSelectedItems())
            }

        })
        findViewById<LeftRightButton>(R.id.mLrBt).setButtonText(mPackage.uiOptionBean.leftButtonText, mPackage.uiOptionBean.rightButtonText)
    }

    /**
     * Returns a fresh package with only selectIds set, under the same extra key used for
     * launching, then closes the screen.
     */
    private fun setResultData(selectIds: List<List<String>>) {
        val intent = Intent()
        intent.putExtra(EXTRA_CATEGORY_CONFIG,
                AmazonCategorySinglesSelector.CategoryInfoPackage().apply { this.selectIds = selectIds })
        setResult(Activity.RESULT_OK,
                intent)
        finish()
    }

    private fun initSelectorItemRv() {
        mAmazonCategoryAdapter = AmazonTreeCategoryAdapter()
        findViewById<RecyclerView>(R.id.mRvList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRvList).addItemDecoration(AmazonTreeDecoration())
        findViewById<RecyclerView>(R.id.mRvList).adapter = mAmazonCategoryAdapter
        // A tap on the checkbox toggles selection through the manager. A tap on the category text
        // toggles expansion of that row.
        mAmazonCategoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            val selectorItem = mAmazonCategoryAdapter.getItem(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.mCb) {
                mSelectorManager.selected(selectorItem)
                mAmazonCategoryAdapter.notifyDataSetChanged()
            } else if (view.id == R.id.mTvCategory) {
                mAmazonCategoryAdapter.toggleExpand(selectorItem)
                val expand = mAmazonCategoryAdapter.isExpand(selectorItem.level, selectorItem.id)
                // This drops every row deeper than the tapped item, not only its own children, so
                // any other open branch also collapses. For example, tapping a level-1 row leaves
                // only level-1 rows.
                mAmazonCategoryAdapter.data.removeIf {
                    it.level > selectorItem.level
                }
                if (expand) {
                    // The index is looked up after the removal so that the children land directly
                    // beneath the tapped row.
                    val indexOf = mAmazonCategoryAdapter.data.indexOf(selectorItem)
                    mAmazonCategoryAdapter
                            .addData(indexOf + 1, selectorItem.children ?: emptyList())
                }
                mAmazonCategoryAdapter.notifyDataSetChanged()
            }

        }
    }

    private fun initSearchView() {
        mAmazonCategorySearchAdapter = AmazonCategoryTreeSearchAdapter()
        findViewById<RecyclerView>(R.id.mRvSearchList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRvSearchList).adapter = mAmazonCategorySearchAdapter
        setEmptyView()
        // Picking a search result selects it, then expands its ancestor chain so the item is in
        // the tree data before its index is used for scrolling.
        mAmazonCategorySearchAdapter.setOnItemClickListener { adapter, view, position ->
            val selectorItem = mAmazonCategorySearchAdapter.getItem(position) ?: return@setOnItemClickListener
            mSelectorManager.selected(selectorItem)
            mAmazonCategorySearchAdapter.notifyDataSetChanged()
            refreshSelectorItemUIList(selectorItem)
            findViewById<RecyclerView>(R.id.mRvList).scrollToPosition(mAmazonCategoryAdapter.data.indexOf(selectorItem))
        }

        findViewById<CloseEditText>(R.id.mEtSearch).addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each text change sends the whole item map to the presenter, which replies
                // through onShowSearchResults.
                mPresenter.searchCategory(s.toString(), mSelectorManager.getAllSelectorItems())
            }
        })
    }

    /**
     * Sets the view the search list shows when a keyword has no matches.
     */
    private fun setEmptyView() {
        val emptyView = layoutInflater.inflate(R.layout.layout_base_empty, null, false)
        emptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.GONE
        emptyView.findViewById<LinearLayout>(R.id.mLl).setPadding(0, AppUtils.dp2px(50F), 0, AppUtils.dp2px(50F))
        emptyView.findViewById<TextView>(R.id.mTvNoPicture).text = "暂无相关搜索结果"
        mAmazonCategorySearchAdapter.emptyView = emptyView
    }


    // Collapses the tree to the top level, then expands the ancestor chain of the given item from the root down
    private fun refreshSelectorItemUIList(currentSelectorItem: SelectorItem) {
        val mutableListOf = mutableListOf<SelectorItem>()
        // Climbs from the item to the root one parent at a time and collects the ancestors in
        // child-to-root order.
        var parentSelectorItemByChildId = mSelectorManager.getParentSelectorItemByChildId(currentSelectorItem.id)
        while (parentSelectorItemByChildId != null) {
            mutableListOf.add(parentSelectorItemByChildId)
            parentSelectorItemByChildId = mSelectorManager.getParentSelectorItemByChildId(parentSelectorItemByChildId.id)
        }
        // Reversed to root-first order, so each ancestor is already in the list when its turn
        // comes to have its children inserted.
        mutableListOf.reverse()
        // Keeps only level-1 rows, which discards any branch that was open before.
        mAmazonCategoryAdapter.data.removeIf {
            it.level > 1
        }
        // For C under B under A, the chain is [A, B]. A's children go after A, which brings B in,
        // and then B's children go after B, which brings C in.
        mutableListOf.forEach {
            val indexOf = mAmazonCategoryAdapter.data.indexOf(it)
            mAmazonCategoryAdapter.addData(indexOf + 1, it.children ?: emptyList())
        }
        mAmazonCategoryAdapter.expandToTargetLevel(mutableListOf)
        mAmazonCategoryAdapter.notifyDataSetChanged()
    }

    override fun loadData() {
        super.loadData()
        mPresenter.getCategory()
    }

    /**
     * Defaults are given to the manager at construction. The caller's selectIds are applied on top
     * of them, and the first selected path is expanded.
     */
    override fun onShowCategoryList(categories: List<SelectorItem>) {
        mData = categories
        mSelectorManager = SelectorManager(categories, MultiLevelMultiSelectedStrategy(), mPackage.defaultSelectIds)
        mSelectorManager.setSelectedItems(mPackage.selectIds)
        mAmazonCategoryAdapter.setNewData(categories)
        // Same rule as reset: the deepest id of the first selected path decides which branch is
        // opened. When there is no selection, nothing is looked up and expanded.
        val last = mPackage.selectIds.firstOrNull()?.lastOrNull() ?: ""
        val item = mSelectorManager.getAllSelectorItems().get(last)
        item?.apply {
            refreshSelectorItemUIList(this)
        }
    }

    override fun onShowSearchResults(keyword: String, searchResults: List<SelectorItem>) {
        // The search list is hidden first and shown again only for a non-empty keyword. An empty
        // keyword leaves it hidden with its previous rows untouched.
        findViewById<RecyclerView>(R.id.mRvSearchList).changeVisibleState(false)
        if (keyword.isNotEmpty()) {
            findViewById<RecyclerView>(R.id.mRvSearchList).changeVisibleState(true)
            mAmazonCategorySearchAdapter.currentKeyWords = keyword
            mAmazonCategorySearchAdapter.setNewData(searchResults)
        }

    }

    companion object {
        const val EXTRA_CATEGORY_CONFIG = "extra_category_config"
        /**
         * Opens the plain screen when isFromPrefecture is true and
         * CrossborderAmazonCategoryMultiSelector otherwise. The result arrives through
         * avoidResultManager under requestCode.
         */
        fun launch(activity: Activity, config: AmazonCategorySinglesSelector.CategoryInfoPackage, requestCode: Int, avoidResultManager: AvoidResultManager, callback: AvoidResultManager.OnResultCallback? = null, isFromPrefecture: Boolean = true) {
            val intent = Intent(activity, if (!isFromPrefecture) {
                CrossborderAmazonCategoryMultiSelector::class.java
            } else {
                AmazonCategoryMultiSelector::class.java
            })
            intent.putExtra(EXTRA_CATEGORY_CONFIG, config)
            avoidResultManager.startForResult(intent, requestCode, callback)
        }
    }
}
