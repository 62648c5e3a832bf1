/*
 * Models a region or country node with optional nested children, and derives its shown label and
 * its id.
 */
package com.talravel.crossborder.mvp.e_business.model

data class RegionCountryBean(
	val childCountryList: List<RegionCountryBean>?,
	val describe: String?,
	val displayName: String?,
	val countryId: String?,
	val name: String?,
	val regionId: String?,
	val translationId: String?
) {
	fun displayName(): String {
		// Countries show name and regions show displayName, with a carriage return at the end
		// removed.
		return (if (countryId == null) displayName else name)?.replace(Regex("\r$"), "") ?: ""
	}

	val id: String
		get() = countryId ?: regionId ?: ""
}
