/*
 * Carries the result of a duplicate check: the matching platforms, at most one matching
 * requirement, and a nullable flag for each.
 */
package com.talravel.crossborder.mvp.mine.model

data class CheckDuplicateRequirementBean(
    val duplicatePlatformList: List<DuplicatePlatform>?,
    val duplicateRequirement: DuplicateRequirement?,
    val hasDuplicatePlatform: Boolean?,
    val hasDuplicateRequirement: Boolean?
) {
    /**
     * Every field defaults to null, so an instance can be built with no arguments.
     */
    data class DuplicatePlatform(
        val platformLogo: String? = null,
        val platformName: String? = null,
        val platformType: String? = null,
        val platformUrl: String? = null
    )

    data class DuplicateRequirement(
        val platformCountry: String?,
        val platformName: String?,
        val platformUrl: String?,
        val requirementId: String?,
        val requirementStatus: String?
    )
}
