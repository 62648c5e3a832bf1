/*
 * Immutable holder for one country entry; every field is nullable, and translationId has no fixed
 * type.
 */
package com.talravel.crossborder.mvp.mine.model

data class RequirementCountryBean(val countryId: String?, val name: String?, val regionId: String?,
                                  val translationId: Any?, val logo: String?)
