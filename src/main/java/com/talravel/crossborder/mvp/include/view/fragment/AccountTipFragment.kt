/*
 * Shows a step hint inside a fragment, choosing which view to reveal and which image to load from
 * a platform id and a type passed in its arguments. newInstance stores both ints in the bundle.
 * initWidget reads them back, hides both candidate views, then shows at most one of them for a
 * matching pair.
 */
package com.talravel.crossborder.mvp.include.view.fragment

import android.os.Bundle
import android.view.View
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_account_tip.*

class AccountTipFragment: BaseFragment() {


    companion object{
        const val EXTRA_TYPE="extra_type"

        /**
         * The platformId key is a literal here and in initWidget, and both must match for the
         * value to be read back.
         */
        fun newInstance(platformId:Int,type:Int):AccountTipFragment{
            val fragment = AccountTipFragment()
            val bundle=Bundle()
            bundle.putInt("platformId",platformId)
            bundle.putInt(EXTRA_TYPE,type)
            fragment.arguments=bundle
            return fragment

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_tip
    }

    override fun initWidget() {
        super.initWidget()
       // Null when the fragment has no arguments, and 0 when a key is missing. Neither matches any
       // branch, so both views stay hidden.
       val platformId= arguments?.getInt("platformId")
        val type= arguments?.getInt(EXTRA_TYPE)


        // Hiding first gives a known state, so only the branch that matches leaves a view visible.
        setViewGone(mLlInsBindAccount,ivStep)
        when(platformId){
            11->{
                when(type){
                    1->{
                        // For this platform, type 1 shows the account-binding layout instead of
                        // the step image.
                        setViewVisible(mLlInsBindAccount)
                    }
                    3->{
                        setViewVisible(ivStep)
                        ivStep.setImageResource(R.drawable.ic_ins_get_account)
                    }
                }
            }
            // Two platform ids share the same images.
            50,-1000->{
               when(type){
                   1->{
                       setViewVisible(ivStep)
                       ivStep.setImageResource(R.drawable.ic_pinterest_bind_tip)
                   }
                   3->{
                       setViewVisible(ivStep)
                       ivStep.setImageResource(R.drawable.ic_pinterest_get_account)
                   }
                   4->{
                       setViewVisible(ivStep)
                       ivStep.setImageResource(R.drawable.ic_pinterest_board_include_tip)
                   }
               }
            }
           95->{
               when(type){
                   1->{
                       //绑定我的账号
                       setViewVisible(ivStep)
                       ivStep.setImageResource(R.drawable.ic_tiktok_get_mine_account)
                   }
                   3->{
                       setViewVisible(ivStep)
                       ivStep.setImageResource(R.drawable.ic_tiktok_get_account)
                   }
               }
           }
        }
    }

    private fun setViewVisible(vararg views: View) {
        views.forEach {
            it.visibility = View.VISIBLE
        }
    }

    private fun setViewGone(vararg views: View) {
        views.forEach {
            it.visibility = View.GONE
        }
    }
}
