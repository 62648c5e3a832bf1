/*
 * Shows a picture's design-element labels as a list, or a no-data panel when there are none.
 * initWidget must run before initDesignData, because it creates the adapter that initDesignData
 * fills. Labels under "品类" supply only the title, and keys missing from
 * AppUtils.getDesignElementValue() are dropped. getLabelList then groups the rest: "颜色" and "风格"
 * each get their own row, and all other keys merge into one "设计要素" row.
 */
package com.talravel.crossborder.mvp.picture_detail.view.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.picture_detail.model.DesignElementLabel
import com.talravel.crossborder.mvp.picture_detail.model.Image
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.mvp.picture_detail.view.adapter.DesignElementItem
import com.talravel.crossborder.mvp.picture_detail.view.adapter.PictureDetailLabelDesignAdapter
import com.talravel.crossborder.utils.AppUtils
import kotlinx.android.synthetic.main.fragment_base_picture_design.*

class PictureDesignFragment : BaseFragment() {

    private lateinit var mDesignAdapter: PictureDetailLabelDesignAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_picture_design
    }

    override fun initWidget() {
        super.initWidget()
        mRvDesign.layoutManager = LinearLayoutManager(context)
        mDesignAdapter = PictureDetailLabelDesignAdapter(this, R.layout.item_label_design)
        mRvDesign.adapter = mDesignAdapter
    }

    /**
     * 设计要素
     */
    fun initDesignData(it: Image.Boxe?, platformId: Int) {
        // Returns when the fragment has no view yet or its design container is not in it, since
        // the synthetic view fields below need that layout.
        if (view == null || view!!.findViewById<View>(R.id.mClDesign) == null) {
            return
        }
        val labelMap = it?.labelMap
        // A null box, a null map and an empty map all take this branch, which clears the list and
        // shows the no-data panel.
        if (labelMap.isNullOrEmpty()) {
            mDesignAdapter.setNewData(null)
            mClDesign.visibility = View.GONE
            llDesignNoData.visibility = View.VISIBLE
            return
        }
        llDesignNoData.visibility = View.GONE

        if (mClDesign.visibility != View.VISIBLE) {
            mClDesign.visibility = View.VISIBLE
        }
        mTvDesignTitle.text = (labelMap["品类"]?.getOrNull(0)?.tag ?: "")

        // LinkedHashMap keeps labelMap's iteration order, so adapter rows follow the order of the
        // source labels.
        val containsValue = LinkedHashMap<String, List<DesignElementLabel>>()
        labelMap.forEach { (key, value) ->
            if (key != "品类" && AppUtils.getDesignElementValue().contains(key)) {
                containsValue[key] = value
            }
        }
        val list = getLabelList(containsValue)
        // The platform id is set before setNewData, which triggers the rebind of rows.
        mDesignAdapter.mPlatformId = platformId
        mDesignAdapter.setNewData(list)
    }

    private fun getLabelList(labelMap: Map<String, List<DesignElementLabel>>?): List<DesignElementItem> {
        labelMap ?: return emptyList()
        val list: MutableList<DesignElementItem> = mutableListOf()
        labelMap.forEach { (k, v) ->
            if (k != "颜色" && k != "风格") {
                // Example: keys A, 颜色, B give [设计要素 holding A's and B's lists, 颜色]. The shared row
                // stays where the first merged key appeared.
                val item = list.firstOrNull() {
                    it.type == "设计要素"
                } ?: run {
                    val item = DesignElementItem("设计要素")
                    list.add(item)
                    item
                }
                item.let {
                    // designElementList holds one inner list per merged key; it is copied to a
                    // mutable list, extended and reassigned.
                    val toMutableList = (it.designElementList?.toMutableList()
                        ?: mutableListOf())
                    toMutableList.add(v)
                    it.designElementList = toMutableList
                }
            } else {
                list.add(DesignElementItem(k, v))
            }
        }
        return list
    }

    // Type -1 adds an empty list, any other type adds labelMap's list for that type, and a missing
    // key adds nothing.
    private fun addListElement(
        labelMap: HashMap<Int, ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>>,
        sortList: ArrayList<ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>>,
        type: Int
    ) {
        var item: ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>? = when (type) {
            -1 -> {
                arrayListOf()
            }
            else -> {
                labelMap[type]
            }
        }
        item?.let { sortList.add(it) }
    }
}
