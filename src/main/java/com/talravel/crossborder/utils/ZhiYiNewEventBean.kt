package com.talravel.crossborder.utils

data class ZhiYiNewEventBean(
    var appId: String,    //appid
    var event: String,    //事件ID
    var host: String,    //区分数据来源于哪个环境
    var teamId: String,  //团队ID    String
    var teamName: String,    //团队名称   String
    var teamType: String,    //团队类型   String
    var userId: Int,    //userId   int
    var userName: String,    //用户昵称   String
    var data: Any,  //业务参数Map  Object data
    var timestamp: Long,   //时间戳 long
    var language: String = ""
)
