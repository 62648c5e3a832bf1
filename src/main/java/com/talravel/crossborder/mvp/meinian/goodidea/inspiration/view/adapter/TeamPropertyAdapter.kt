/*
 * Binds a list of team properties to rows of a multi-type RecyclerView and writes each user edit
 * straight back into the bound item's values list. convert picks a binder by item type. Text,
 * number and link rows use an EditText with a TextWatcher. Tag rows keep a nested tag list plus an
 * add field. Member, date and choice rows show a summary label and open a dialog or wheel picker
 * when clicked. Every callback looks the item up again through data[helper.position] and then
 * usually calls notifyItemChanged, so the row redraws from the updated values; setActivity must
 * run before any row is clicked.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.adapter

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.widget.CloseEditText
import com.talravel.aidata.common.widget.FlowLayoutManager
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.impl.TeamPropertyContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.TeamPropertyBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.dialog.TeamMemberListChooseDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.dialog.TeamPropertyChooseDialog
import com.talravel.crossborder.mvp.worktab.view.adapter.InspirationTagAdapter
import com.talravel.crossborder.utils.AnimationUtil
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.InputFilterMinMax
import java.util.Calendar

/**
 * Rows are TeamPropertyBean items whose itemType selects the layout registered in init; callbacks
 * below change these beans in place rather than replacing them.
 */
