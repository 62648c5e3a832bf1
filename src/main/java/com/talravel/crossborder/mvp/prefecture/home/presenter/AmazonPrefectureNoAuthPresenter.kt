/*
 * Subclasses the no-auth prefecture presenter with the app's shared Retrofit helper, and adds a
 * platform-type string.
 */
package com.talravel.crossborder.mvp.prefecture.home.presenter

import com.talravel.crossborder.App

class AmazonPrefectureNoAuthPresenter : PrefectureNoAuthPresenter(App.instance.mApiComponent.getRetrofitHelper()) {
    
     var mPlatformType = ""

}
