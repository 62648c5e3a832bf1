/*
 * Wraps a nullable mutable list of FabricBean items that holders may change in place.
 */
package com.talravel.crossborder.mvp.fabric.model.bean

data class PromotionFabricBean(val promotionFabrics: MutableList<FabricBean>?)
