package com.talravel.crossborder.utils.qucik_access_path.recover

/**
 * T数据还原
 * R 还原参数数据的数据结构
 */
interface IRecover<T,R> {
    /**
     * Turns saved data of type T into restored params of type R.
     */
    fun recover(data:T):R
}
