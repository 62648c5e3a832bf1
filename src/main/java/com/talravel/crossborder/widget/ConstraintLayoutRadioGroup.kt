/*
 * Makes the RadioButtons that are direct children act as one group. onViewAdded hooks each button
 * as it arrives; when one becomes checked, onChecked unchecks every other checked button and
 * reports the new one. check goes through the same path by checking a button, and clearCheck
 * unchecks all of them and then reports null with View.NO_ID.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * ConstraintLayout whose RadioButton children behave as one radio group: checking one unchecks
 * the others, and the listener gets the checked button (null after [clearCheck]).
 */
class ConstraintLayoutRadioGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(button: RadioButton?, checkedId: Int)
    }

    private var mOnCheckedChangeListener: OnCheckedChangeListener? = null

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        mOnCheckedChangeListener = listener
    }

    override fun onViewAdded(view: View?) {
        super.onViewAdded(view)
        (view as? RadioButton)?.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) onChecked(button as RadioButton)
        }
    }

    private fun radioButtons() = (0 until childCount).mapNotNull { getChildAt(it) as? RadioButton }

    private fun onChecked(button: RadioButton) {
        // Unchecking the others fires their listeners with isChecked false, which the handler
        // ignores, so the calls do not loop back.
        radioButtons().filter { it !== button && it.isChecked }.forEach { it.isChecked = false }
        mOnCheckedChangeListener?.onCheckedChanged(button, button.id)
    }

    fun check(id: Int) {
        // An unknown id changes nothing; a button that is already checked fires no change event,
        // so the listener is not called again.
        radioButtons().firstOrNull { it.id == id }?.isChecked = true
    }

    fun clearCheck() {
        radioButtons().forEach { it.isChecked = false }
        // The listener is called even when no button was checked before.
        mOnCheckedChangeListener?.onCheckedChanged(null, View.NO_ID)
    }
}
