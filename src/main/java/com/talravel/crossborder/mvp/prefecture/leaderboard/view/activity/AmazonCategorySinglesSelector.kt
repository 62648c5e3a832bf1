/*
 * Lets the user pick categories from a multi-level tree where only one item may be selected, moves
 * through the tree with a clickable breadcrumb or a search box, and returns the chosen id paths as
 * the activity result. Setup reads a CategoryInfoPackage from the launching intent and hands its
 * platform and key type to the presenter. loadData asks the presenter for the tree, and
 * onShowCategoryList builds the SelectorManager, restores any earlier selection and opens the
 * level that holds it. Every list click, search pick, breadcrumb jump and reset goes through the
 * shared SelectorManager, mShowCategoryPath and the main adapter, so these must stay consistent.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.brisafen.selector.SelectorManager
import com.brisafen.selector.model.bean.SelectorItem
import com.brisafen.selector.model.strategy.MultiLevelSingleSelectedStrategy
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.TextWatcherAdapter
import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.aidata.common.widget.CloseEditText
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.base.MonitorManageDialog
import com.talravel.crossborder.mvp.prefecture.leaderboard.impl.AmazonCategorySinglesSelectorContract
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.AmazonCategorySingleSelectorPresenter
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.adapter.AmazonCategoryAdapter
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.adapter.AmazonCategorySearchAdapter
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.LeftRightButton
import com.talravel.crossborder.widget.MiniProgramMenuView

/**
 * 亚马逊多列单选
 */
