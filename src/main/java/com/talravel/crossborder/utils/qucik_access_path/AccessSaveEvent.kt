/*
 * Event class with no fields or logic, built through its no-argument constructor.
 */
package com.talravel.crossborder.utils.qucik_access_path

/**
 * 快速访问的事件
 */
class AccessSaveEvent {


    constructor()


}
