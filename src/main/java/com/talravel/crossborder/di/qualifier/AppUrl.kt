/*
 * Dagger qualifier that marks the Retrofit bound to the app base URL.
 */
package com.talravel.crossborder.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AppUrl
