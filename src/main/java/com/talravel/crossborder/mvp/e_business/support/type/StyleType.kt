/*
 * Enumerates two style choices, NORMAL and ORIGIN, with no extra data.
 */
package com.talravel.crossborder.mvp.e_business.support.type

enum class StyleType {
    NORMAL,
    ORIGIN,
}
