/*
 * Wraps one mutable String-to-Any map; readers must cast each value.
 */
package com.talravel.crossborder.mvp.worktab.model

data class JumpSmartSortResultBean(
   val map: HashMap<String,Any>
)
