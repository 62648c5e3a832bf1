/*
 * Provides one shared entry point for loading images into ImageViews with Glide, with overloads
 * keyed on Activity, Fragment, Context, View or the application as the lifecycle owner. Most
 * methods build a RequestOptions, add a scale step such as CenterCrop and a circle, rounded-corner
 * or border transformation, set error, placeholder or fallback resources, and call into. The
 * view-only loaders first pass the URL through CDNHostTransform.transform and append a size suffix
 * from getOssScaleParams or AppUtils. If that sized URL fails, they chain a second request for the
 * unsized URL. getBitmap is separate: it downloads and decodes a bitmap synchronously.
 */
package com.talravel.crossborder.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.transform.CircleBorderTransformation
import com.talravel.crossborder.widget.transform.RoundedBorderTransformation
import com.talravel.crossborder.widget.transform.RoundedCornersTransformation
import java.lang.ref.WeakReference
import java.net.URL
import kotlin.math.min

object GlideUtil {

    /*
     * 统一限制图片请求的最大宽度
     * @param 图片请求宽度
     */
    fun adjustScaleWidth(width: Int): Int {
        //设计正常手机显示图片宽度最大为2048
        return min(width, 2048)
    }

    /*
     * doc: image/resize,w_xx,h_xx
     * 这边主要使用w来做动态评估，h就直接限制到最大高度
     * @param [width]最大加载缩放图的宽度 默认使用adjustScaleWidth的最大宽度2048
     * @return [返回需要拼接的CDN地址参数]
     */
    fun getOssScaleParams(width: Int?): String {
        // Only the width varies and the height is fixed at 2048. With null, the width falls back
        // to 2048. For example, 800 gives "?x-oss-process=image/resize,w_800,h_2048", and 3000 is
        // capped by adjustScaleWidth to w_2048.
        return "?x-oss-process=image/resize,w_${adjustScaleWidth(width ?: 2048)},h_2048"
    }

    fun loadUserCircle(fragment: Fragment, url: String?, view: ImageView) {
        // A null or blank URL loads the default banner drawable without the circle transformation,
        // so the placeholder is not cropped round.
        if (url.isNullOrBlank()) {
            Glide.with(fragment)
                .load(R.drawable.home_shop_banner_def)
                .into(view)
        } else {
            Glide.with(fragment)
                .load(url)
                .apply(bitmapTransform(CircleBorderTransformation()))
                .into(view)
        }
    }

    fun loadBloggerCircle(fragment: Fragment, url: String?, view: ImageView) {
        // The request is scoped to the view, not to the fragment argument, so it follows the
        // lifecycle Glide resolves from the view's context. The placeholder and the error image
        // share def_blogger_header.
        Glide.with(view)
            .load(url)
            .apply(
                bitmapTransform(CircleBorderTransformation())
                    .error(R.drawable.def_blogger_header)
                    .placeholder(R.drawable.def_blogger_header)
            )
            .into(view)
    }

    fun loadBloggerCircle(url: String?, view: ImageView) {
        // Using the application instance ties the request to the application lifecycle instead of
        // a screen. This overload also applies CircleCrop before the border transformation, which
        // the Activity and Fragment overloads of this name do not do.
        Glide.with(App.instance)
            .load(url)
            .apply(
                RequestOptions()
                    .transform(
                        MultiTransformation(CircleCrop(), CircleBorderTransformation())
                    )
                    .error(R.drawable.def_blogger_header)
                    .placeholder(R.drawable.def_blogger_header)
            )
            .into(view)
    }

    fun loadBloggerCircle(activity: Activity, url: String?, view: ImageView) {
        Glide.with(activity)
            .load(url)
            .apply(
                bitmapTransform(CircleBorderTransformation())
                    .error(R.drawable.def_blogger_header)
                    .placeholder(R.drawable.def_blogger_header)
            )
            .into(view)
    }

    fun loadUserCircle(activity: Activity, url: String?, view: ImageView) {
        // The blank-URL branch loads def_blogger_header plainly, whereas the Fragment overload
        // uses the banner default.
        if (url.isNullOrBlank()) {
            Glide.with(activity)
                .load(R.drawable.def_blogger_header)
                .into(view)
        } else {
            Glide.with(activity)
                .load(url)
                .error(R.drawable.def_blogger_header)
                .apply(bitmapTransform(CircleBorderTransformation()))
                .into(view)
        }
    }

