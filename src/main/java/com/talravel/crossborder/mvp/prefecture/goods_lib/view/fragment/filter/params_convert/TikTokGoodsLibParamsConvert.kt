/*
 * Reuses the TikTok base converter for the goods library without adding any behaviour.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.params_convert

import com.talravel.crossborder.mvp.prefecture.support.filter.convert.TikTokBaseGoodsParamsConvert

class TikTokGoodsLibParamsConvert : TikTokBaseGoodsParamsConvert()
