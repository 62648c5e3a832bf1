package com.brisafen.selector.model

/**
 * 选中项的选中状态，选中，未选中，部分选中
 */
enum class SelectedState {
    /**
     * 未选中
     * */
    UNSELECTED,

    /**
     * 选中
     * */
    SELECTED,

    /**
     * 部分选中
     * */
    PARTIAL_SELECTED
}
