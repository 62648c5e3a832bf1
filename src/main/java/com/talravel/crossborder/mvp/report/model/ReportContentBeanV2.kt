/*
 * Describes a report page as immutable values with no behavior of their own. A page with fill and
 * gradient settings holds a list of elements, and each element may have a crop zone. Every
 * property, list and list entry is nullable, so readers must check for null at each level.
 */
package com.talravel.crossborder.mvp.report.model

//报告数据
data class ReportContentBeanV2(
    val active: Boolean?,
    val elements: List<Element?>?,
    val fill: String?,
    val fillLinearGradientColorStops: List<Any?>?,
    val fillLinearGradientEndPoString: FillLinearGradientEndPoString?,
    val fillLinearGradientStartPoString: FillLinearGradientStartPoString?,
    val fillPriority: String?,
    val fillRadialGradientColorStops: List<Any?>?,
    val fillRadialGradientEndPoString: FillRadialGradientEndPoString?,
    val fillRadialGradientEndRadius: String?,
    val fillRadialGradientStartPoString: FillRadialGradientStartPoString?,
    val fillRadialGradientStartRadius: String?,
    val id: String?,
    val name: String?,
    val type: String?
) {
    /**
     * One placed item on the page; width is a Double while height, position, scale and rotation
     * are Strings, so numeric use of those needs parsing.
     */
    data class Element(
        val cropZone: CropZone?,
        val downloadFlag: Boolean?,
        val height: String?,
        val href: String?,
        val hrefType: String?,
        val id: String?,
        val name: String?,
        val rotation: String?,
        val scaleX: String?,
        val scaleY: String?,
        val shadowBlur: String?,
        val shadowColor: String?,
        val shadowOffsetX: String?,
        val shadowOffsetY: String?,
        val src: String?,
        val stroke: String?,
        val type: String?,
        val width: Double?,
        val x: String?,
        val y: String?
    ) {
        /**
         * Crop rectangle for an element, with all four bounds kept as Strings.
         */
        data class CropZone(
            val height: String?,
            val width: String?,
            val x: String?,
            val y: String?
        )
    }

    /**
     * Linear gradient end point, with Double coordinates.
     */
    data class FillLinearGradientEndPoString(
        val x: Double?,
        val y: Double?
    )

    /**
     * Linear gradient start point, with Double coordinates like the end point.
     */
    data class FillLinearGradientStartPoString(
        val x: Double?,
        val y: Double?
    )

    /**
     * Radial gradient end point, whose coordinates are Strings, unlike the linear points.
     */
    data class FillRadialGradientEndPoString(
        val x: String?,
        val y: String?
    )

    /**
     * Radial gradient start point, also with String coordinates.
     */
    data class FillRadialGradientStartPoString(
        val x: String?,
        val y: String?
    )
}
