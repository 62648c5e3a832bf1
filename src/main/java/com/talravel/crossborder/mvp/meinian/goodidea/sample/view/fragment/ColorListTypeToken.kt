/*
 * Subclass that captures List<String> as a Gson type, for parsing a JSON string array.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.fragment

import com.google.gson.reflect.TypeToken

class ColorListTypeToken :TypeToken<List<String>>(){}
