/*
 * A mutable holder for one selection box. It keeps two sets of bounds, plain and image-prefixed,
 * along with a number, selection and edit flags, an image URL and an id. Every field has a
 * default, but the only constructor requires all fourteen values.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.model

class SelectBoxBean {
    var minX: Int = 0;
    var maxX: Int = 0;
    var minY: Int = 0;
    var maxY: Int = 0;
    var imageMinX: Int = 0;
    var imageMaxX: Int = 0;
    var imageMinY: Int = 0;
    var imageMaxY: Int = 0;
    var num = 0;
    var isSelect = false;
    var mainUrl = "";
    var id = "";
    var isCanEdit = false;
    /**
     * This is an Int rather than a Boolean, so it can hold more than two states.
     */
    var isEditMode = 0;

    /**
     * The parameters are not in field order, because the four image bounds come last, after
     * isEditMode. Positional calls must put them there.
     */
    constructor(minX: Int, maxX: Int, minY: Int, maxY: Int, num: Int, isSelect: Boolean, mainUrl: String, id: String, isCanEdit: Boolean, isEditMode: Int, imageMinX: Int, imageMaxX: Int, imageMinY: Int, imageMaxY: Int) {
        this.minX = minX
        this.maxX = maxX
        this.minY = minY
        this.maxY = maxY
        this.imageMinX = imageMinX
        this.imageMaxX = imageMaxX
        this.imageMinY = imageMinY
        this.imageMaxY = imageMaxY
        this.num = num
        this.isSelect = isSelect
        this.mainUrl = mainUrl
        this.id = id
        this.isCanEdit = isCanEdit
        this.isEditMode = isEditMode
    }
}
