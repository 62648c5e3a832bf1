/*
 * Drives a two-column drop-down: a first-level list of labels and a second-level list looked up
 * from a map by the clicked label. initView wires both RecyclerViews to adapters supplied by
 * subclasses. A first-level click only previews the matching second list, while a second-level
 * click commits both positions and notifies the callback. Committed positions live in
 * mFirstItemSelectionPosition and mSecondItemSelectPosition, and mTempFirstItemSelectionPosition
 * holds an unconfirmed first-level click. setAdapterData and setSelect may run before or after
 * initView, and they touch the views only once the adapters exist.
 */
package com.talravel.crossborder.widget.dropdown.multi

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R

/**
 * Subclasses supply both adapters and may intercept clicks through the two open hooks, returning
 * true to skip the default handling.
 */
abstract class BaseMultiDropDownViewDelegate : IViewDelegate {

    /**
     * Kept so setSelect can scroll after initView; it is assigned just before mFirstAdapter, so
     * checking that adapter's initialization also guards this field and mRvSecond likewise.
     */
    protected lateinit var mRvFirst: RecyclerView

    protected lateinit var mRvSecond: RecyclerView

    /**
     * 一级 Adapter
     */
    protected lateinit var mFirstAdapter: BaseFirstAdapter

    /**
     * 二级 adapter
     */
    protected lateinit var mSecondAdapter: BaseSecondAdapter

    /**
     * 选择监听
     */
    protected var mItemSelectCallback: TwoGradeDropDownPopupManager.OnDropDownPopupCallback? = null

    /**
     * 初始化一级Item待选择的Item Position
     */
    protected var mFirstItemSelectionPosition = 0

    protected var mSecondItemSelectPosition = 0

    /**
     * 一级集合
     */
    protected var mFirstItemList = ArrayList<String>()

    /**
     * 二级集合
     */
    protected var mSecondItemListMap = HashMap<String, List<String>>()

    /**
     * 临时存放 未点击二级级列表时的 position
     */
    private var mTempFirstItemSelectionPosition = -1

    /**
     * 是否有二级列表
     */
    protected var enableSecondGrade = true

    override val contentViewId: Int
        get() = R.layout.pop_window_mul_rank

