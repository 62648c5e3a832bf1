/*
 * Formats an EditText as phone digits grouped 3-4-4 with splitChar between groups. Non-digit
 * insertions are stripped, a trailing separator is removed on delete, and the grouping is rebuilt
 * whenever index 3 or 8 lacks the separator. The watcher detaches itself around its own edits, and
 * processPhone strips everything but digits.
 */
package com.talravel.crossborder.mvp.login.view.support

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText

class PhoneWatcher(private val mHostEditText: EditText, private val splitChar: String = " ") : TextWatcher {
    val TAG = "PhoneWatcher"
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Without removal, setText and delete below would re-enter onTextChanged recursively.
        mHostEditText.removeTextChangedListener(this)//移除监听
        // A count of 0 means a deletion. If the remaining text has length 4 or 9 and ends with the
        // separator, for example "138 ", that separator is removed too.
        if (count == 0) {//删除字符逻辑
            if ((s.length == 4 || s.length == 9)) {
                val index = s.length - 1
                val end = s.length
                if ((s.subSequence(index, end).toString() == splitChar)) {
                    deleteText(index, end)
                }
            }
        } else if (count > 0) {
            // The whole inserted slice is removed if any character in it is not a digit, even when
            // the rest are digits.
            if (!TextUtils.isDigitsOnly(s.subSequence(start, start + count).toString())) {
                //过滤所有非数字
                setNewText(s.replaceRange(start, start + count, ""))
            }
        }
        val phone = mHostEditText.text.toString()

        // For example, "1381" has '1' at index 3, so it is rebuilt: the separator is added once
        // the builder reaches length 3, giving "138 1".
        if ((phone.length >= 4 && phone[3].toString() != splitChar) || (phone.length >= 9 && phone[8].toString() != splitChar)) {
            val originPhone = processPhone(phone)
            val sb = StringBuilder()
            originPhone.forEach { c ->
                if (sb.length == 3 || sb.length == 8) {
                    sb.append(splitChar)
                }
                sb.append(c)
            }

            setNewText(sb)
        }
        mHostEditText.addTextChangedListener(this)//重新监听
    }

    override fun afterTextChanged(s: Editable?) {

    }

    private fun setNewText(text: CharSequence) {
        //设置新文本
        mHostEditText.setText(text)
        // The cursor jumps to the end even when the edit was in the middle of the text.
        mHostEditText.setSelection(mHostEditText.text.length)//光标移到末尾
    }

    private fun deleteText(start: Int, end: Int) {//删除字符
        mHostEditText.editableText.delete(start, end)
    }

    companion object {
        fun processPhone(phoneWithSpace: String): String {
            return StringBuilder().apply {
                phoneWithSpace.forEach { c -> if (c.isDigit()) append(c) }
            }.toString()
        }
    }
}
