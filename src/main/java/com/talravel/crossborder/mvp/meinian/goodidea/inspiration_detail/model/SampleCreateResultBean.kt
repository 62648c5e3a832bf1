/*
 * Carries two nullable SamplePicInfoBean lists for failures and successes; only failList is
 * reassignable.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

class SampleCreateResultBean (var failList: List<SamplePicInfoBean>? = null, val successList: List<SamplePicInfoBean>? = null)
