/*
 * Holds one layer of parameter values, optionally skipping dependency clearing.
 */
package com.talravel.crossborder.utils.params_merge

data class ParamsLayer(val layerType: ParamsLayerType, val values: Map<String, Any>,
                       var ignoreDependency: Boolean = false)
