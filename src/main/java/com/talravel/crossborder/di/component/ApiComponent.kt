/*
 * Builds the application-wide Singleton Dagger graph from ApiModule and exposes only
 * RetrofitHelper and UploadStyleManager to dependent components.
 */
package com.talravel.crossborder.di.component

import com.talravel.crossborder.di.module.ApiModule
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.aliyun_upload.UploadStyleManager

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(ApiModule::class))
interface ApiComponent {
    fun getRetrofitHelper(): RetrofitHelper
    fun getUploadStyleManager(): UploadStyleManager

}
