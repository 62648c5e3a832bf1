/*
 * Marks an item whose selected flag the list helpers read and write.
 */
package com.talravel.aidata.common.utils.template

interface ISelectable {
    var isSelected: Boolean
}
