/*
 * Describes a report's content as a nested tree of immutable values: the report holds pages, each
 * page holds elements, and each element may carry link data. Every property is nullable, so any
 * reader must handle each field being absent.
 */
package com.talravel.crossborder.mvp.report.model

/**
 * currentPageId is a plain String; nothing here checks that it matches the id of any Page in the
 * list.
 */
data class ReportContentBean(
	val currentPageId : String?,
	val page : List<Page>?,
	val version : String?,
	val viewportRatio : Double?
){
	/**
	 * Nothing enforces equal lengths for the gradient and gradientAlpha lists.
	 */
	data class Page (

		val alpha : Int?,
		val backgroundColor : String?,
		val elements : List<Element>?,
		val gradient : List<String>?,
		val gradientAlpha : List<Int>?,
		val gradientDirection : Int?,
		val id : String?,
		val left : Int?,
		val modeFill : Int?,
		val pageTitle : String?,
		val top : Int?
	)

	/**
	 * Element positions (left, top) are Double, but sizes (width, height and the natural sizes)
	 * are String, so doing arithmetic on sizes needs parsing first. Fields typed Any can hold
	 * values of any shape, unchecked.
	 */
	data class Element (

		val allowDownload : Boolean?,
		val animations : List<Any>?,
		val borderRadius : String?,
		val boxShadow : Any?,
		val cacheKey : String?,
		val clickTextLink : String?,
		val clipData : Any?,
		val clipperStyle : Any?,
		val clipping : Boolean?,
		val element : String?,
		val events : Any?,
		val groupStyle : Any?,
		val height : String?,
		val id : String?,
		val isClip : Boolean?,
		val isTailor : Boolean?,
		val label : String?,
		val left : Double?,
		val linkData : LinkData?,
		val links : Any?,
		val locked : Boolean?,
		val naturalHeight : String?,
		val naturalWidth : String?,
		val opacity : Int?,
		val propValue : String?,
		val richTextAttrs : Any?,
		val rotate : Int?,
		val sourceImageStyle : Any?,
		val style : Any?,
		val top : Double?,
		val type : String?,
		val width : String?
	)

	/**
	 * Only src is typed as a String; insideSrc accepts any value.
	 */
	data class LinkData (

		val insideSrc : Any?,
		val linkType : Int?,
		val src : String?
	)
}
