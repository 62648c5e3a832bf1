/*
 * Declares one method that receives a NavigateEntity route to act on.
 */
package com.talravel.crossborder.mvp.home.support

interface INavigable {
    fun navigate(entity: NavigateEntity)
}