    /**
     * A null or blank URL is not special-cased here; Glide handles the empty model through the
     * error drawable, whose default is def_blogger_header.
     */
    fun loadUserCircle(url: String?, view: ImageView, error: Int = R.drawable.def_blogger_header) {
        Glide.with(App.instance)
            .load(url)
            .error(error)
            .apply(bitmapTransform(CircleBorderTransformation()))
            .into(view)
    }

    fun loadUserCircle(activity: Activity, url: Int?, view: ImageView) {
        // Here url is a resource id; null loads the banner default unrounded, and any id is loaded
        // with the circle border.
        if (url == null) {
            Glide.with(activity)
                .load(R.drawable.home_shop_banner_def)
                .into(view)
        } else {
            Glide.with(activity)
                .load(url)
                .apply(bitmapTransform(CircleBorderTransformation()))
                .into(view)
        }
    }

    fun loadRoundedImage(
        activity: Activity?, url: String?, view: ImageView, radius: Int,
        error: Int? = R.color.gray_f5
    ) {
        // Glide.with throws for an activity that is already destroyed, so the method returns early
        // and loads nothing when the activity is null, finishing or destroyed.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return

        val options = RequestOptions()
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedBorderTransformation(cornerRadius = radius.toFloat())
                )
            )
        // error(...) mutates this RequestOptions instance, so the return value need not be
        // reassigned. Passing error = null leaves no error drawable.
        error?.let { options.error(it) }
        Glide.with(activity)
            .load(url)
            .apply(options)
            .into(view)
    }

    fun loadRoundedFormatDpImageWithDef(
        activity: Activity, url: String?, picSize: Int, view: ImageView, radius: Int,
        error: Int? = R.color.gray_f5
    ) {
        val options = RequestOptions()
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedBorderTransformation(cornerRadius = radius.toFloat())
                )
            )

        // With a blank URL and a non-null error resource, the error resource itself is loaded
        // through the same CenterCrop and rounded transformation. With a blank URL and error =
        // null, control falls to the else branch and the blank URL still goes through
        // formatPictureUrlFromDp.
        if (url.isNullOrBlank() && error != null) {
            Glide.with(activity)
                .load(error)
                .apply(options)
                .into(view)
        } else {
            // The URL is resized by AppUtils using picSize in dp before loading; the Px variants
            // below use formatPictureUrlFromPx instead.
            val formatUrl = AppUtils.formatPictureUrlFromDp(url, picSize)
            error?.let { options.error(it) }
            Glide.with(activity)
                .load(formatUrl)
                .apply(options)
                .into(view)
        }
    }

    fun loadRoundedFormatLocal(
        activity: Activity, url: String?, view: ImageView, radius: Int,
        error: Int? = R.color.gray_f5
    ) {
        val options = RequestOptions()
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedBorderTransformation(cornerRadius = radius.toFloat())
                )
            )

        // This follows the same branching as the Dp variant, but the URL is loaded as given, with
        // no size formatting.
        if (url.isNullOrBlank() && error != null) {
            Glide.with(activity)
                .load(error)
                .apply(options)
                .into(view)
        } else {
            error?.let { options.error(it) }
            Glide.with(activity)
                .load(url)
                .apply(options)
                .into(view)
        }
    }

    fun loadRoundedFormatLocal(
        activity: Activity, bitmap: Bitmap?, view: ImageView, radius: Int,
        error: Int? = R.color.gray_f5
    ) {
        val options = RequestOptions()
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedBorderTransformation(cornerRadius = radius.toFloat())
                )
            )

        error?.let { options.error(it) }
        // A null bitmap model makes Glide show the error resource when one is set.
        Glide.with(activity)
            .load(bitmap)
            .apply(options)
            .into(view)
    }

    fun loadRoundedFormatDpImageWithDef(
        fragment: Fragment, url: String?, picSize: Int, view: ImageView, radius: Int,
        error: Int? = R.color.gray_f5
    ) {
        val options = RequestOptions()
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedBorderTransformation(cornerRadius = radius.toFloat())
                )
            )
        // The branching matches the Activity Dp overload; only the lifecycle owner passed to
        // Glide.with differs.
        if (url.isNullOrBlank() && error != null) {
            Glide.with(fragment)
                .load(error)
                .apply(options)
                .into(view)
        } else {
            val formatUrl = AppUtils.formatPictureUrlFromDp(url, picSize)
            error?.let { options.error(it) }
            Glide.with(fragment)
                .load(formatUrl)
                .apply(options)
                .into(view)
        }
    }


    fun loadRoundedFormatPxImageWithDef(
        activity: Activity, url: String?, picSize: Int, view: ImageView, radius: Int,
        error: Int? = R.color.gray_f5
    ) {
        val transformation = GlideRoundedCornersCrop(radius)
        // The URL is sized with picSize in pixels. Unlike the Dp variants, a blank URL is not
        // special-cased and goes straight to formatting and loading.
        val formatUrl = AppUtils.formatPictureUrlFromPx(url, picSize)
        val options = RequestOptions()
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedBorderTransformation(cornerRadius = radius.toFloat())
                )
            )
        error?.let { options.error(it) }
        Glide.with(activity)
            .load(formatUrl)
            .apply(options)
            .into(view)
    }

    fun loadRoundedFormatPxImageWithDef(
        fragment: Fragment, url: String?, picSize: Int, view: ImageView, radius: Int,
        error: Int? = R.color.gray_f5
    ) {
        val transformation = GlideRoundedCornersCrop(radius)
        // This matches the Activity Px overload, with the request bound to the fragment.
        val formatUrl = AppUtils.formatPictureUrlFromPx(url, picSize)
        val options = RequestOptions()
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedBorderTransformation(cornerRadius = radius.toFloat())
                )
            )
        error?.let { options.error(it) }
        Glide.with(fragment)
            .load(formatUrl)
            .apply(options)
            .into(view)
    }

    /*
     * 加载圆角图片
     */
    fun loadRoundedImage(
        fragment: Fragment, url: String?, view: ImageView, radius: Int, error: Int? = null
    ) {
        val options = RequestOptions()
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedBorderTransformation(cornerRadius = radius.toFloat())
                )
            )
        error?.let { options.error(it) }
        Glide.with(fragment).load(url).apply(options).into(view)
    }

    fun loadImage(
        fragment: Fragment, url: String?, view: ImageView,
        @DrawableRes loading: Int? = null,
        @DrawableRes fallback: Int? = null,
        @DrawableRes error: Int? = null
    ) {
        // options is reassigned after each call. A placeholder shows while loading, fallback shows
        // when the model is null, and error shows when the load fails.
        var options = RequestOptions()
        error?.let { options = options.error(it) }
        fallback?.let { options = options.fallback(it) }
        loading?.let { options = options.placeholder(it) }
        // A corner radius of 0 keeps the border transformation's drawing step after CenterCrop
        // without rounding the corners.
        options = options.transform(
            MultiTransformation(
                CenterCrop(),
                RoundedBorderTransformation(cornerRadius = 0f)
            )
        )
        Glide.with(fragment).load(url).apply(options).into(view)
    }

    fun loadImage(
        fragment: Fragment, url: Int?, view: ImageView,
        loading: Int? = null,
        fallback: Int? = null,
        error: Int? = null
    ) {
        // Here url is a resource id. Each call mutates the same options instance, so the results
        // are not reassigned, unlike the String overload above.
        val options = RequestOptions()
        error?.let { options.error(it) }
        fallback?.let { options.fallback(it) }
        loading?.let { options.placeholder(it) }
        options.transform(
            MultiTransformation(
                CenterCrop(),
                RoundedBorderTransformation(cornerRadius = 0f)
            )
        )
        Glide.with(fragment).load(url).apply(options).into(view)
    }

    fun loadImage(
        activity: Activity, url: String?, view: ImageView,
        @DrawableRes loading: Int? = null,
        @DrawableRes fallback: Int? = null,
        @DrawableRes error: Int? = null,
        listener: RequestListener<Drawable>? = null
    ) {
        // This overload applies no CenterCrop or border transformation, so the ImageView's own
        // scaleType decides the layout. The optional listener receives Glide's success and failure
        // callbacks.
        val options = RequestOptions()
        error?.let { options.error(it) }
        fallback?.let { options.fallback(it) }
        loading?.let { options.placeholder(it) }

        Glide.with(activity)
            .load(url)
            .apply(options)
            .listener(listener)
            .into(view)
    }

    fun loadImage(
        context: Context, url: String?,
        view: ImageView, @DrawableRes loading: Int? = null,
        @DrawableRes fallback: Int? = null,
        @DrawableRes error: Int? = null
    ) {
        // An Activity context goes to the Activity overload with no listener. Any other context
        // goes to the view-only loader with only error passed on, so loading and fallback are
        // ignored and width stays null.
        if (context is Activity) {
            loadImage(context, url, view, loading, fallback, error, null)
        } else {
            loadImage(url, view, error = error)
        }
    }

    /**
     * 多图加载
     */
    fun loadImage(
        url: String?, view: ImageView?, width: Int? = null, @DrawableRes error: Int? = R.color.gray_f5,
        @DrawableRes placeholder: Int? = null
    ) {
        // A null view is ignored silently, because every load below needs view for Glide.with and
        // into.
        if (view == null) return
        val vr = WeakReference(view)
        if (url.isNullOrBlank()) {
            // For a blank URL, error is read as a color resource and shown as a flat ColorDrawable
            // (default gray_f5). With error = null, an empty-string model is loaded in its place,
            // and the method stops before any CDN handling.
            if (error != null) Glide.with(view).load(ColorDrawable(AppUtils.getColor(error)))
                .into(view)
            else Glide.with(view).load("").into(view)
            return
        }
        val formatAlibabaUrl = CDNHostTransform.transform(url)

        // The host-adjusted URL picks its size suffix by host. For img.alicdn.com, AppUtils
        // formats it by width in px. For CDN or .aliyuncs.com hosts, getOssScaleParams(width) is
        // appended; for example, width 600 adds "?x-oss-process=image/resize,w_600,h_2048". Any
        // other host is used unchanged.
        var cdnUrl = when {
            formatAlibabaUrl.contains("img.alicdn.com") ->
                AppUtils.formatPictureUrlFromPx(formatAlibabaUrl, width)
            CDNHostTransform.isCDNUrl(formatAlibabaUrl) ->
                formatAlibabaUrl + getOssScaleParams(width)
            formatAlibabaUrl.contains(".aliyuncs.com") ->
                formatAlibabaUrl + getOssScaleParams(width)
            else -> formatAlibabaUrl
        }
        // Spaces are stripped only from the sized URL. The fallback request below loads
        // formatAlibabaUrl with any spaces intact.
        if (cdnUrl.contains(" ")) cdnUrl = cdnUrl.replace(" ", "")
        var options = RequestOptions()
        error?.let { options = options.error(it) }
        options = options.transform(
            MultiTransformation(
                CenterCrop(),
                RoundedBorderTransformation(cornerRadius = 0f)
            )
        )
        // Without a placeholder, gray_f2 is used. The same options, with this placeholder, serve
        // both the primary request and the fallback.
        val ph = placeholder ?: R.color.gray_f2
        // 处理后的地址加载失败时回退到原地址
        Glide.with(view).load(cdnUrl)
            .error(
                Glide.with(view)
                    .load(formatAlibabaUrl)
                    .apply(
                        options.placeholder(ph)
                    )
            )
            .apply(options.placeholder(ph).also {
            })
            .into(vr.get() ?: view)
    }

    fun loadResImage(context: Context, resId: Int, view: ImageView, radius: Float? = null) {
        Glide.with(context).load(resId)
            .apply(RequestOptions().transform(CenterCrop(), RoundedBorderTransformation(cornerRadius = radius ?: 0f)))
            .into(view)
    }

    fun loadRoundedImage(
        url: String?,
        view: ImageView?,
        width: Int? = null,
        @FloatRange(from = 0.0, to = 1000.0)
        radius: Int? = null,
        @DrawableRes
        error: Int? = null,
        @DrawableRes
        placeholder: Int? = R.drawable.shape_img_placeholder,
        foregroundColor: Int = AppUtils.getColor(R.color.black_21_tran_4),
        scaleType: Transformation<Bitmap> = CenterCrop(),
        backgroundTransformation: BitmapTransformation? = null
    ) {
        // A null view and a blank URL are handled as in the view-only loadImage. With a blank URL,
        // the error resource gets only the corner rounding, without scaleType, foreground color or
        // backgroundTransformation.
        if (view == null) return
        val vr = WeakReference(view)
        if (url.isNullOrBlank()) {
            if (error != null) Glide.with(view).load(error).apply(
                RequestOptions().transform(
                    RoundedCornersTransformation(radius?.toFloat() ?: 0f)
                )
            ).into(view)
            else Glide.with(view).load("").into(view)
            return
        }
        // The host mapping and size suffix follow the same three host cases as the view-only
        // loadImage. There is no space stripping or unsized fallback request here.
        var formatUrl = CDNHostTransform.transform(url)
        formatUrl = when {
            formatUrl.contains("img.alicdn.com") ->
                AppUtils.formatPictureUrlFromPx(formatUrl, width)
            CDNHostTransform.isCDNUrl(formatUrl) ->
                formatUrl + getOssScaleParams(width)
            formatUrl.contains(".aliyuncs.com") ->
                formatUrl + getOssScaleParams(width)
            else -> formatUrl
        }
        val p = placeholder ?: R.drawable.shape_img_placeholder

        var options = RequestOptions()
        error?.let { options = options.error(it) }
        // A supplied backgroundTransformation replaces the default border transformation entirely.
        // In that case radius and foregroundColor affect only the placeholder and the blank-URL
        // path, not the loaded image.
        val bitmapTransformation = backgroundTransformation
            ?: RoundedBorderTransformation(
                0,
                0,
                radius?.toFloat() ?: 0f,
                foregroundColor
            )
        // transform mutates options inside apply, and apply returns that same instance. The
        // scaleType runs first and the border or background transformation second.
        options = options.apply {
            transform(
                MultiTransformation(
                    scaleType,
                    bitmapTransformation
                )
            )
        }
        // 占位图以缩略图的形式加载，并做同样的圆角处理
        Glide.with(view).load(formatUrl)
            .error(error)
            .apply(options)
            .thumbnail(
                loadPlaceHolderTransform(view.context, p, radius?.toFloat() ?: 0f)
            )
            .into(vr.get() ?: view)
    }

    /**
     * This builds the placeholder as its own Glide request so it can be rounded with the same
     * radius. The caller passes it as thumbnail, so it displays until the main image resolves.
     */
    private fun loadPlaceHolderTransform(
        context: Context,
        placeholderId: Int,
        radius: Float
    ): RequestBuilder<Drawable> {
        return Glide.with(context).load(placeholderId).apply(
            RequestOptions().transform(
                RoundedCornersTransformation(radius)
            )
        )
    }

    /**
     * 多图加载
     */
    fun loadRoundedImage(
        url: String?,
        view: ImageView?,
        width: Int? = null,
        @FloatRange(from = 0.0, to = 1000.0)
        tl: Float? = null, // topLeft
        @FloatRange(from = 0.0, to = 1000.0)
        tr: Float? = null, // topRight
        @FloatRange(from = 0.0, to = 1000.0)
        bl: Float? = null, // bottomLeft
        @FloatRange(from = 0.0, to = 1000.0)
        br: Float? = null, // bottomRight
        @DrawableRes
        error: Int? = null,
        @DrawableRes
        placeholder: Int? = null
    ) {
        if (view == null) return
        val vr = WeakReference(view)
        if (url.isNullOrBlank()) {
            if (error != null) Glide.with(view).load(error).into(view)
            else Glide.with(view).load("").into(view)
            return
        }
        // The host is mapped, and then the size suffix is added for CDN or .aliyuncs.com hosts.
        // This overload has no img.alicdn.com case, so those URLs keep their original form.
        val alibabaHostUrl = CDNHostTransform.transform(url)
        val cdnUrl = when {
            CDNHostTransform.isCDNUrl(alibabaHostUrl) ->
                alibabaHostUrl + getOssScaleParams(width)
            alibabaHostUrl.contains(".aliyuncs.com") ->
                alibabaHostUrl + getOssScaleParams(width)
            else -> alibabaHostUrl
        }

        var options = RequestOptions()
        error?.let { options = options.error(it) }
        // Corners are applied only if at least one radius is given, and missing corners become 0.
        // For example, tl = 8 alone yields (8, 0, 0, 0). No CenterCrop is added here.
        if (tl != null || tr != null || bl != null || br != null) {
            options = options.transform(
                GlideRoundedCornersCropV2(
                    tl ?: 0f,
                    tr ?: 0f,
                    bl ?: 0f,
                    br ?: 0f
                )
            )
        }
        val ph = placeholder ?: R.color.gray_f2
        // Each final URL is written to logcat under the tag "formatUrl".
        Log.d("formatUrl", cdnUrl)
        // If the sized URL fails, the error request retries the host-mapped URL without the size
        // suffix, using the same options and placeholder.
        Glide.with(view).load(cdnUrl)
            .error(
                Glide.with(view)
                    .load(alibabaHostUrl)
                    .apply(
                        options.placeholder(ph)
                    )
            )
            .apply(options.placeholder(ph).also {
            })
            .into(vr.get() ?: view)
    }

    /**
     * The stream is opened and decoded on the calling thread, and use closes it afterwards. Any
     * exception is printed and yields null, which includes the NetworkOnMainThreadException
     * Android raises on the main thread. decodeStream can also return null for data it cannot
     * decode.
     */
    fun getBitmap(s: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = URL(s).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

}
