/*
 * Shows a three-level province, city and area picker made of a tab row, one shared list and a
 * first-character index bar. Clicking a list row records the selection for its level by dataType,
 * shows the next level's tab and checks it. The tab row's checked-change listener then loads that
 * level's list into the adapter and rebuilds the index words. When a level has no children, or an
 * area is chosen, the three selected names go to the listener. setAddress rebuilds the same state
 * from three strings.
 */
package com.talravel.crossborder.widget.address_picker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.ConstraintLayoutRadioGroup
import com.talravel.crossborder.widget.address_picker.adapter.AddressAdapter
import com.talravel.crossborder.widget.address_picker.manager.DataProcessManager
import com.talravel.crossborder.widget.address_picker.manager.TopLinearSmoothScroller
import com.talravel.crossborder.widget.address_picker.model.AddressItem
import kotlinx.android.synthetic.main.layout_address_picker.view.*

class AddressPicker : ConstraintLayout {

    // Shared by all three levels and refilled on each tab change. The tab listener reads it, so
    // initRvAddress must run before initAddressTab or the lateinit access throws.
    private lateinit var mAddressAdapter: AddressAdapter

    // The chosen items form a chain. Choosing a level clears every deeper one, so a city is only
    // set here after a province.
    private var mSelectProvince: AddressItem? = null
    private var mSelectCity: AddressItem? = null
    private var mSelectArea: AddressItem? = null

    // Receives the final result. If it is null, the selection is recorded but nobody is told.
    var mOnAddressSelectListener: OnAddressSelectListener? = null

