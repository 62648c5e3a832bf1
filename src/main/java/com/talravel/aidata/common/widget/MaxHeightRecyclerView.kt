/*
 * A RecyclerView whose measured height is capped. A maximum height, read from the maxHeight XML
 * attribute or set in code, replaces the parent's height spec with an AT_MOST spec while
 * measuring. Every constructor chains to the three-argument one, which reads the attribute. A
 * value of zero or less leaves the parent's spec untouched.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.R

class MaxHeightRecyclerView : RecyclerView {
    private var mMaxHeight: Float = 0f

    /**
     * 通过代码创建控件的时候，使用这个构造方法
     */
    constructor (context: Context) : this(context, null) {

    }

    /**
     * 在布局文件中使用该控件，会调用这个两个参数的构造方法
     */
    constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

    }

    /**
     * 在布局文件的style中给控件设置样式，使用的是这个三个参数的构造方法
     */
    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    /**
     * The value is in pixels, the same unit as the dimension read from XML; zero or less turns the
     * cap off.
     */
    fun setMaxHeight(maxHeight: Float) {
        this.mMaxHeight = maxHeight
        invalidate()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
            // getDimension converts the XML dimension to pixels, so 200dp at density 2 gives 400f;
            // a missing attribute gives 0f, meaning no cap.
            mMaxHeight = array.getDimension(R.styleable.MaxHeightRecyclerView_maxHeight, 0f)
            array.recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(
            widthSpec,
            if (mMaxHeight > 0) {
                // Example: mMaxHeight 400.7f becomes an AT_MOST spec of 400. This replaces even an
                // EXACTLY spec from the parent, so the list may be shorter but never taller than
                // 400px.
                MeasureSpec.makeMeasureSpec(mMaxHeight.toInt(), MeasureSpec.AT_MOST)
            } else {
                heightSpec
            }
        )
    }
}
