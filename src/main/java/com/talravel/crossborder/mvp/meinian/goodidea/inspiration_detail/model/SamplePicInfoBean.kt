/*
 * Holds one sample record's descriptive fields, image list, assigned people, attribute values and
 * process step in a single value object. Every property is nullable and defaults to null, so an
 * instance can be built from any subset of fields, including none at all.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean

/**
 * As a data class, equals, hashCode, toString and copy use all constructor properties. Only
 * sampleCode, imgUrlList, step, process and processId are var, so just these five can be
 * reassigned after construction. The val lists are still mutable collections, so their contents
 * can change and that changes equality and hash results.
 */
data class SamplePicInfoBean(
    val accessories: String? = null,
    val annotationNum: Int? = null,
    val blogId: String? = null,
    val category: String? = null,
    val color: String? = null,
    val createName: String? = null,
    val createUserId: Int? = null,
    val createdAt: String? = null,
    val designerAssistantId: Int? = null,
    val designerAssistantIdList: MutableList<String>? = null,
    val designerAssistantName: String? = null,
    val designerAssistantNameList: MutableList<String>? = null,
    val designerId: Int? = null,
    val designerName: String? = null,
    val designerNameList: MutableList<String>? = null,
    val fabric: String? = null,
    val gender: String? = null,
    val id: String? = null,
    var sampleCode: String? = null,
    var imgUrlList: ArrayList<ImgUrl>? = null,
    val inspirationId: Int? = null,
    val mainImgUrl: String? = null,
    val name: String? = null,
    val num: Int? = null,
    val stepStatus: Int? = null,
    var step: SampleProcessBean.Step? = null,
    var process: SampleProcessBean? = null,
    var processId: Int? = null,
    val platformId: Int? = null,
    val price: String? = null,
    val relatedInspirationUrl: String? = null,
    val remarks: String? = null,
    val sampleClothingAuth: MutableList<String>? = null,
    val sampleMaker: String? = null,
    val season: Int? = null,
    val size: String? = null,
    val sortValues: List<Any>? = null,
    val source: Int? = null,
    val state: Int? = null,
    val style: String? = null,
    val teamId: Int? = null,
    val type: Int? = null,
    val typesetter: String? = null,
    val updateName: String? = null,
    val updateUserId: Int? = null,
    val updatedAt: String? = null,
    val propertyValueDOList: MutableList<PropertyValueDO>? = null
)
