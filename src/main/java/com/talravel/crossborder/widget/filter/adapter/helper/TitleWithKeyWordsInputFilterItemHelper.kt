/*
 * Binds a keyword entry row. It has an input field for comma-separated keywords, a cancel/confirm
 * group shown only while the input is non-blank, and a three-column grid of keywords already
 * added. Confirm appends the parsed keywords to the entity, rebuilds the grid and count badge,
 * clears the input, and hides the keyboard. It then notifies through onAfterChildItemClick. The
 * entity holds the state: keyWordsItemList, selectChildItemNum, and tempInput, which keeps
 * unconfirmed text across rebinds.
 */
package com.talravel.crossborder.widget.filter.adapter.helper

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.utils.TextWatcherAdapter
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.filter.adapter.FilterAdapter
import com.talravel.crossborder.widget.filter.adapter.KeyWordsFilterAdapter
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.KeyWordsInputFilterEntity
import com.talravel.crossborder.widget.filter.support.OnItemClickCallback
import kotlinx.android.synthetic.main.filter_item_keywords_input.view.*

class TitleWithKeyWordsInputFilterItemHelper(
    context: Context,
    type: FilterLayoutType) :
    BaseFilterItemHelper(context, type) {
    override fun getItemLayoutId(): Int {
        return R.layout.filter_item_keywords_input
    }

    // This limit is checked against the whole field's text length, not against each keyword.
    private val MAX_INPUT_LENGTH = 30

    override fun convert(
        hostAdapter: FilterAdapter,
        helper: BaseViewHolder,
        item: FilterEntity<*>
    ) {
        // Entities of any other type are left unbound.
        val realItem = (item as? KeyWordsInputFilterEntity) ?: return
        setSelectTitleStatus(helper, item)
        // 处理输入框item
        convertInputView(hostAdapter, helper, realItem)
        // 绑定关键词列表
        bindKeyWordList(helper, realItem)
        helper.itemView.tvCancel.setOnClickListener {
            clearInputAndFocus(helper)
        }
        helper.itemView.tvConfirm.setOnClickListener {
            realItem.appendKeyWords(generateKeywords(helper.itemView.etInput.text.toString()))
            refreshKeyWordList(helper, realItem)
            clearInputAndFocus(helper)
            onAfterChildItemClick(it, item)
        }

    }

    // Setting the text to "" triggers afterTextChanged, which resets tempInput to "" and hides the
    // confirm/cancel group.
    private fun clearInputAndFocus(helper: BaseViewHolder) {
        helper.itemView.etInput.setText("")
        helper.itemView.etInput.clearFocus()
        AppUtils.hideInputMethod(context, helper.itemView.etInput)
    }

    private fun refreshKeyWordList(helper: BaseViewHolder, realItem: KeyWordsInputFilterEntity) {
        bindKeyWordList(helper, realItem)
        refreshSelectItemNum(helper, realItem)
    }


    private fun bindKeyWordList(
        helper: BaseViewHolder,
        item: KeyWordsInputFilterEntity
    ) {
        val rvKeyWordList = helper.itemView.rvKeyWordList
        val keyWordsItemList = item.keyWordsItemList
        // The grid is hidden first, so an empty list stays hidden even when an earlier bind of
        // this recycled view showed it.
        rvKeyWordList.changeVisibleState(false)
        if (keyWordsItemList.isEmpty()) {
            return
        }
        rvKeyWordList.changeVisibleState(true)
        // The adapter already attached to a recycled view is reused, while the layout manager is
        // replaced on each bind.
        val keyWordsAdapter = (rvKeyWordList.adapter as? KeyWordsFilterAdapter) ?: KeyWordsFilterAdapter()
        rvKeyWordList.layoutManager = GridLayoutManager(context, 3)
        rvKeyWordList.adapter = keyWordsAdapter
        keyWordsAdapter.setNewData(item.keyWordsItemList)
        // The callback is reassigned on each bind, so it acts on the entity and holder of the
        // current bind.
        keyWordsAdapter.mOnItemClickCallback = object : OnItemClickCallback {
            override fun onSelect(view: View?, child: FilterChildItem<*>): Boolean {
                return onChildItemClick(view, item, child.itemName)
            }
            override fun onAfterSelect(view: View?) {
                onAfterChildItemClick(view, item)
                setSelectTitleStatus(helper, item)
            }
        }
        keyWordsAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.itvClose -> {
                    // A stale position with no item is ignored.
                    val removeData = keyWordsAdapter.getItem(position) ?: return@setOnItemChildClickListener
                    keyWordsAdapter.remove(position)
                    // The keyword is removed from both the adapter and the entity, so the grid and
                    // the entity stay in step before the title and badge refresh.
                    item.removeKeyWord(removeData)
                    onAfterChildItemClick(view, item)
                    setSelectTitleStatus(helper, item)
                }
            }
        }
    }

    private fun convertInputView(
        hostAdapter: FilterAdapter,
        helper: BaseViewHolder,
        item: KeyWordsInputFilterEntity
    ) {
        // 输入提示语
        helper.itemView.etInput.hint = item.uiOption.inputKeywordTip
        // 避免复合使用时的冲突,先手动移除
        (helper.itemView.etInput.getTag(R.id.etInput) as? TextWatcher)?.let {
            // The watcher from a previous bind is kept under the R.id.etInput tag. Removing it
            // keeps a recycled field from feeding old entities or stacking watchers.
            helper.itemView.etInput.removeTextChangedListener(it)
        }
        val textWatcher = object : TextWatcherAdapter() {
            // Deleting text inside onTextChanged fires this watcher again, and the flag makes that
            // nested call return at once.
            var isEditing = false
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if (isEditing) {
                    return
                }
                // For example, pasting 5 characters into a field holding 28 gives length 33 > 30.
                // The delete then removes only the 5 inserted characters.
                if ((s?.length ?: 0) > MAX_INPUT_LENGTH) {
                    isEditing = true
                    (s as? Editable)?.delete(start, start + count)
                    ToastUtils.showTopToast("单个关键词最多${MAX_INPUT_LENGTH}个字")
                    isEditing = false
                    return
                }
                // For example, with selectChildItemNum 4, typing to reach "a,b,c" gives 3 + 4 = 7
                // > 6, so the last edit is undone.
                if (generateKeywords((s ?: "").toString()).size + item.selectChildItemNum > 6) {
                    isEditing = true
                    (s as? Editable)?.delete(start, start + count)
                    isEditing = false
                    ToastUtils.showTopToast("关键词最多输入6个")
                    return
                }
            }
            override fun afterTextChanged(s: Editable?) {
                item.tempInput = s.toString()
                // This also runs when the field is restored from tempInput, so rebinding with
                // saved text shows the buttons again.
                showEditModeView(helper, !s.isNullOrBlank())
            }
        }
        helper.itemView.etInput.addTextChangedListener(textWatcher)
        // The tag lets the next bind find and remove this watcher.
        helper.itemView.etInput.setTag(R.id.etInput, textWatcher)
        // 自定义输入框内容展示临时内容
        helper.itemView.etInput.setText(item.tempInput)

    }

    /**
     * 生成关键词
     */
    private fun generateKeywords(s: String): List<String> {
        // Splits on both the ASCII and full-width commas and drops blank parts. For example,
        // "a,b，, c" gives ["a", "b", " c"], and the parts are not trimmed.
        return s.split(",", "，").filterNot {it.isBlank() }
    }

    private fun showEditModeView(
        helper: BaseViewHolder,
        isShow: Boolean
    ) {
        helper.itemView.funGroup.changeVisibleState(isShow)
    }

    // Called on bind and after keyword changes. It keeps mTvValue hidden and refreshes the title
    // and count badge.
    fun setSelectTitleStatus(helper: BaseViewHolder, item: FilterEntity<*>) {
        helper.itemView.mTvValue.changeVisibleState(false)
        helper.itemView.mTvTitle.text = item.groupName
        refreshSelectItemNum(helper, item)
    }
    private fun refreshSelectItemNum(
        helper: BaseViewHolder,
        item: FilterEntity<*>
    ) {
        // The badge is hidden when the count is 0, but its text is still updated.
        val shouldSelectedNum = item.selectChildItemNum > 0
        helper.itemView.mTvMutiChooseNum.changeVisibleState(shouldSelectedNum)
        helper.itemView.mTvMutiChooseNum.text = "${item.selectChildItemNum}"
    }
}
