/*
 * Exposes the host Activity of the Fragment the module was built with to fragment-scoped bindings.
 */
package com.talravel.crossborder.di.module

import android.app.Activity
import androidx.fragment.app.Fragment
import com.talravel.crossborder.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class FragmentModule(val fragment:Fragment) {

    /**
     * requireActivity throws if the fragment is not attached when this is first resolved.
     */
    @FragmentScope
    @Provides
    fun provideActivity(): Activity = fragment.requireActivity()

}
