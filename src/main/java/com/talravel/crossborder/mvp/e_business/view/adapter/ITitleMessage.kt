/*
 * Lets an implementer supply a title as any CharSequence.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

interface ITitleMessage {
    fun getTitle(): CharSequence
}
