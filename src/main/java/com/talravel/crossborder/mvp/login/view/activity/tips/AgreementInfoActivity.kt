/*
 * Shows the user agreement text bundled as the asset agreement.txt. initWidget sets the title,
 * opens the asset and hands the stream to getString. getString reads the stream line by line into
 * one string, which fills the agreement text view.
 */
package com.talravel.crossborder.mvp.login.view.activity.tips

import android.view.View

import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import kotlinx.android.synthetic.main.activity_agreement.*

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException

class AgreementInfoActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_agreement
    }

    override fun enableAutoIdentifyLink(): Boolean {
        return false
    }

    override fun initWidget() {
        super.initWidget()

        tv_title.text = resources.getString(R.string.user_agreement)
        tv_title.visibility = View.VISIBLE


        // If the asset cannot be opened, the stack trace is printed and the text view keeps
        // whatever the layout gave it.
        try {
            val open: InputStream = resources.assets.open("agreement.txt")
            val string: String = getString(open)
            tvAgreement.text = string
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Decodes as UTF-8 and appends "\n" after every line read. For example, content "a\nb" becomes
     * "a\nb\n", with or without a trailing newline in the file. A read error ends the loop and
     * returns the text gathered so far.
     */
    fun getString(inputStream: InputStream): String {
        var inputStreamReader: InputStreamReader? = null
        try {
            inputStreamReader = InputStreamReader(inputStream, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        val reader = BufferedReader(inputStreamReader)
        var line: String?
        val result = StringBuffer("")
        try {
            while (reader.readLine().also({ line = it }) != null) {
                result.append(line)
                result.append("\n")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result.toString()
    }
}
