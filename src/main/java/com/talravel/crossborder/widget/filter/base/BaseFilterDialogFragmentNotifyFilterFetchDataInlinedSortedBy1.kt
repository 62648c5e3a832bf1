/*
 * Sorts FilterEntity values by ascending processOrder. It casts both arguments, so elements of
 * other types throw ClassCastException.
 */
package com.talravel.crossborder.widget.filter.base

import com.talravel.crossborder.widget.filter.model.FilterEntity

class BaseFilterDialogFragmentNotifyFilterFetchDataInlinedSortedBy1<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as FilterEntity<*>).processOrder, (o2 as FilterEntity<*>).processOrder)
}
