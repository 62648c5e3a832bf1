/*
 * Event that requests subscription status for an id, typed PLATFORM unless told otherwise.
 */
package com.talravel.crossborder.mvp.social_media.model.event

data class RequestSubscribedEvent(val id: String?, val type: String = "PLATFORM")
