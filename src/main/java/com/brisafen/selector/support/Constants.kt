/*
 * Holds the selector library's error code strings, grouped under ErrorCode.
 */
package com.brisafen.selector.support

class Constants {
    object ErrorCode {
        //无效的selectorId
        const val CODE_INVALID_SELECTOR_ID = "er0001"
    }
}
