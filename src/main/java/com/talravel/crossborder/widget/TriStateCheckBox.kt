/*
 * A check box with three visual states that picks its button drawable from the current State;
 * clicks cycle the state, and any assignment to state repaints the icon through the setter.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.popup_manager.industry.model.State

class TriStateCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatCheckBox(context, attrs) {
    /**
     * Assigning this from code swaps the drawable at once through updateButtonDrawable.
     */
    var state: State = State.UNCHECKED
        set(value) {
            field = value
            updateButtonDrawable()
        }


    private fun toggleState() {
        // PARTIALLY_CHECKED is only reached by assignment; a click moves it to CHECKED, and
        // CHECKED goes back to UNCHECKED.
        state = when (state) {
            State.UNCHECKED -> State.CHECKED
            State.PARTIALLY_CHECKED -> State.CHECKED
            State.CHECKED -> State.UNCHECKED
        }
        updateButtonDrawable()
    }

    private fun updateButtonDrawable() {
        when (state) {
            State.UNCHECKED -> setButtonDrawable(R.drawable.ic_category_unselect)
            State.PARTIALLY_CHECKED -> setButtonDrawable(R.drawable.ic_category_part_select)
            State.CHECKED -> setButtonDrawable(R.drawable.ic_category_check)
        }
    }

    init {
        setOnClickListener {
            toggleState()
        }
        updateButtonDrawable()
    }
}
