/*
 * Carries merged parameter values and the ordered layer types that produced them.
 */
package com.talravel.crossborder.utils.params_merge

data class ParamsResult(val params: Map<String, Any> = emptyMap(), val ops: List<ParamsLayerType> = emptyList())
