package com.talravel.crossborder.utils.params_merge

/**
 * 1.当前筛选
 * 2.保存的快速操作
 * 3.配置操作
 * 4.同步操作
 */
enum class ParamsLayerType {
    /**
     * Layers are merged in list order, not enum order, so this order alone gives no precedence.
     */
    CURRENT, SAVE, CONFIG, SYNC
}
