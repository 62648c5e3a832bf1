/*
 * Notifies a registered callback when the paste action is chosen from the text context menu. The
 * notification fires before the normal paste runs, so at that moment the field does not yet
 * contain the pasted text.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import com.talravel.aidata.common.widget.CloseEditText

class PasteEventEditText : CloseEditText {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var mOnPasteCallback: OnPasteCallback? = null

    interface OnPasteCallback {
        fun onPaste()
    }

    fun setOnPasteCallback(onPasteCallback: OnPasteCallback) {
        this.mOnPasteCallback = onPasteCallback
    }


    /**
     * One callback at most; setOnPasteCallback replaces it. The result of super is returned
     * unchanged.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste)
            mOnPasteCallback?.onPaste()
        return super.onTextContextMenuItem(id)
    }
}
