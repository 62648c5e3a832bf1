/*
 * Dagger scope annotation; within a component of this scope, bindings marked with it are shared.
 */
package com.talravel.crossborder.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
