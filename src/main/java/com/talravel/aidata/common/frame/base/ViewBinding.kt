/*
 * Extension functions that pick a binding delegate by the factory's shape: a three-argument
 * inflate factory or a View-based bind factory on a Fragment, and a LayoutInflater factory on an
 * activity or a dialog. They are meant for use with Kotlin's by property delegation.
 */
package com.talravel.aidata.common.frame.base

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <VB : ViewBinding> Fragment.viewBinding(
    factory: (LayoutInflater, ViewGroup?, Boolean) -> VB
) = FragmentViewBindingDelegate(this, factory)

/**
 * This overload needs the fragment to be a CommonFragment whose root view has already been
 * inflated.
 */
fun <VB : ViewBinding> Fragment.viewBinding(
    factory: (View) -> VB
) = FragmentViewBindingDelegateByView(this, factory)

fun <VB : ViewBinding> ComponentActivity.viewBinding(
    factory: (LayoutInflater) -> VB
) = ActivityViewBindingDelegate(factory)

fun <VB : ViewBinding> Dialog.viewBinding(
    factory: (LayoutInflater) -> VB
) = DialogViewBindingDelegate(this, factory)
