/*
 * Holds two BaseGroupBean lists, either of which may be null.
 */
package com.talravel.crossborder.base.model

import java.util.ArrayList

data class TeamGroupBean(val teamGroupInfoVOS: ArrayList<BaseGroupBean>?, val userGroupInfoVOS:ArrayList<BaseGroupBean>?)