    // Inflate must come first because the synthetic view properties below look the views up inside
    // this layout.
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_address_picker, this, true)
        initRvAddress()
        initAddressTab()
        mSlideBar.setWords(
            DataProcessManager.geProvince().map { it.firstChar }.distinct().sorted()
        )
        // Index bar tap: scrolls to the first header row (itemType 1) whose firstChar matches. If
        // no header matches, getOrNull gives null and nothing scrolls.
        mSlideBar.mOnSelectItemListener = object : SlideBar.OnSelectItemListener {
            override fun onSelect(name: String) {
                // 跳转到对应首字母的标题项
                mAddressAdapter.data.filter {
                    it.firstChar == name && it.itemType == 1
                }.getOrNull(0).let {
                    if (it != null) {
                        mRvAddress.smoothScrollToPosition(mAddressAdapter.data.indexOf(it))
                    }
                }

            }

        }
    }

    // Same setup as the one-argument constructor, for inflation from XML.
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_address_picker, this, true)
        initRvAddress()
        initAddressTab()
        mSlideBar.setWords(DataProcessManager.geProvince().map { it.firstChar }.distinct().sorted())
        mSlideBar.mOnSelectItemListener = object : SlideBar.OnSelectItemListener {
            override fun onSelect(name: String) {
                mAddressAdapter.data.filter {
                    it.firstChar == name && it.itemType == 1
                }.getOrNull(0).let {
                    if (it != null) {
                        mRvAddress.smoothScrollToPosition(mAddressAdapter.data.indexOf(it))
                    }
                }
            }

        }
    }

    // Same setup again, with a default style attribute.
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_address_picker, this, true)
        initRvAddress()
        initAddressTab()
        mSlideBar.setWords(DataProcessManager.geProvince().map { it.firstChar }.distinct().sorted())
        mSlideBar.mOnSelectItemListener = object : SlideBar.OnSelectItemListener {
            override fun onSelect(name: String) {
                mAddressAdapter.data.filter {
                    it.firstChar == name && it.itemType == 1
                }.getOrNull(0).let {
                    if (it != null) {
                        mRvAddress.smoothScrollToPosition(mAddressAdapter.data.indexOf(it))
                    }
                }
            }

        }
    }

    // Wires the tab row so that checking a tab restyles all three tabs and loads that level's data
    // into the shared list.
    private fun initAddressTab() {
        val colorBlack = ContextCompat.getColor(context, R.color.black_21)
        val colorGrey = ContextCompat.getColor(context, R.color.gray_727374)

        // Every tab is first reset to grey, regular weight and hidden underline, and then only the
        // checked one is highlighted. A null button, as after clearCheck, leaves all three plain
        // and the list untouched.
        mClTab.setOnCheckedChangeListener { button, _ ->
            mRbProvince.setTextColor(colorGrey)
            mRbCity.setTextColor(colorGrey)
            mRbArea.setTextColor(colorGrey)

            mRbProvince.typeface = Typeface.DEFAULT
            mRbCity.typeface = Typeface.DEFAULT
            mRbArea.typeface = Typeface.DEFAULT

            mLineProvince.visibility = View.GONE
            mLineCity.visibility = View.GONE
            mLineArea.visibility = View.GONE

            when (button?.id) {
                R.id.mRbProvince -> {
                    mRbProvince.setTextColor(colorBlack)
                    mRbProvince.typeface = Typeface.DEFAULT_BOLD

                    mLineProvince.visibility = View.VISIBLE
                    mAddressAdapter.setNewData(DataProcessManager.geProvince())
                    // Index words are the distinct, sorted first characters. For example, B, A, B
                    // becomes A, B.
                    mSlideBar.setWords(DataProcessManager.geProvince().map { it.firstChar }.distinct().sorted())
                    KhLog.e("AddressPicker 省")
                }
                R.id.mRbCity -> {
                    mRbCity.setTextColor(colorBlack)
                    mRbCity.typeface = Typeface.DEFAULT_BOLD
                    // With no province chosen, the city tab is still highlighted but the list
                    // keeps its previous data.
                    mSelectProvince?.let {
                        val dataList = DataProcessManager.getCity(it)
                        mAddressAdapter.setNewData(dataList)
                        mSlideBar.setWords(
                            dataList.map { bean ->
                                bean.firstChar
                            }.distinct().sorted()
                        )
                    }

                    mLineCity.visibility = View.VISIBLE
                    KhLog.e("AddressPicker 市")
                }
                R.id.mRbArea -> {
                    mRbArea.setTextColor(colorBlack)
                    mRbArea.typeface = Typeface.DEFAULT_BOLD
                    // Likewise, the area list loads only when a city has been chosen.
                    mSelectCity?.let {
                        val dataList = DataProcessManager.getArea(it)
                        mAddressAdapter.setNewData(dataList)
                        mSlideBar.setWords(
                            dataList.map { bean ->
                                bean.firstChar
                            }.distinct().sorted()
                        )
                    }

                    mLineArea.visibility = View.VISIBLE
                    KhLog.e("AddressPicker 区")
                }
            }
        }

        // Starts on the province level. The deeper tabs stay hidden until a choice reveals them.
        mClTab.check(R.id.mRbProvince)
        mRbCity.visibility = View.GONE
        mRbArea.visibility = View.GONE
    }

    private fun initRvAddress() {
        mAddressAdapter = AddressAdapter()
        // The layout manager's smoothScrollToPosition is overridden so that index-bar jumps use
        // TopLinearSmoothScroller, which is what the index listener's scroll call ends up using.
        mRvAddress.layoutManager =
            object : LinearLayoutManager(context) {
                override fun smoothScrollToPosition(
                    view: RecyclerView,
                    state: RecyclerView.State?,
                    position: Int
                ) {
                    // 滚动时让目标项停在顶部
                    val linearSmoothScroller =
                        TopLinearSmoothScroller(context)
                    linearSmoothScroller.targetPosition = position
                    startSmoothScroll(linearSmoothScroller)
                }
            }
        mRvAddress.adapter = mAddressAdapter
        mAddressAdapter.bindToRecyclerView(mRvAddress)

        // Header rows (itemType 1) only group entries by first character, so clicks on them are
        // ignored.
        mAddressAdapter.setOnItemClickListener { _, _, position ->
            val item = mAddressAdapter.getItem(position)
            if (item != null) {
                if (item.itemType == 1) {
                    return@setOnItemClickListener
                }

                onAddressItemSelect(item)
            }

        }

        // Fills the list with provinces directly, alongside the tab listener's own load.
        mAddressAdapter.setNewData(DataProcessManager.geProvince())
    }

    // Dispatches on dataType: 18 is treated as province, 19 as city and 20 as area. Any other
    // value does nothing.
    private fun onAddressItemSelect(item: AddressItem) {
        when (item.dataType) {
            18 -> {
                mAddressAdapter.selectItem(item) //设置列表选中
                mRbProvince.text = item.content  //省级Tab栏选中
                mSelectProvince = item

                // A new province invalidates any earlier city and area.
                mSelectCity = null
                mSelectArea = null

                mRbArea.visibility = View.GONE

                /**
                 * 根据当前选中的省，判断是否有市级列表，没有市级列表则直接通知选择结果
                 */
                val cityList = DataProcessManager.getCity(item)
                // A province without cities is a complete answer. The listener gets the province
                // name with empty city and area strings.
                if (cityList.isEmpty()) {
                    mRbCity.visibility = View.GONE
                    notifyAddressSelected()
                    return
                }

                mRbCity.text = "请选择"
                mRbCity.visibility = View.VISIBLE
                // Checking the city tab makes the tab listener load this province's cities.
                mClTab.check(R.id.mRbCity)  //默认选中城市级
            }
            19 -> {
                mAddressAdapter.selectItem(item) //设置列表选中
                mRbCity.text = item.content      //市级Tab栏选中
                mSelectCity = item

                mSelectArea = null

                /**
                 * 根据当前选中的市，判断是否有区级列表，没有区级列表则直接通知选择结果
                 */
                val areaList = DataProcessManager.getArea(item)
                // A city without areas finishes the selection. The listener gets province and
                // city, with an empty area string.
                if (areaList.isEmpty()) {
                    mRbArea.visibility = View.GONE
                    notifyAddressSelected()
                    return
                }
                mRbArea.text = "请选择"
                mRbArea.visibility = View.VISIBLE
                mClTab.check(R.id.mRbArea)
            }
            20 -> {
                mAddressAdapter.selectItem(item) //设置列表选中
                mRbArea.text = item.content      //区级Tab栏选中
                mSelectArea = item

                // 直接通知选择结果
                notifyAddressSelected()
            }
        }
    }

    // Levels not chosen are sent as empty strings. For example, province P with no cities gives
    // onSelect(P, "", "").
    private fun notifyAddressSelected() {

        val provinceStr = mSelectProvince?.content ?: ""
        val cityStr = mSelectCity?.content ?: ""
        val areaStr = mSelectArea?.content ?: ""

        mOnAddressSelectListener?.onSelect(provinceStr, cityStr, areaStr)
    }

    /**
     * 用于从外部设置要展示的默认地址
     */
    fun setAddress(province: String, city: String, area: String) {

        // DataProcessManager.reset is called before any lookup, and all earlier selections and the
        // checked tab are cleared.
        DataProcessManager.reset()

        mSelectProvince = null
        mSelectCity = null
        mSelectArea = null

        mClTab.clearCheck()

        mRbCity.visibility = View.GONE
        mRbArea.visibility = View.GONE

        // A blank province shows the prompt text on the province tab and opens the province list.
        if (province.isNullOrBlank()) {
            mRbProvince.text = "请选择"
            mClTab.check(R.id.mRbProvince)
            return
        }

        val provinceList = DataProcessManager.geProvince()
        // Matching uses exact equality on content. City and area only match when the given string
        // is not blank, and each deeper lookup runs only if the level above matched. Matched items
        // get isSelect set to true.
        provinceList.firstOrNull {
            province == it.content
        }?.let {
            mSelectProvince = it
            it.isSelect = true

            DataProcessManager.getCity(it).firstOrNull { city_ ->
                city == city_.content && city.isNotBlank()
            }?.let { city_ ->
                mSelectCity = city_
                city_.isSelect = true

                DataProcessManager.getArea(city_).firstOrNull { area_ ->
                    area == area_.content && area.isNotBlank()
                }?.let { area_ ->
                    mSelectArea = area_
                    area_.isSelect = true
                }
            }
        }

        // If no province matched, the method stops here. No tab is checked and the province tab
        // text is left as it was.
        if (mSelectProvince == null) {
            return
        }

        mRbProvince.text = mSelectProvince?.content

        // Opens the deepest matched level. If only the province matched, the province tab is
        // checked and the city tab stays hidden. If a city matched, its tab is shown and checked.
        // If an area matched, all three tabs are shown and the area tab is checked, which loads
        // that city's areas.
        if (mSelectArea == null) {
            if (mSelectCity == null) {
                mClTab.check(R.id.mRbProvince)
            } else {
                mRbCity.visibility = View.VISIBLE
                mRbCity.text = mSelectCity?.content
                mClTab.check(R.id.mRbCity)
            }
        } else {
            mRbCity.visibility = View.VISIBLE
            mRbArea.visibility = View.VISIBLE

            mRbCity.text = mSelectCity?.content
            mRbArea.text = mSelectArea?.content

            mClTab.check(R.id.mRbArea)
        }
    }

    // Called with province, city and area names. A level that was never reached is passed as an
    // empty string.
    interface OnAddressSelectListener {
        fun onSelect(province: String, city: String, area: String)
    }
}
