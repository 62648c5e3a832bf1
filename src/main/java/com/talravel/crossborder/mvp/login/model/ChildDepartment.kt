/*
 * Describes a child department by id, title and member count, each nullable.
 */
package com.talravel.crossborder.mvp.login.model

data class ChildDepartment(val id: String?, val memberCount: Int?, val title: String?)
