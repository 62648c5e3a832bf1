/*
 * Marks an item whose enabled flag can be read and written.
 */
package com.talravel.aidata.common.utils.template

interface IEnable {
    var isEnable: Boolean
}