    /**
     * Builds the second column from the entry for the committed first row, so
     * mFirstItemSelectionPosition must index into mFirstItemList when this runs, and an empty
     * first list throws.
     */
    override fun initView(contentView: View) {

        mRvFirst = contentView.findViewById(R.id.mRvListFirst)
        contentView.findViewById<RecyclerView>(R.id.mRvListFirst).layoutManager =
            LinearLayoutManager(
                contentView.context,
                RecyclerView.VERTICAL, false
            )
        contentView.findViewById<RecyclerView>(R.id.mRvListFirst).itemAnimator = null
        mFirstAdapter = createFirstAdapter()
        contentView.findViewById<RecyclerView>(R.id.mRvListFirst).adapter = mFirstAdapter
        mFirstAdapter.bindToRecyclerView(contentView.findViewById(R.id.mRvListFirst))
        mFirstAdapter.setSelection(mFirstItemSelectionPosition)
        mFirstAdapter.setNewData(mFirstItemList)
        contentView.findViewById<RecyclerView>(R.id.mRvListFirst)
            .scrollToPosition(mFirstItemSelectionPosition)

        mFirstAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                /**
                 * 处理一级 Item 点击事件
                 */
                if (onFirstAdapterItemClick(adapter, view, position)) {
                    // A subclass hook returning true consumes the click: nothing is previewed and
                    // no position changes.
                    return
                }

                /**
                 * 获取二级列表
                 */
                val secondList = getSecondItemListByFirstItemPosition(position)
                // Marks the clicked row as pending; it becomes the committed first position only
                // when a second-level row is clicked, and setSelect resets it to -1.
                mTempFirstItemSelectionPosition = position
                var selectPosition: Int
                // Revisiting the committed first row restores the committed second highlight,
                // while any other row passes -1, which matches no row. Example: with (2, 3)
                // committed, clicking row 2 gives 3 and clicking row 4 gives -1.
                selectPosition = if (mTempFirstItemSelectionPosition == mFirstItemSelectionPosition) {
                    mSecondItemSelectPosition
                } else {
                    -1
                }
                // A row without second-level entries cannot be finished by a second click, so the
                // callback fires at once with the positions held at this point.
                if (secondList == null || secondList.isEmpty()) {
                    mItemSelectCallback?.onSecondItemClickListener(
                        mFirstAdapter,
                        mSecondAdapter,
                        mFirstItemSelectionPosition,
                        selectPosition
                    )
                }
                mSecondAdapter.setSelectPosition(selectPosition)
                mSecondAdapter.setNewData(secondList)
            }

        })

        /**
         * 第二排列表
         */
        mRvSecond = contentView.findViewById(R.id.mRvListSecond)
        contentView.findViewById<RecyclerView>(R.id.mRvListSecond).layoutManager =
            LinearLayoutManager(contentView.context, RecyclerView.VERTICAL, false)
        contentView.findViewById<RecyclerView>(R.id.mRvListSecond).itemAnimator = null

        mSecondAdapter = createSecondAdapter()

        contentView.findViewById<RecyclerView>(R.id.mRvListSecond).adapter = mSecondAdapter

        mSecondAdapter.bindToRecyclerView(contentView.findViewById(R.id.mRvListSecond))

        val secondList: List<String>? =
            getSecondItemListByFirstItemPosition(mFirstItemSelectionPosition)

        mSecondAdapter.setSelectPosition(mSecondItemSelectPosition)
        mSecondAdapter.setNewData(secondList)
        contentView.findViewById<RecyclerView>(R.id.mRvListSecond)
            .scrollToPosition(mSecondItemSelectPosition)

        // Hides the adapter's empty view, so a first-level row without children leaves the second
        // column blank.
        mSecondAdapter.isUseEmpty(false)
        // BaseSecondAdapter wraps this listener, so after it returns, the clicked row also becomes
        // the highlighted selection.
        mSecondAdapter.setOnItemClickListener { adapter, view, position ->
            /**
             * 处理二级 Item 点击事件
             */
            if (onSecondAdapterItemClick(adapter, view, position)) {
                return@setOnItemClickListener
            }
            //点击二级列表时，再次将position进行替换
            if(mTempFirstItemSelectionPosition!=-1){
                mFirstItemSelectionPosition = mTempFirstItemSelectionPosition
            }
            mSecondItemSelectPosition = position
            mItemSelectCallback?.onSecondItemClickListener(
                mFirstAdapter,
                mSecondAdapter,
                mFirstItemSelectionPosition,
                mSecondItemSelectPosition
            )
        }

    }

    /**
     * Refills the existing list and map in place and refreshes only adapters already created. The
     * second column is redrawn but not reloaded from the new map, and an empty map turns
     * enableSecondGrade off.
     */
    open fun setAdapterData(sortList: List<String>, mapSort: Map<String, List<String>>) {
        mFirstItemList.clear()
        mSecondItemListMap.clear()
        mFirstItemList.addAll(sortList)
        mSecondItemListMap.putAll(mapSort)
        if (this::mFirstAdapter.isInitialized) {
            mFirstAdapter.notifyDataSetChanged()
        }
        if (this::mSecondAdapter.isInitialized) {
            mSecondAdapter.notifyDataSetChanged()
        }
        enableSecondGrade = !mapSort.isEmpty()
    }

    /**
     * Commits both positions and drops any pending first-level click. After initView it also moves
     * the highlights, reloads the second column for the new first row and scrolls both lists.
     */
    open fun setSelect(firstPosition: Int, secondPosition: Int) {
        mFirstItemSelectionPosition = firstPosition
        mTempFirstItemSelectionPosition = -1
        if (this::mFirstAdapter.isInitialized) {
            mFirstAdapter.setSelection(mFirstItemSelectionPosition)
            mRvFirst.scrollToPosition(mFirstItemSelectionPosition)
        }
        mSecondItemSelectPosition = secondPosition
        if (this::mSecondAdapter.isInitialized) {
            val secondList: List<String>? =
                getSecondItemListByFirstItemPosition(mFirstItemSelectionPosition)
            mSecondAdapter.setSelectPosition(secondPosition)
            mSecondAdapter.setNewData(secondList)
            mRvSecond.scrollToPosition(mSecondItemSelectPosition)
        }
    }

    /**
     * 通过一级ListView 获取二级List
     *
     * @param position 一级列表所选Item的position
     * @return 二级List
     */
    protected fun getSecondItemListByFirstItemPosition(position: Int): List<String>? {
        // position must lie within mFirstItemList or this throws, and a label without a map entry
        // returns null. Example: list [A, B] with map {A: [x, y]} gives [x, y] for 0 and null for
        // 1.
        val firstItemValue = mFirstItemList[position]
        return mSecondItemListMap[firstItemValue]
    }

    /**
     * The callback is read at click time, so it may be set before or after initView.
     */
    open fun setOnDropDownPopupCallback(callback: TwoGradeDropDownPopupManager.OnDropDownPopupCallback?) {
        this.mItemSelectCallback = callback
    }

    /**
     * 一级列表点击事件
     *
     * @param adapter  适配器
     * @param view     view
     * @param position postion
     * @return 是否拦截事件
     */
    open fun onFirstAdapterItemClick(
        adapter: BaseQuickAdapter<*, BaseViewHolder>,
        view: View,
        position: Int
    ): Boolean {
        //默认不拦截
        return false
    }

    /**
     * 二级列表点击事件
     *
     * @param adapter  适配器
     * @param view     view
     * @param position postion
     * @return 是否拦截事件
     */
    open fun onSecondAdapterItemClick(
        adapter: BaseQuickAdapter<*, BaseViewHolder>,
        view: View,
        position: Int
    ): Boolean {
        //默认不拦截
        return false
    }

    /**
     * 创建列表适配器
     *
     * @return 适配器
     */
    abstract fun createFirstAdapter(): BaseFirstAdapter

    abstract fun createSecondAdapter(): BaseSecondAdapter
}
