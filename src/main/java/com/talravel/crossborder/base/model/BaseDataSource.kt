/*
 * Base for data sources: each subclass implements loadConfig with the shared Retrofit helper and
 * RxManager, and destroy disposes that manager.
 */
package com.talravel.crossborder.base.model

import com.talravel.aidata.common.utils.RxManager
import com.talravel.crossborder.App
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.widget.EmptyView

abstract class BaseDataSource {
    abstract fun loadConfig()
    /**
     * Read at construction, so App.instance must be ready before any subclass is created.
     */
    protected val mRetrofitHelper: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper()
    protected var mRxManager: RxManager = RxManager();
    protected val mHostView = EmptyView()

    open fun destroy(){
        mRxManager.dispose()
    }

}
