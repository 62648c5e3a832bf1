/*
 * Gson type token carrying ArrayList<String> for deserializing JSON string arrays.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity

import com.google.gson.reflect.TypeToken

class EditInspirationPicActivityOnGetSKUDetailSuccessType1 : TypeToken<ArrayList<String>>() {
}
