/*
 * Event carrying the id of the platform whose account binding state changed.
 */
package com.talravel.crossborder.mvp.mine.event

class AccountBindStateChangeEvent(var platformId: Int)
