/*
 * Image span that draws its drawable as a background sized from the text it covers, then paints
 * that text in white bold, centred over the background. The text size is fixed when the span is
 * built and is set on the paint before the text is measured.
 */
package com.talravel.aidata.common.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

import com.talravel.aidata.common.BaseApp

/**
 * description: 以图片为背景绘制文字的 Span
 */
class TextImageBgSpan(drawable: Drawable, size: Float) : ImageSpan(drawable) {

    private val textSize = size

    var textboundhight = 0f
    var textY = 0f

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val text = text?.subSequence(start, end).toString()
        val bounds = Rect()

        paint.textSize = textSize
        paint.getTextBounds(text, 0, text.length, bounds)
        // The background is 1.55 times the text width, so 40 px of text gets a 62 px background.
        drawable.setBounds(0, top, (bounds.width() * 1.55).toInt(), (bottom * 0.7).toInt())

        val bot = bottom - DensityUtils.dip2px(BaseApp.instance, 4f)
        super.draw(canvas, text, start, end, x, top, y, bot, paint)

        paint.color = Color.WHITE
        val font = Typeface.create("normal", Typeface.BOLD)
        paint.typeface = font

        val di = drawable.bounds
        // Centres the text horizontally on the background: with a 62 px background and 40 px of
        // text, the text starts at x + 11.
        val tX = x + di.width() / 2 - bounds.width() / 2

        // 文字垂直位置只在首次绘制时计算
        if (textboundhight == 0f) {
            textboundhight = bounds.height().toFloat()
            textY = di.height() / 2 + textboundhight / 2
        }

        canvas.drawText(text, tX, (textY * 1.25).toFloat(), paint)
    }
}
