/*
 * Shows a list of TeamPropertyBean.ChildItem entries in a RecyclerView and keeps a list of
 * selected string values, which is reported through the return callback after every pick.
 * setSelectList can push data and selection before or after the view exists. The values are
 * buffered in childItemData and mSelectList, then handed to the adapter in initWidget, or at once
 * if the adapter already exists. Clicking an entry that has children sends those children to the
 * page-change callback, and so does whatever the adapter passes to setFunction. The "isMulti"
 * argument switches between toggling groups of values and keeping a single value.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.fragment

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.TeamPropertyBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.adapter.PropertyChooseAdapter
import kotlinx.android.synthetic.main.layout_circle_recycler.*

class TeamPropertyChooseFragment : BaseFragment() {
    // Created in initWidget and null until then, which setSelectList, setPageChangeFunction and
    // getData check for.
    private var mAdapter: PropertyChooseAdapter? = null

    private var childItemData = ArrayList<TeamPropertyBean.ChildItem>()

    // Current selection; each pick copies it into a new list for the adapter and the return
    // callback.
    private var mSelectList = ArrayList<String>()

    private var mReturnFunction: ((ArrayList<String>) -> Unit)? = null

    private var mPageChangeFunction: ((ArrayList<TeamPropertyBean.ChildItem>) -> Unit)? = null

    override fun initWidget() {
        super.initWidget()
        mRvList.layoutManager = LinearLayoutManager(mActivity)
        mAdapter = PropertyChooseAdapter(arguments?.getBoolean("isMulti") ?: false)
        mRvList.adapter = mAdapter
        mAdapter!!.setSelectFunction {
            val allRootItem = mAdapter!!.getAllRootItem(it.value ?: "", it)
            if (arguments != null && arguments?.getBoolean("isMulti") == true) {
                // Multi mode toggles the whole group from getAllRootItem: if every value is
                // already selected they are all removed, otherwise only the missing ones are
                // added, so no duplicates appear. E.g. selection [a] with group [a, b] becomes [a,
                // b], and a second click gives [].
                if (mSelectList.containsAll(allRootItem)) {
                    mSelectList.removeAll(allRootItem)
                } else {
                    allRootItem.forEach { item ->
                        if (!mSelectList.contains(item)) mSelectList.add(item)
                    }
                }
            } else {
                // Single mode: the "不限" entry clears the selection; any other entry replaces it
                // with its rootValue, or with its own value when rootValue is null or empty.
                if (it.value == "不限") {
                    mSelectList.clear()
                } else {
                    val selectItem = if (it.rootValue.isNullOrEmpty()) it.value ?: "" else it.rootValue.orEmpty()
                    mSelectList.clear()
                    mSelectList.add(selectItem)
                }
            }
            // The adapter and callback get a copy, so later edits to mSelectList do not change the
            // list they received.
            val list = arrayListOf<String>()
            list.addAll(mSelectList)
            mAdapter!!.selectList(list)
            mReturnFunction?.invoke(list)
        }
        mAdapter!!.setOnItemClickListener { _, _, position ->
            val item = mAdapter!!.data[position] as TeamPropertyBean.ChildItem
            val allRootItem = mAdapter!!.getAllRootItem(item.value ?: "", item)
            // Entries with children open the next level and leave the selection unchanged; the
            // toggle logic below is the same as in the select function above.
            if (!item.childItems.isNullOrEmpty()) {
                mPageChangeFunction?.invoke(item.childItems)
                return@setOnItemClickListener
            }
            if (arguments != null && arguments?.getBoolean("isMulti") == true) {
                if (mSelectList.containsAll(allRootItem)) {
                    mSelectList.removeAll(allRootItem)
                } else {
                    allRootItem.forEach { item ->
                        if (!mSelectList.contains(item)) mSelectList.add(item)
                    }
                }
            } else {
                if (item.value == "不限") {
                    mSelectList.clear()
                } else {
                    val selectItem = if (item.rootValue.isNullOrEmpty()) item.value ?: "" else item.rootValue.orEmpty()
                    mSelectList.clear()
                    mSelectList.add(selectItem)
                }
            }
            val list = arrayListOf<String>()
            list.addAll(mSelectList)
            mAdapter!!.selectList(list)
            mReturnFunction?.invoke(list)
        }
        // Applies whatever setSelectList buffered before the view was built.
        mAdapter!!.setNewData(childItemData)
        mAdapter!!.selectList(mSelectList)
        // Wired here only if setPageChangeFunction ran first; otherwise setPageChangeFunction
        // wires the adapter itself.
        if (mPageChangeFunction != null) {
            mAdapter!!.setFunction {
                mPageChangeFunction?.invoke(it)
            }
        }
    }

    fun setSelectList(data: ArrayList<TeamPropertyBean.ChildItem>?, list: ArrayList<String>) {
        // ArrayList equality compares contents, so pushing equal data and selection again does
        // nothing.
        if (mSelectList == list && childItemData == data) {
            return
        }
        mSelectList.clear()
        mSelectList.addAll(list)
        // Null data keeps the previous items and only replaces the selection.
        if (data != null) {
            childItemData.clear()
            childItemData.addAll(data)
        }
        if (mAdapter != null) {
            if (data != null) {
                mAdapter!!.setNewData(data)
            }
            mAdapter!!.selectList(list)
        }
    }

    fun setReturnFunction(function: ((ArrayList<String>) -> Unit)) {
        mReturnFunction = function
    }

    fun setPageChangeFunction(function: ((ArrayList<TeamPropertyBean.ChildItem>) -> Unit)) {
        mPageChangeFunction = function
        if (mAdapter != null) {
            mAdapter!!.setFunction {
                mPageChangeFunction?.invoke(it)
            }
            Log.d("mPageChangeFunction", "2")
        }
    }

    // Returns a copy of the adapter's current items, or an empty list before initWidget has run.
    fun getData(): ArrayList<TeamPropertyBean.ChildItem> {
        val arrayList = arrayListOf<TeamPropertyBean.ChildItem>()
        if (mAdapter != null) {
            mAdapter!!.data?.let { arrayList.addAll(it) }
        }
        return arrayList
    }

    override fun getLayoutId(): Int = R.layout.layout_circle_recycler
}
