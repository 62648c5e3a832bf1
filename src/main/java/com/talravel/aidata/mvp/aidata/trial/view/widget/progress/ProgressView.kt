/*
 * Declares a RecyclerView laid out horizontally, together with the step model it lists. The nested
 * adapter puts only each step's name into the platform's one-line item layout; the step state is
 * not bound there.
 */
package com.talravel.aidata.mvp.aidata.trial.view.widget.progress

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Horizontal list of the steps of a process, each with its state; item decorations draw the
 * connectors and state icons.
 */
class ProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    enum class StepResult { SUCCESS, RUNNING, FAILED, PENDING }

    /**
     * stepState is mutable, so a step's state can change in place; being a data class, equality
     * and hash include that state.
     */
    data class Step(val name: String, var stepState: StepResult = StepResult.PENDING)

    class ProgressAdapter : BaseQuickAdapter<Step, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(helper: BaseViewHolder, item: Step) {
            helper.setText(android.R.id.text1, item.name)
        }
    }

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }
}
