package com.talravel.crossborder.widget.filter.model

/**
 * 为 可多级的FilterEntity提供 提供更名服务
 */
interface IRenameAuxiliaryAble {


    /**
     * 原始的Id
     */
    val realName: String

    /**
     * 更改后的Id
     */
    val renameAuxiliaryId: String

}
