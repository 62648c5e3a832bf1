/*
 * Exposes a readable and writable integer wafCheckState; WafCheckState holds the constants NO_OP
 * and RETRY.
 */
package com.talravel.aidata.common.frame.base

interface IWafCheck {

    var wafCheckState: Int

}
