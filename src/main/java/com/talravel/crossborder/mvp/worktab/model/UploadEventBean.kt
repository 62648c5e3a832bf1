package com.talravel.crossborder.mvp.worktab.model

import java.util.ArrayList

/**
 * 选择图片添加成功事件
 * @property eventObj ArrayList<String>?
 * @property blogId String?
 * @property subBlogId String?
 * @property eventSource String?
 * @constructor
 */
class UploadEventBean(val eventObj: ArrayList<String>? = null, val blogId: String? = null, val subBlogId: String? = null, val eventSource: String?=null)
