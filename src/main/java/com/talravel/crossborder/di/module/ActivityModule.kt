/*
 * Supplies the Activity passed to its constructor as the Activity binding, scoped to
 * ActivityScope.
 */
package com.talravel.crossborder.di.module

import android.app.Activity
import com.talravel.crossborder.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: Activity) {

    @ActivityScope
    @Provides
    fun provideActivity(): Activity = activity

}
