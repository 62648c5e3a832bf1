/*
 * Subclasses the Amazon goods library presenter, changing only the stop check, which answers true
 * whenever the map holds a non-empty "text" string.
 */
package com.talravel.crossborder.mvp.prefecture.search.presenter

import com.talravel.crossborder.mvp.prefecture.goods_lib.presenter.AmazonGoodsLibPresenter

import java.util.HashMap

class AmazonSearchGoodsPresenter : AmazonGoodsLibPresenter() {

    override fun checkRequestStop(map: HashMap<String, Any?>): Boolean {
        return !(map["text"] as? String).isNullOrEmpty()
    }
}
