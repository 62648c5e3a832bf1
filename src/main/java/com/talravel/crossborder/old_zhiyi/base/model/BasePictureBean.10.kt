package com.talravel.crossborder.old_zhiyi.base.model

/**
 * Generic wrapper for a paged response: data is null when absent, and total_nums and total_page
 * default to 0 but are nullable, so callers must handle both null and 0.
 */
data class BasePictureBean<T>(
    val request_id: String,
    val data: T? = null,
    val total_nums: Int? = 0,
    val total_page: Int? = 0
) {

    /**
     * Every field is nullable with no default, so each must be passed explicitly when constructing
     * and checked for null when read.
     */
    data class UserObj(
        val avatar:String?, //团队头像
        val createdAt:String?, //创建日期
        val days:Int?,                      //到期天数
        val deletedAt:String?, //删除日期
        val id:String?, //团队id
        val inviterId:Int?, //邀请人
        val ipUpperLimit:Int?, //ip上限
        val memberCount:Int?, //成员数量
        val memberType:Int?, // 会员类型
        val memberUpperLimit:Int?, //成员上限
        val monitorItemLimit:Int?,
        val partSharing:Boolean?,       // 是否是子账号
        val remarks:String?,
        val roleId:Int?, //角色id
        val roleLevel:Int?,//角色等级
        val serviceEndTime:String?, // 截至到期时间
        val serviceStartTime:String?, //服务开始时间
        val status:Int? ,//状态
        val teamForm:Int?,               // 团队类型 0 免费 1 试用 2 付费
        val teamId:Int?,                    //团队id
        val teamName:String?, //团队名称
        val teamType:Int?, //团队类型
        val type:Int?,
        val updatedAt:String?, //更新时间
        val userId:Int?,                 //用户id
        val userName:String?,              //用户名
    )
}
