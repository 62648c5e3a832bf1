/*
 * Shows a notice that a data module has not been opened for the user, with the text picked by the
 * data type the fragment was created with. initVariables reads that type from the arguments, and
 * initWidget, which must run after it, uses the type to set the tip text. An unknown or missing
 * type throws when the widget is set up.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail

import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment

class TikTokHostDetailNoAuthFragment :BaseFragment(){

    companion object {
        val EXTRA_DATA_TYPE = "extra_data_type"

        val EXTRA_DATA_TYPE_SOCIAL_MEDIA_TIKTOK = "extra_data_type_social_media_tiktok"

        val EXTRA_DATA_TYPE_PREFECTURE_TIKTOK = "extra_data_type_prefecture_tiktok"

    }

    private var mDataType = ""

    override fun initVariables() {
        super.initVariables()

        // A missing argument or missing arguments bundle leaves the type empty, which later falls
        // to the else branch.
        mDataType = arguments?.getString(EXTRA_DATA_TYPE)?:""
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tiktik_host_detail_no_auth
    }

    override fun initWidget() {
        super.initWidget()
        val mTvNoAuthTips = requireView().findViewById<TextView>(R.id.mTvNoAuthTips)
        when(mDataType){
            EXTRA_DATA_TYPE_SOCIAL_MEDIA_TIKTOK -> {
                mTvNoAuthTips.text = "您还未开通此模块\n更多内容可联系客服开通后查看"
            }
            EXTRA_DATA_TYPE_PREFECTURE_TIKTOK -> {
                mTvNoAuthTips.text = "您还未开通此模块\n更多内容可联系客服开通后查看"
            }
            else -> {
                // Reached for the empty default too, so callers must always pass one of the two
                // type constants.
                throw IllegalArgumentException("不支持的数据类型")
            }
        }

    }
}
