/*
 * Holds one label row: a type name plus either a flat label list or a list of label groups.
 */
package com.talravel.crossborder.mvp.picture_detail.view.adapter

import com.talravel.crossborder.mvp.picture_detail.model.DesignElementLabel

class DesignElementItem(val type : String,val normalList : List<DesignElementLabel>? = null,var designElementList : List<List<DesignElementLabel>>? = null ) {

}
