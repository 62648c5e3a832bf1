/*
 * Event carrying the id of the platform whose binding should be retried.
 */
package com.talravel.crossborder.mvp.mine.event

class BindRetryEvent(var platformId: Int)
