/*
 * A navigation bar container that hosts one navigation's view and forwards title and right-text
 * changes to it. When inflated from XML, the constructor reads TitleBar attributes into a
 * DefaultNavigation.Builder, builds it and installs the result through setNavigation. The other
 * constructor installs a navigation the caller has already built. Every INavigation setter
 * delegates to mNavigation, so one of the two constructors must have run first. onMeasure uses
 * titleBarHeight to give the bar a fixed height under wrap_content.
 */
package com.brisafen.titlebar.support.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.brisafen.titlebar.R
import com.brisafen.titlebar.support.DensityUtils
import com.brisafen.titlebar.support.viewHolder.TitleBarViewHolder

/**
 * 用于导航
 */
open class TitleBar : FrameLayout, INavigation {
    /**
     * Set only by setNavigation, which both constructors call, so the delegating setters can rely
     * on it.
     */
    protected lateinit var mNavigation: AbsNavigation<*>

    /**
     * The only field read after construction, by onMeasure; it stays at 44dp when no attribute
     * overrides it or the navigation constructor is used.
     */
    protected var titleBarHeight = DensityUtils.dip2px(context, 44f)
    protected var enableLeftBack = true
    protected var title = ""
    protected var titleTextSize = 16f
    protected var titleTextColor = Color.parseColor("#FF212121")
    protected var rightText = ""
    protected var rightTextSize = 16f
    protected var rightTextColor = Color.parseColor("#FF212121")
    protected var enableRightIcon = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val builder = DefaultNavigation.Builder(context, this)

        // Without attributes the builder keeps its own defaults; these fields are not passed to
        // it.
        if (attrs != null) {
            val typedArray: TypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBar)
            // getDimension returns pixels, and the 44dp default is converted to pixels to match;
            // the fraction is dropped by toInt.
            titleBarHeight = typedArray.getDimension(R.styleable.TitleBar_titleBarHeight, DensityUtils.dip2px(context, 44f).toFloat()).toInt()
            enableLeftBack = typedArray.getBoolean(R.styleable.TitleBar_enableLeftBack, true)
            builder.showLeftBack(enableLeftBack)
            enableRightIcon = typedArray.getBoolean(R.styleable.TitleBar_enableRightIcon, false)
            builder.showRightIcon(enableRightIcon)
            title = typedArray.getString(R.styleable.TitleBar_title) ?: ""
            // getDimension gives pixels, which are passed through DensityUtils.px2sp before
            // reaching the builder; if the attribute is absent, 16f is used as is.
            if (typedArray.hasValue(R.styleable.TitleBar_titleTextSize)) {
                titleTextSize = typedArray.getDimension(R.styleable.TitleBar_titleTextSize, 16f)
                titleTextSize = DensityUtils.px2sp(context, titleTextSize)
            }
            titleTextColor = typedArray.getColor(R.styleable.TitleBar_titleTextColor, Color.parseColor("#FF212121"))
            builder.setTitle(title)
                    .setTitleSize(titleTextSize)
                    .setTitleColor(titleTextColor)

            rightText = typedArray.getString(R.styleable.TitleBar_rightText) ?: ""
            if (typedArray.hasValue(R.styleable.TitleBar_rightTextSize)) {
                rightTextSize = typedArray.getDimension(R.styleable.TitleBar_rightTextSize, 16f)
                rightTextSize = DensityUtils.px2sp(context, rightTextSize)
            }
            rightTextColor = typedArray.getColor(R.styleable.TitleBar_rightTextColor, Color.parseColor("#FF212121"))
            builder.setRightText(rightText)
                    .setRightTextSize(rightTextSize)
                    .setRightTextColor(rightTextColor)
            // Recycled only after every attribute has been read, because the TypedArray cannot be
            // used afterwards.
            typedArray.recycle()
        }
        //设置导航栏
        setNavigation(builder.build())
    }

    /**
     * Skips attribute parsing, so titleBarHeight stays at its 44dp default.
     */
    constructor(context: Context, navigation: AbsNavigation<*>) : super(context) {
        setNavigation(navigation)
    }

    /**
     * 设置titlebar
     * @param navigation
     */
    fun setNavigation(navigation: AbsNavigation<*>) {
        // Clears the previous navigation's view so that calling this again replaces the bar
        // instead of stacking views.
        removeAllViews()
        mNavigation = navigation
        addView(navigation.createTitleBar())
    }

    fun getTitleBarViewHolder(): TitleBarViewHolder = mNavigation.mTitleBarViewHolder

    /**
     * Returns the container itself, so a TitleBar can be used wherever an INavigation view is
     * expected.
     */
    override fun createTitleBar(): View {
        return this
    }

    override fun setNavigationTitle(title: String) {
        mNavigation.setNavigationTitle(title)
    }

    override fun setNavigationTitleColor(color: Int) {
        mNavigation.setNavigationTitleColor(color)
    }

    override fun setNavigationTitleSize(textSize: Float) {
        mNavigation.setNavigationTitleSize(textSize)
    }

    override fun setNavigationRightText(text: String) {
        mNavigation.setNavigationRightText(text)
    }

    override fun setNavigationRightTextColor(color: Int) {
        mNavigation.setNavigationRightTextColor(color)
    }

    override fun setNavigationRightTextSize(textSize: Float) {
        mNavigation.setNavigationRightTextSize(textSize)
    }

    override fun enableLeftBack(enable: Boolean) {
        mNavigation.enableLeftBack(enable)
    }

    override fun enableRightIcon(enable: Boolean) {
        mNavigation.enableRightIcon(enable)
    }

    /**
     * 默认onMeasure方法会将width和height都占满，这不满足导航栏特点
     * 所以需要重写onMeasure
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only AT_MOST, as produced by wrap_content, is replaced. For example, if dip2px gives
        // 88px and the top and bottom padding are 8px each, the height becomes exactly 104px.
        // EXACTLY and UNSPECIFIED specs pass through unchanged.
        super.onMeasure(widthMeasureSpec, if (MeasureSpec.getMode(heightMeasureSpec)
                == MeasureSpec.AT_MOST)
            MeasureSpec.makeMeasureSpec(titleBarHeight + paddingTop + paddingBottom, MeasureSpec.EXACTLY)
        else heightMeasureSpec)
    }
}
