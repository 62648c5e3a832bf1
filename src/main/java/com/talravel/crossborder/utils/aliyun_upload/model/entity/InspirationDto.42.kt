package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * Every field defaults to null, so an empty payload still builds.
 */
data class InspirationDto(
    val createdAt: String? = null,
    val userId: Int? = null,
    val userName: Any? = null
) {
    /**
     * Only LastBlog has a data-class equals; its nested types get none, so XhsDataDTO and
     * TopicObject compare by identity.
     */
    data class LastBlog(
        val symbolClusterBucket: String? = null
    ) {
        class XhsDataDTO {
            data class BrandDetail(
                val brand: String?,
                val isBusiness: Int?
            )

            /**
             * TopicObject has no fields, so whatever a parsed topic holds is dropped.
             */
            class TopicObject

            data class CollectInfo(
                val collectIndex: Int?,
                val symbolClusterBucket: String?
            )
        }
    }

    /**
     * inspirationPermissions is the one var here, so it can be replaced after construction;
     * UpdateInfo has the same fields, all read-only.
     */
    data class LoginUserInfo(
        val avatar: Any?,
        val createdAt: Any?,
        val departmentId: Any?,
        val departmentName: Any?,
        var inspirationPermissions: List<String>?,
        val marker: Any?,
        val memberType: Any?,
        val parentRole: Any?,
        val phone: Any?,
        val role: Any?,
        val roleCreatedAt: Any?,
        val roleUpdateAt: Any?,
        val userId: Any?,
        val userName: Any?,
        val virtualRole: Any?
    )

    data class UpdateInfo(
        val avatar: Any?,
        val createdAt: Any?,
        val departmentId: Any?,
        val departmentName: Any?,
        val inspirationPermissions: List<String>?,
        val marker: Any?,
        val memberType: Any?,
        val parentRole: Any?,
        val phone: Any?,
        val role: Any?,
        val roleCreatedAt: Any?,
        val roleUpdateAt: Any?,
        val userId: Any?,
        val userName: Any?,
        val virtualRole: Any?
    )
}