class AmazonCategorySinglesSelector  : BaseInjectActivity<AmazonCategorySingleSelectorPresenter>(),
    AmazonCategorySinglesSelectorContract.View {

    private lateinit var mAmazonCategoryAdapter: AmazonCategoryAdapter
    private lateinit var mAmazonCategorySearchAdapter: AmazonCategorySearchAdapter

    /**
     * Breadcrumb ancestors, root first; the main list shows the children of the last entry, or
     * mData when the path is empty.
     */
    private val mShowCategoryPath = mutableListOf<SelectorItem>()
    private var mCurrentLevelCategoryId: String = ""

    /**
     * Top-level categories; null until onShowCategoryList runs, and used when returning to the
     * root.
     */
    private var mData: List<SelectorItem>? = null

    /**
     * Launch configuration; a default package is used when the intent carries none.
     */
    private lateinit var mPackage: CategoryInfoPackage

    /**
     * Created only in onShowCategoryList, so every handler that reads it relies on the tree having
     * loaded first.
     */
    private lateinit var mSelectorManager: SelectorManager
    override fun getLayoutId(): Int {
        return R.layout.act_amazon_category_single_selector
    }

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
        mPackage = intent?.getParcelableExtra<CategoryInfoPackage>(EXTRA_CATEGORY_CONFIG)?.let {
            it
        } ?: CategoryInfoPackage()
        mPresenter.mPlatformType = mPackage.platformType
        // valueOf needs the exact enum constant name; any other string, including an empty one,
        // throws IllegalArgumentException.
        mPresenter.mCategoryType = CategoryDataSource.EBusinessKeyType.valueOf(mPackage.eBusinessKeyType)
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun initWidget() {
        super.initWidget()

        // Closes without setting a result, so the caller gets no selection.
        findViewById<IconFontTextView>(R.id.mTvBack).setOnClickListener {
            finish()
        }

        findViewById<MiniProgramMenuView>(R.id.mMenuView).setOnMenuClickListener(object : MiniProgramMenuView.OnMenuClickListener {
            override fun onMoreClick() {
                // The single menu entry is built with the current result of hasAmazonPermission().
                showMonitorFunctionMenuDialog(
                    this@AmazonCategorySinglesSelector,
                    "亚马逊专区",
                    listOf(
                        MonitorManageDialog.Item("监控管理", DataSourcePermissionManager.hasAmazonPermission())
                    )
                )
            }

            override fun onHideClick() {
                MiniProgramManager.hideMiniProgram(this@AmazonCategorySinglesSelector)
            }
        })


        initSelectorItemRv()

        initSearchView()



        findViewById<LeftRightButton>(R.id.mLrBt).setOnButtonClickListener(object : LeftRightButton.OnButtonClick{
            override fun onLeftClick() {
                // RESET clears everything and keeps the screen open; any other strategy, such as
                // CANCEL, closes without a result. The same valueOf rule applies to the stored
                // strategy name.
                if (CategoryInfoPackage.UIClickStrategyType.valueOf(
                        mPackage.uiOptionBean.leftButtonClickStrategyType
                    ) == CategoryInfoPackage.UIClickStrategyType.RESET) {
                    resetAllConfig()
                    return
                }
                finish()
            }

            override fun onRightClick() {
                 // An empty selection only shows a toast and keeps the screen open.
                 mSelectorManager.getSelectedItems().let {
                     if (it.isEmpty()) {
                         ToastUtils.showToast("您尚未选择具体品类，请选择后继续")
                         return
                     }
                     setResultData(it)
                     return
                 }
            }
        })

        findViewById<LeftRightButton>(R.id.mLrBt).setButtonText(mPackage.uiOptionBean.leftButtonText, mPackage.uiOptionBean.rightButtonText)
    }

    private fun resetAllConfig() {
        // Returns to the starting state: no selection, empty search box, root list and a
        // breadcrumb of only "全部".
        mSelectorManager.resetAllSelected()
        // Clearing the text fires the search watcher with a blank keyword, which makes
        // onShowSearchResults hide the search list.
        findViewById<CloseEditText>(R.id.mEtSearch).setText("")
        mAmazonCategorySearchAdapter.setNewData(null)
        mAmazonCategoryAdapter.setNewData(mData)
        mCurrentLevelCategoryId = ""
        mShowCategoryPath.clear()
        refreshShowLevel()
    }

    /**
     * The result carries only selectIds; the other fields of the returned package keep their
     * defaults.
     */
    private fun setResultData(selectIds: List<List<String>>) {
        val intent = Intent().apply {
            val result = CategoryInfoPackage()
            result.selectIds = selectIds
            putExtra(EXTRA_CATEGORY_CONFIG, result)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun initSelectorItemRv() {

        mAmazonCategoryAdapter = AmazonCategoryAdapter()

        findViewById<RecyclerView>(R.id.mRvList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRvList).adapter = mAmazonCategoryAdapter

        // A row tap selects the item. The whole list is redrawn because the single-selection
        // strategy may have cleared another row.
        mAmazonCategoryAdapter.onItemClickListener = OnItemClickListener { _, _, position ->
            mAmazonCategoryAdapter.getItem(position)?.let {
                mSelectorManager.selected(it)
                mAmazonCategoryAdapter.notifyDataSetChanged()
            }
        }

        // Tapping the name opens the item's children. Any selection is cleared, the item is added
        // to the breadcrumb, and its id becomes the current level.
        mAmazonCategoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.mTvSelectName) {
                mAmazonCategoryAdapter.getItem(position)?.let {
                    mSelectorManager.resetAllSelected()
                    mAmazonCategoryAdapter.setNewData(it.children)
                    mCurrentLevelCategoryId = it.id
                    mShowCategoryPath.add(it)
                    refreshShowLevel()
                }
            }
        }
    }

    /**
     * Builds the breadcrumb from "全部" plus each path name. Every entry except the last is
     * clickable and followed by ">". Example: path [A, B] gives "全部>A>B", where "全部" and A are
     * clickable and B is shown in black.
     */
    private fun refreshShowLevel() {

        val navigate = mutableListOf("全部").apply {
            addAll(mShowCategoryPath.map { category ->
                category.name
            })
        }


        val spanny = Spanny()

        navigate.forEachIndexed {  index, text ->
            val clickableSpan = object : ClickableSpan() {

                // Jump back to the clicked level of the breadcrumb
                override fun onClick(widget: View) {
                    // Entry 0 is "全部", so entry i maps to path[i-1]. Example: clicking A (i=1)
                    // shows A.children and cuts the path to take(1) = [A]; clicking "全部" gives
                    // null, which shows mData and an empty path.
                    val data = mShowCategoryPath.getOrNull(index - 1)
                    val currentList = if (data != null) data.children else mData ?: emptyList()
                    // Jumping to another level clears the selection, just as opening a level does.
                    mSelectorManager.resetAllSelected()
                    mAmazonCategoryAdapter.setNewData(currentList)

                    mCurrentLevelCategoryId = data?.id ?: ""
                    mShowCategoryPath.take(index).let {
                        mShowCategoryPath.clear()
                        mShowCategoryPath.addAll(it)
                    }
                    refreshShowLevel()
                }

                // Shows links in the theme color with no underline or background.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = AppUtils.getColor(R.color.app_theme_color)
                    ds.bgColor = Color.TRANSPARENT
                }
            }


            // The last entry is the current level, so it gets a plain color span and the clickable
            // span built above is not used.
            if (index == navigate.size - 1) {
                spanny.append(text, ForegroundColorSpan(AppUtils.getColor(R.color.black_21)))
            } else {
                spanny.append(text, clickableSpan)
                spanny.append(">")
            }
        }
        findViewById<TextView>(R.id.mTvNavigate).apply {
            setText(spanny)
        }
        // A ClickableSpan gets touch events only when LinkMovementMethod is set; the transparent
        // highlight removes the tint while a link is pressed.
        findViewById<TextView>(R.id.mTvNavigate).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.mTvNavigate).setHighlightColor(Color.TRANSPARENT)
    }

    private fun initSearchView() {
        mAmazonCategorySearchAdapter = AmazonCategorySearchAdapter()

        findViewById<RecyclerView>(R.id.mRvSearchList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRvSearchList).adapter = mAmazonCategorySearchAdapter

        setEmptyView()

        // Picking a search result selects it and then moves the main list to the level that
        // contains it, so both lists show the same selection.
        mAmazonCategorySearchAdapter.onItemClickListener = OnItemClickListener { _, _, position ->
            mAmazonCategorySearchAdapter.getItem(position)?.let {
                mSelectorManager.selected(it)
                mAmazonCategorySearchAdapter.notifyDataSetChanged()
                refreshSelectorItemUIList(it.id)
            }
        }

        findViewById<CloseEditText>(R.id.mEtSearch).addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every text change sends the keyword and the full item list to the presenter; the
                // matches come back through onShowSearchResults.
                mPresenter.searchCategory(s.toString(), mSelectorManager.getAllSelectorItems())
            }
        })
    }

    /**
     * Shows the siblings of selectId and rebuilds the breadcrumb from its ancestors. With no
     * parent, including an empty id, the root list is shown.
     */
    private fun refreshSelectorItemUIList(selectId: String) {

        var parent = mSelectorManager.getParentSelectorItemByChildId(selectId)
        var currentList = if (parent == null) {
            mData
        } else {
            parent.children
        }

        mAmazonCategoryAdapter.setNewData(currentList)


        // Unlike the drill-down and breadcrumb handlers, this stores the selected item's id, not
        // the id of the shown level.
        mCurrentLevelCategoryId = selectId
        mShowCategoryPath.clear()

        val showCategoryPath = mutableListOf<SelectorItem>()

        // Walk up the ancestors of the selected item to rebuild the breadcrumb path
        do {
            parent?.let {
                showCategoryPath.add(it)
            }
            parent = mSelectorManager.getParentSelectorItemByChildId(parent?.id ?: "")
        } while (parent != null)


        mShowCategoryPath.addAll(showCategoryPath.reversed())

        refreshShowLevel()
    }

    /**
     * Shown by the search adapter when a search returns no rows: the title is hidden and the
     * message "暂无相关搜索结果" has 50dp of vertical padding.
     */
    private fun setEmptyView() {
        val emptyView = layoutInflater.inflate(R.layout.layout_base_empty, null, false)
        emptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.GONE
        emptyView.findViewById<LinearLayout>(R.id.mLl).setPadding(0, AppUtils.dp2px(50F), 0, AppUtils.dp2px(50F))
        emptyView.findViewById<TextView>(R.id.mTvNoPicture).text = "暂无相关搜索结果"
        mAmazonCategorySearchAdapter.setEmptyView(emptyView)
    }

    override fun loadData() {
        super.loadData()
        mPresenter.getCategory()
    }

    /**
     * 显示品类列表
     */
    override fun onShowCategoryList(categories: List<SelectorItem>) {
        // The manager must exist before the stored ids are restored and before
        // refreshSelectorItemUIList is called, which is why these three steps come in this order.
        mData = categories
        mSelectorManager = SelectorManager(categories, MultiLevelSingleSelectedStrategy())
        mSelectorManager.setSelectedItems(mPackage.selectIds)

        // Opens the level of the last id in the first stored path. Example: [["1","12","123"]]
        // opens the level holding "123". An empty selectIds gives "" and so the root list.
        refreshSelectorItemUIList(mPackage.selectIds.firstOrNull()?.lastOrNull() ?: "")
    }

    /**
     * 显示搜索结果列表
     */
    override fun onShowSearchResults(keyword: String, searchResults: List<SelectorItem>) {

        // Hidden first, so a blank keyword leaves the search list hidden and does not replace its
        // old rows.
        changeVisibleState(findViewById<RecyclerView>(R.id.mRvSearchList), false)

        if (keyword.isNotBlank()) {
            changeVisibleState(findViewById<RecyclerView>(R.id.mRvSearchList), true)
            mAmazonCategorySearchAdapter.currentKeyWords = keyword
            mAmazonCategorySearchAdapter.setNewData(searchResults)
        }
    }

    /**
     * Carries the launch configuration in and the selected id paths back out through
     * EXTRA_CATEGORY_CONFIG.
     */
    data class CategoryInfoPackage(
        var platformType: String = "",
        var eBusinessKeyType: String = "",
        var selectIds: List<List<String>> = emptyList(),
        var defaultSelectIds: List<List<String>> = emptyList(),
        var uiOptionBean: UIOption = UIOption()
    ) : Parcelable {

        /**
         * Fields are read in the same order writeToParcel writes them; changing one side without
         * the other mixes up the values.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            mutableListOf<List<String>>().apply {
                // readList fills the new list in place, so the cast is needed to accept the
                // untyped elements.
                parcel.readList(this as MutableList<Any?>, List::class.java.classLoader)
            },
            mutableListOf<List<String>>().apply {
                parcel.readList(this as MutableList<Any?>, List::class.java.classLoader)
            },
            parcel.readParcelable<UIOption>(UIOption::class.java.classLoader) ?: UIOption()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(platformType)
            parcel.writeString(eBusinessKeyType)
            parcel.writeList(selectIds)
            parcel.writeList(defaultSelectIds)
            parcel.writeParcelable(uiOptionBean, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CategoryInfoPackage> {
            override fun createFromParcel(parcel: Parcel): CategoryInfoPackage {
                return CategoryInfoPackage(parcel)
            }

            override fun newArray(size: Int): Array<CategoryInfoPackage?> {
                return arrayOfNulls(size)
            }
        }

        data class UIOption(
            val leftButtonText : String = "重置",
            val rightButtonText : String = "保存",
            val leftButtonClickStrategyType: String = CategoryInfoPackage.UIClickStrategyType.RESET.name
        ) : Parcelable {

            /**
             * Null strings become empty strings here, not the defaults declared in the primary
             * constructor.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(leftButtonText)
                parcel.writeString(rightButtonText)
                parcel.writeString(leftButtonClickStrategyType)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<UIOption> {
                override fun createFromParcel(parcel: Parcel): UIOption {
                    return UIOption(parcel)
                }

                override fun newArray(size: Int): Array<UIOption?> {
                    return arrayOfNulls(size)
                }
            }
        }


        interface OnClickListenerWrapper : View.OnClickListener, Parcelable

        /**
         * Decides what the left button does; see onLeftClick.
         */
        enum class UIClickStrategyType {RESET, CANCEL }
    }

    companion object {

        const val EXTRA_CATEGORY_CONFIG = "extra_category_config"

        /**
         * Starts the selector for a result; the start happens only through avoidResultManager, so
         * passing null launches nothing.
         */
        fun launch(
            activity: Activity,
            config: CategoryInfoPackage,
            requestCode: Int,
            avoidResultManager: AvoidResultManager? = null,
            callback: AvoidResultManager.OnResultCallback? = null
        ) {
            val intent = Intent(activity, AmazonCategorySinglesSelector::class.java)
            intent.putExtra(EXTRA_CATEGORY_CONFIG, config)
            avoidResultManager?.startForResult(intent, requestCode, callback)
        }

    }
}
