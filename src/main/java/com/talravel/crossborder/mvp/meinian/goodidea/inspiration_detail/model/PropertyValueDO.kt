/*
 * Holds one property entry: id, name, an Int type code, its values and names, and optional nested
 * boolean and member settings, all nullable.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

data class PropertyValueDO(
    val booleanPropertyStructDTO: BooleanPropertyStructDTO?,
    val memberPropertyStructDTO: MemberPropertyStructDTO?,
    val nameList: List<String>?,
    val propertyId: String?,
    val propertyName: String?,
    val propertyType: Int?,
    val values: List<String>?
){
    /**
     * Carries the text for each boolean state; either side may be null.
     */
    data class BooleanPropertyStructDTO(
        val falseValue: String?,
        val trueValue: String?
    )
    data class MemberPropertyStructDTO(
        val isMulti: Boolean?
    )
}
