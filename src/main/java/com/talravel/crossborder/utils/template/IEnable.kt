/*
 * Declares a contract for items that carry a mutable enabled flag.
 */
package com.talravel.crossborder.utils.template

interface IEnable {
     var isEnable: Boolean
}
