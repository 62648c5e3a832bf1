/*
 * Binding states; AccountBindManager treats all four names as a bound account.
 */
package com.talravel.crossborder.mvp.mine.view.activity.bind.support

enum class BindState(des: String) { TO_BE_BIND("等待绑定"), BINDING("绑定中"), BOUND("完成绑定"), RELOAD("同步更新中") }
