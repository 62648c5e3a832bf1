/*
 * Declares a contract for items that carry a mutable selected flag.
 */
package com.talravel.crossborder.utils.template

interface ISelectable {
    var isSelected: Boolean
}
