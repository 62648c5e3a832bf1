/*
 * Declares an empty subclass so the Amazon zone gets its own Activity class.
 */
package com.talravel.crossborder.mvp.prefecture.search.view.activity

class AmazonListSearchActivity : PrefectureListSearchActivity()
