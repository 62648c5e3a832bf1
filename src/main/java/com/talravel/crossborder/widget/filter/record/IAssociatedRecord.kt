/*
 * Empty marker interface implemented by the associated-record helpers.
 */
package com.talravel.crossborder.widget.filter.record

interface IAssociatedRecord {

}
