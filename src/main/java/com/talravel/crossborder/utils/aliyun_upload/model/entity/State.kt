/*
 * Upload state of a request, each with a numeric code from 0 to 5 and a display label.
 */
package com.talravel.crossborder.utils.aliyun_upload.model.entity

enum class State(val state: Int, val desc: String) {
    /**
     * 0:等待中
     * 1:上传中
     * 2:已暂停
     * 3:上传失败
     * 4:已完成
     * 5:已取消
     */
    PENDING(0, "等待中"),
    RUNNING(1, "上传中"),
    PAUSE(2, "已暂停"),
    UPLOAD_FAILED(3, "上传失败"),
    FINISH(4, "已完成"),
    CANCEL(5, "已取消")
    ;
}