class TeamPropertyAdapter(list: MutableList<TeamPropertyBean>?) :
    BaseMultiItemQuickAdapter<TeamPropertyBean, BaseViewHolder>(list) {
    /**
     * Set by setActivity and dereferenced with !! in every click handler, so a click before it is
     * set throws.
     */
    private var mActivity: Activity? = null
    /**
     * One watcher per propertyId, or per position string when the id is null, so rebinding the
     * same property does not stack another watcher on its EditText; entries are never removed
     * here.
     */
    private val mEtListenerList = HashMap<String, TextWatcher>()
    /**
     * Holds the latest picker built by initDateView; the custom layout's close and commit buttons
     * reach the picker through this field because the picker does not exist yet when that layout
     * callback is wired. Each date click replaces it.
     */
    var pvCustomTime: TimePickerView? = null

    init {
        // register a layout for every property type
        for (i in 1 until 10) {
            when (i) {
                TeamPropertyContract.TYPE_TEXT, TeamPropertyContract.TYPE_NUMBER_TEXT, TeamPropertyContract.TYPE_LINK_TEXT -> {
                    addItemType(i, R.layout.item_team_property_edit_text)
                }
                TeamPropertyContract.TYPE_TEXT_TAGS -> {
                    addItemType(i, R.layout.item_team_property_tags)
                }
                else -> {
                    addItemType(i, R.layout.item_team_property_text)
                }
            }
        }
    }

    fun setActivity(activity: Activity) {
        mActivity = activity
    }

    override fun convert(helper: BaseViewHolder, item: TeamPropertyBean) {
        // The three edit-text branches fetch the same views and call the same binder;
        // initEditTextView then switches on propertyType, not itemType, to choose filter, hint and
        // counter.
        when (item.itemType) {
            TeamPropertyContract.TYPE_TEXT -> {
                val et = helper.getView<EditText>(R.id.mEt)
                val tvTitle = helper.getView<TextView>(R.id.mTvEditTitle)
                val tvLimit = helper.getView<TextView>(R.id.mTvEditNumLimit)
                initEditTextView(helper, et, tvTitle, tvLimit, item)
            }
            TeamPropertyContract.TYPE_NUMBER_TEXT -> {
                val et = helper.getView<EditText>(R.id.mEt)
                val tvTitle = helper.getView<TextView>(R.id.mTvEditTitle)
                val tvLimit = helper.getView<TextView>(R.id.mTvEditNumLimit)
                initEditTextView(helper, et, tvTitle, tvLimit, item)
            }
            TeamPropertyContract.TYPE_LINK_TEXT -> {
                val et = helper.getView<EditText>(R.id.mEt)
                val tvTitle = helper.getView<TextView>(R.id.mTvEditTitle)
                val tvLimit = helper.getView<TextView>(R.id.mTvEditNumLimit)
                initEditTextView(helper, et, tvTitle, tvLimit, item)
            }
            // Tag rows pass the item's current values as the tag list along with the input field
            // and its add button.
            TeamPropertyContract.TYPE_TEXT_TAGS -> {
                val rv = helper.getView<RecyclerView>(R.id.mRvTagsList)
                val tvTitle = helper.getView<TextView>(R.id.mTvTagsTitle)
                val tagList = item.values
                val et = helper.getView<CloseEditText>(R.id.mEtTags)
                val tvAdd = helper.getView<TextView>(R.id.mTvAddTags)
                initTagsAdapter(helper, rv, tvTitle, tagList, et, tvAdd, item)
            }
            TeamPropertyContract.TYPE_MEMBER -> {
                val ll = helper.getView<ConstraintLayout>(R.id.mClProperty)
                val tvTitle = helper.getView<TextView>(R.id.mTvPropertyTitle)
                val tvValue = helper.getView<TextView>(R.id.mTvPropertyValue)
                val icon = helper.getView<IconFontTextView>(R.id.mIconDown)
                initMemberTypeView(helper, ll, tvTitle, tvValue, icon, item)
            }
            TeamPropertyContract.TYPE_DATE -> {
                val ll = helper.getView<ConstraintLayout>(R.id.mClProperty)
                val tvTitle = helper.getView<TextView>(R.id.mTvPropertyTitle)
                val tvValue = helper.getView<TextView>(R.id.mTvPropertyValue)
                val icon = helper.getView<IconFontTextView>(R.id.mIconDown)
                initDateView(helper, ll, tvTitle, tvValue, icon, item)
            }
            else -> {
                val ll = helper.getView<ConstraintLayout>(R.id.mClProperty)
                val tvTitle = helper.getView<TextView>(R.id.mTvPropertyTitle)
                val tvValue = helper.getView<TextView>(R.id.mTvPropertyValue)
                val icon = helper.getView<IconFontTextView>(R.id.mIconDown)
                initView(helper, ll, tvTitle, tvValue, icon, item)
            }
        }
    }

    /**
     * Sets input type, hint and counter for the property's type, attaches at most one watcher per
     * property, then fills the field from values[0]. Each watcher clears the values list and
     * stores the whole text as its only element, so an empty field leaves an empty list.
     */
    private fun initEditTextView(
        helper: BaseViewHolder,
        et: EditText,
        tvTitle: TextView,
        tvLimit: TextView,
        item: TeamPropertyBean
    ) {
        tvTitle.text = item.propertyName
        when (item.propertyType) {
            TeamPropertyContract.TYPE_NUMBER_TEXT -> {
                // The filter is built with bounds 0 and 1e7, and number rows show no character
                // counter.
                et.filters = arrayOf<InputFilter>(InputFilterMinMax(0f, 1e7f))
                tvLimit.visibility = View.GONE

                et.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                et.hint = "0"
                val listener = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Looks the bean up by the current adapter position instead of using the
                        // captured item, so the text is written into whatever item now sits at
                        // this row.
                        val valueList = data[helper.position].values ?: ArrayList()
                        valueList.clear()
                        if (!s.isNullOrEmpty()) {
                            valueList.add(0, s.toString())
                        }
                    }
                }

                // one watcher per property, the view may be bound more than once
                if (item.propertyId == null || !mEtListenerList.containsKey(item.propertyId)) {
                    et.addTextChangedListener(listener)
                    mEtListenerList[item.propertyId ?: helper.position.toString()] = listener
                }
            }
            TeamPropertyContract.TYPE_LINK_TEXT -> {
                et.inputType = InputType.TYPE_CLASS_TEXT
                et.hint = "请输入超链接"

                val listener = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        val valueList = data[helper.position].values ?: ArrayList()
                        valueList.clear()
                        if (!s.isNullOrEmpty()) {
                            valueList.add(0, s.toString())
                        }
                        // Counter shows current length over 200, for example 15 characters gives
                        // "15/200"; it only refreshes when the text changes, including the setText
                        // at the end of this method.
                        tvLimit.text = "${s?.length ?: 0}/200"
                    }
                }

                if (item.propertyId == null || !mEtListenerList.containsKey(item.propertyId)) {
                    et.addTextChangedListener(listener)
                    mEtListenerList[item.propertyId ?: helper.position.toString()] = listener
                }
                tvLimit.visibility = View.VISIBLE
            }
            else -> {
                et.inputType = InputType.TYPE_CLASS_TEXT
                et.hint = mContext.resources.getString(R.string.tips_property_edit_text)
                val listener = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        val valueList = data[helper.position].values ?: ArrayList()
                        valueList.clear()
                        if (!s.isNullOrEmpty()) {
                            valueList.add(0, s.toString())
                        }
                        // Same counter as the link row but over 20, so 7 characters show "7/20".
                        tvLimit.text = "${s?.length ?: 0}/20"
                    }
                }

                if (item.propertyId == null || !mEtListenerList.containsKey(item.propertyId)) {
                    et.addTextChangedListener(listener)
                    mEtListenerList[item.propertyId ?: helper.position.toString()] = listener
                }
                tvLimit.visibility = View.VISIBLE
            }
        }
        // Runs after the watcher is attached, so when a watcher is on this field this setText also
        // fires afterTextChanged, which rewrites values with the same first element and refreshes
        // the counter.
        et.setText(
            if (item.values?.isNotEmpty() == true)
                item.values?.get(0)
            else ""
        )
    }

    /**
     * Shows the names of the selected member ids and opens a member picker when the row is
     * clicked; single or multi selection comes from memberStruct.isMulti.
     */
    private fun initMemberTypeView(
        helper: BaseViewHolder,
        ll: ConstraintLayout,
        tvTitle: TextView,
        tvValue: TextView,
        icon: View,
        item: TeamPropertyBean
    ) {
        val memberTypeList = item.memberListStruct
        ll.setOnClickListener {
            AnimationUtil.animateExpand(icon)
            var dialog: TeamMemberListChooseDialog? = null
            // Declared as null first so the result lambda can dismiss this same dialog once a
            // choice comes back.
            dialog = TeamMemberListChooseDialog(
                mActivity!!, item.memberStruct?.isMulti == true, item.propertyName ?: "",
                { list ->
                    // keep only ids that still belong to a known member
                    val newList = ArrayList<String>()
                    // Drops duplicates and ids not found in memberListStruct, for example chosen
                    // ids [a, a, z] where z has no member give [a].
                    list.forEach { id ->
                        if (!newList.contains(id)) {
                            val member = memberTypeList?.filter { it.id == id } ?: emptyList()
                            if (member.isNotEmpty()) {
                                newList.add(id)
                            }
                        }
                    }
                    // Replacing values and then notifying the position rebinds the row, which
                    // rebuilds the summary text from the new ids.
                    data[helper.position].values = newList
                    dialog?.dismiss()
                    notifyItemChanged(helper.position)
                })
            dialog?.setOnDismissListener { AnimationUtil.animateCollapse(icon) }
            dialog?.setData(item.values, item.memberListStruct)
            dialog?.show()
        }
        tvTitle.text = item.propertyName
        val isMulti = item.memberStruct?.isMulti == true
        // Multi-select names are joined with ",", single-select with "/".
        val separator = if (isMulti) "," else "/"
        var tvValueStr = ""
        item.values?.forEach {
            // An id with no matching member adds empty text, and the separator is only prefixed
            // once something has been written: ids [a, b] named A and B in multi mode give "A,B",
            // while [x, b] with x unknown give "B".
            var textStr = (memberTypeList?.firstOrNull { member -> member.id == it })?.name ?: ""
            if (tvValueStr != "")
                textStr = separator.plus(textStr)
            tvValueStr += textStr
        }
        setTextValue(tvValueStr, tvValue)
    }

    /**
     * Shows the stored date text and, on click, opens a bottom wheel picker whose visible columns
     * follow dateStruct.viewType; the picked date is written back as the row's single value.
     */
    private fun initDateView(
        helper: BaseViewHolder,
        ll: ConstraintLayout,
        tvTitle: TextView,
        tvValue: TextView,
        icon: View,
        item: TeamPropertyBean
    ) {
        ll.setOnClickListener {
            AnimationUtil.animateExpand(icon)

            val selectedDate = Calendar.getInstance()
            val date = item.values?.getOrNull(0) ?: ""
            // Stored text is split on '-' into year, month and day parts. Calendar months are zero
            // based, so month part 5 becomes 4, and a part the view type leaves out defaults to 1.
            // If a needed part is missing it stays -1 and the picker keeps the current time.
            if (date.isNotEmpty()) {
                val list = date.split("-")
                val y = list.getOrNull(0)?.toInt() ?: -1
                val m = list.getOrNull(1)?.toInt() ?: -1
                val d = list.getOrNull(2)?.toInt() ?: -1
                when (item.dateStruct?.viewType) {
                    1 -> {
                        if (y != -1) selectedDate.set(y, 0, 1)
                    }
                    2 -> {
                        if (y != -1 && m != -1) selectedDate.set(y, m - 1, 1)
                    }
                    else -> {
                        if (y != -1 && m != -1 && d != -1) selectedDate.set(y, m - 1, d)
                    }
                }
            }

            // Picker range runs from January 1 of year 0 to January 1 of year 10000.
            val startDate = Calendar.getInstance()
            startDate.set(0, 0, 1)
            val endDate = Calendar.getInstance()
            endDate.set(10000, 0, 1)

            // show year, month and day wheels depending on the view type
            val types = BooleanArray(6)
            // Only the first three slots can be true: viewType 1 gives year only, 2 gives year and
            // month, 3 gives year, month and day. A null viewType counts as 1, and the last three
            // slots always stay off.
            for (index in 0..5) {
                types[index] = if (index <= 2) {
                    index <= (item.dateStruct?.viewType ?: 1) - 1
                } else false
            }

            // Replaces values with one string formatted to the view type, "yyyy", "yyyy-MM" or
            // DateUtils.YMD_BREAK, which is the '-' separated shape the parse above reads back on
            // the next open.
            val timeSelectListener = OnTimeSelectListener { date, v ->
                val values = data[helper.position]
                values.values = ArrayList()
                values.values?.add(
                    DateUtils.parseDate(
                        date.time,
                        if (item.dateStruct?.viewType == 1)
                            "yyyy"
                        else if (item.dateStruct?.viewType == 2)
                            "yyyy-MM"
                        else DateUtils.YMD_BREAK
                    )
                )
                notifyItemChanged(helper.position)
            }
            // Built on every click; the custom layout replaces the library's default buttons, and
            // labels are set only for the year, month and day columns.
            val pvTime = TimePickerBuilder(mActivity!!, timeSelectListener)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(
                    R.layout.dialog_property_wheel_date_choose,
                    CustomListener { v ->
                        val close: TextView = v.findViewById<TextView>(R.id.mTvClose)
                        // Close only dismisses, so the select listener is not called and values
                        // stay unchanged.
                        close.setOnClickListener { pvCustomTime?.dismiss() }
                        val commit: TextView = v.findViewById<TextView>(R.id.mTvCommit)
                        commit.setOnClickListener {
                            // returnData comes before dismiss so the select listener receives the
                            // wheel's date before the picker closes.
                            pvCustomTime?.returnData()
                            pvCustomTime?.dismiss()
                        }
                        v.findViewById<TextView>(R.id.mTvTitle).text = item.propertyName ?: ""
                    })
                .setBgColor(mContext.resources.getColor(R.color.black_00_00))
                .setType(types)
                .isCenterLabel(false)
                .setTextColorCenter(mContext.resources.getColor(R.color.white))
                .setTextColorOut(mContext.resources.getColor(R.color.black))
                .setContentTextSize(18)
                .setLineSpacingMultiplier(3.2f)
                .setDividerColor(mContext.resources.getColor(R.color.black_00_00))
                .setItemVisibleCount(7)
                .setLabel("年", "月", "日", "", "", "")
                .build()
            // Assigned right after build, so the close and commit buttons wired above find the
            // picker by the time they can be clicked.
            pvCustomTime = pvTime

            // When the picker exposes a dialog, its content is stretched to full width at the
            // bottom, and its window is anchored to the bottom with the bottom_dialog_animation
            // style and a y offset of -20.
            val date2 = pvTime.dialog
            if (date2 != null) {
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
                )
                params.leftMargin = 0
                params.rightMargin = 0
                pvCustomTime?.dialogContainerLayout?.layoutParams = params
                val dialogWindow: Window? = date2.window
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.bottom_dialog_animation)
                    dialogWindow.setGravity(Gravity.BOTTOM)
                    val lp: WindowManager.LayoutParams = dialogWindow.attributes
                    lp.x = 0
                    lp.y = -20
                    dialogWindow.attributes = lp
                }

            }

            // Collapsing the arrow on dismiss pairs with the expand done at the start of the
            // click.
            pvTime.setOnDismissListener { AnimationUtil.animateCollapse(icon) }
            pvTime.show()
        }
        tvTitle.text = item.propertyName
        // The label shows the stored text unchanged, or the unlimited placeholder when there is no
        // value.
        val dateStr = item.values?.getOrNull(0) ?: ""
        setTextValue(dateStr, tvValue)
    }

    /**
     * Handles choice rows: clicking opens a choice dialog filled with options for the property
     * type, and the returned list replaces values directly without filtering.
     */
    private fun initView(
        helper: BaseViewHolder,
        ll: ConstraintLayout,
        tvTitle: TextView,
        tvValue: TextView,
        icon: View,
        item: TeamPropertyBean
    ) {
        ll.setOnClickListener {
            AnimationUtil.animateExpand(icon)
            var dialog: TeamPropertyChooseDialog? = null
            // Multi selection is enabled when memberStruct says so or when the property type is
            // multi choice.
            dialog = TeamPropertyChooseDialog(
                mActivity!!,
                item.memberStruct?.isMulti == true || item.propertyType == TeamPropertyContract.TYPE_MUTIL_CHOOSE,
                item.propertyName ?: "",
                { list ->
                    data[helper.position].values = list
                    dialog?.dismiss()
                    notifyItemChanged(helper.position)
                })
            dialog?.setOnDismissListener { AnimationUtil.animateCollapse(icon) }
            val propertyList = ArrayList<TeamPropertyBean.ChildItem>()
            when (item.propertyType) {
                TeamPropertyContract.TYPE_MUTIL_CHOOSE -> {
                    item.multiStruct?.rootItems?.let { propertyList.addAll(it) }
                    dialog?.setData(item.values, propertyList)
                }
                TeamPropertyContract.TYPE_SINGLE_CHOOSE -> {
                    item.singleStruct?.rootItems?.let { propertyList.addAll(it) }
                    dialog?.setData(item.values, propertyList)
                }
                // Boolean options are built here as two ChildItems whose text and value are equal:
                // showValue 1 gives the 是/否 pair, and any other value gives the 有/无 pair.
                TeamPropertyContract.TYPE_BOOLEAN -> {
                    val trueText = if (item.booleanStruct?.showValue == 1) "是" else "有"
                    val trueValue = if (item.booleanStruct?.showValue == 1) "是" else "有"
                    propertyList.add(TeamPropertyBean.ChildItem(null, trueText, trueValue))

                    val falseText = if (item.booleanStruct?.showValue == 1) "否" else "无"
                    val falseValue = if (item.booleanStruct?.showValue == 1) "否" else "无"
                    propertyList.add(TeamPropertyBean.ChildItem(null, falseText, falseValue))

                    val valueList = ArrayList<String>()
                    item.values?.getOrNull(0)?.let { valueList.add(it) }
                    dialog?.setData(item.values, propertyList)
                }
            }
            // Shown through the activity's fragment manager, so mActivity must be a
            // FragmentActivity; the property name is used as the tag.
            dialog?.show((mActivity!! as FragmentActivity).supportFragmentManager, item.propertyName)
        }
        tvTitle.text = item.propertyName
        // Multi choice values are joined with ",", all others with "/".
        val separator = when (item.propertyType) {
            TeamPropertyContract.TYPE_MUTIL_CHOOSE -> {
                ","
            }
            else -> {
                "/"
            }
        }
        var tvValueStr = ""
        item.values?.forEach {
            var textStr = it
            if (tvValueStr != "")
                textStr = separator.plus(textStr)
            tvValueStr += textStr
        }
        // Any "^" inside stored values is shown as "/", so "a^b" is displayed as "a/b".
        tvValueStr = tvValueStr.replace("^", "/")
        setTextValue(tvValueStr, tvValue)
    }

    /**
     * Empty text shows the unlimited placeholder in gray; otherwise the text itself is shown in
     * the darker color.
     */
    private fun setTextValue(selectedText: String, tv: TextView) {
        if (selectedText.isEmpty()) {
            tv.text = mContext.resources.getString(R.string.unlimited)
            tv.setTextColor(mContext.resources.getColor(R.color.gray_727374))
        } else {
            tv.text = selectedText
            tv.setTextColor(mContext.resources.getColor(R.color.black_21))
        }
    }

    /**
     * Shows the item's tags in a flow layout, removes a tag when the tag adapter's callback fires,
     * and appends the input text as a new tag when the add button is clicked.
     */
    private fun initTagsAdapter(
        helper: BaseViewHolder,
        rv: RecyclerView,
        tvTitle: TextView,
        tagList: ArrayList<String>?,
        editView: EditText,
        addView: View,
        item: TeamPropertyBean
    ) {
        tvTitle.text = item.propertyName
        // Adapter, layout manager and input listeners are created only the first time this
        // RecyclerView is bound; a reused row keeps them, and later binds only swap in the new tag
        // list.
        if (rv.adapter == null) {
            var tagAdapter: InspirationTagAdapter? = null
            // Removal changes the item's values list in place, and the list view is hidden once no
            // tags remain.
            tagAdapter = InspirationTagAdapter {
                val values = data[helper.position].values ?: ArrayList()
                if (values.contains(it)) {
                    values.remove(it)
                }
                if (values.isNullOrEmpty()) {
                    rv.visibility = View.GONE
                }
                tagAdapter?.setNewData(values)
            }
            rv.layoutManager = FlowLayoutManager(mContext, false)
            rv.adapter = tagAdapter
            // swallow the enter key
            editView.setOnEditorActionListener { _, _, event ->
                return@setOnEditorActionListener event?.keyCode == KeyEvent.KEYCODE_ENTER
            }
            // The add button is visible only while the field has text; INVISIBLE keeps its space
            // so the layout does not shift.
            editView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    addView.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                }
            })
            tagAdapter?.setNewData(tagList)
            // Hidden only when the list is present and empty; a null list leaves it visible.
            rv.visibility =
                if (tagList?.size == 0) View.GONE else View.VISIBLE
        } else {
            (rv.adapter as InspirationTagAdapter).setNewData(tagList)
        }
        // Set again on every bind. Empty input is ignored, repeated text is appended again because
        // add does not check for it, and the field is cleared after each add.
        addView.setOnClickListener {
            val text = editView.text.toString()
            if (text.isEmpty()) return@setOnClickListener
            val values = data[helper.position].values ?: ArrayList()
            values.add(text)
            (rv.adapter as InspirationTagAdapter).setNewData(values)
            rv.visibility = View.VISIBLE
            editView.setText("")
        }
    }
}
