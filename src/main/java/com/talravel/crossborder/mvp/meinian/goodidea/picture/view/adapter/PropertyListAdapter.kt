/*
 * Fills one row of a property list from a PropertyValueDTO and picks the rendering by
 * propertyType: boolean, member names, copyable link text, multi-choice, or a default for all
 * other types. Each branch writes either mTvPropertyValue or the link group. Each branch falls
 * back to the same placeholder text when nothing usable is present.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.impl.TeamPropertyContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.InspirationPicStyleBean
import com.talravel.crossborder.utils.ToastUtils
import kotlinx.android.synthetic.main.item_property_list.view.*

class PropertyListAdapter : BaseQuickAdapter<InspirationPicStyleBean.PropertyValueDTO, BaseViewHolder>(R.layout.item_property_list) {
    override fun convert(helper: BaseViewHolder, item: InspirationPicStyleBean.PropertyValueDTO) {
        with(helper.itemView){
            mTvPropertyTitle.text = item.propertyName
            // Recycled rows may still carry the link layout from an earlier item, so the default
            // visibility is restored on every bind before the type switch runs.
            mLlLink.visibility = View.GONE
            mTvPropertyValue.visibility = View.VISIBLE
            var showText = ""
            when{
                // boolean property, value stored as "1" / "0"
                item.propertyType == 5 -> {
                    showText = if(item.values?.getOrNull(0) ?: "" == "1"){
                        // The DTO may supply its own true and false labels for boolean properties;
                        // the literal labels are used only when booleanPropertyStructDTO or its
                        // label is null.
                        item.booleanPropertyStructDTO?.trueValue ?: "是"
                    } else if(item.values?.getOrNull(0) == "0"){
                        item.booleanPropertyStructDTO?.falseValue ?: "否"
                    }else "未填写"
                    mTvPropertyValue.text = showText
                }
                item.propertyType == TeamPropertyContract.TYPE_MEMBER -> {
                    // Member names are joined with commas and no leading separator, and a null or
                    // empty list yields the placeholder.
                    val sb = StringBuilder()
                    item.nameList?.forEachIndexed { index, ss ->
                        ss.apply {
                            sb.append(if(index == 0) ss ?: "" else ",$ss")
                        }
                    }
                    mTvPropertyValue.text =
                        if(sb.isEmpty()) "未填写" else sb.toString()
                }
                item.propertyType == TeamPropertyContract.TYPE_LINK_TEXT -> {
                    mTvPropertyValue.visibility = View.GONE
                    mLlLink.visibility = View.VISIBLE
                    // The copy control is shown and the row made clickable only when the first
                    // value is non-empty. When tapped, the handler checks the value again before
                    // putting it on the clipboard as plain text.
                    if(item.values?.getOrNull(0).isNullOrEmpty()){
                        mTvCopy.visibility = View.GONE
                    } else {
                        mTvCopy.visibility = View.VISIBLE
                        mLlLink.setOnClickListener {
                            if(item.values?.getOrNull(0).isNullOrEmpty()) return@setOnClickListener
                            (App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(ClipData.newPlainText("url", item.values?.getOrNull(0) ?: ""))
                            ToastUtils.showToast("复制成功")
                        }

                    }
                    // A missing first value shows the placeholder, while an empty string is shown
                    // as it is.
                    mTvLink.text = item.values?.getOrNull(0) ?: "未填写"
                }
                item.propertyType == TeamPropertyContract.TYPE_MUTIL_CHOOSE -> {
                    val sb = StringBuilder()
                    // Each chosen value has "^" turned into "/" and the values are comma-joined,
                    // so ["a^b", "c"] becomes "a/b,c".
                    item.values?.forEachIndexed { index, s ->
                        sb.append(if(index == 0) {
                            s.orEmpty().replace("^","/")
                        }else {
                            ",${s.orEmpty().replace("^", "/")}"
                        })
                    }
                    mTvPropertyValue.text =
                        if(sb.isEmpty()) "未填写" else sb.toString()
                }
                else -> {
                    // Other types join several values with "/" rather than commas, so ["x^y", "z"]
                    // becomes "x/y/z"; a single value only has its "^" replaced.
                    mTvPropertyValue.text = when {
                        item.values?.size ?: 0 > 1 -> {
                            val sb = StringBuilder()
                            item.values?.forEachIndexed { i, s ->
                                sb.append(if(i == 0)s.orEmpty().replace("^","/") else "/${s.orEmpty().replace("^","/")}")
                            }
                            if(sb.isEmpty()) "未填写" else sb.toString()
                        }
                        else -> item.values?.getOrNull(0)?.replace("^","/") ?: "未填写"
                    }
                }
            }
        }


    }
}
