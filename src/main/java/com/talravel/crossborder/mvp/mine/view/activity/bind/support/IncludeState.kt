/*
 * Three inclusion states: not included, included, or in progress.
 */
package com.talravel.crossborder.mvp.mine.view.activity.bind.support

enum class IncludeState { NOT_INCLUDE, INCLUDED, INCLUDING }
