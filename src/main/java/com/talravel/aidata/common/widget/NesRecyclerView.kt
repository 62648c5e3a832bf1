/*
 * A RecyclerView subclass with no behaviour of its own; the one- and two-argument constructors
 * chain to the three-argument one, which calls RecyclerView's constructor.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class NesRecyclerView: RecyclerView {

    constructor(context: Context): this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?): this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int): super(context, attributeSet, 0)
}
