package com.talravel.crossborder.mvp.social_media.model.event

/**
 * Posted after an item's monitor group was set: id is the item's id, type its monitor type
 * (same labels as SubscribeStatusChangeEventBean's TYPE_ constants).
 */
class GroupSettingChangeEventBean(val id: String?, val type: String)
