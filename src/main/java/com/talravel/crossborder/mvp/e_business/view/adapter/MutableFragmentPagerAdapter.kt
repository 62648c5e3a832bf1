/*
 * Serves a ViewPager from fragments that can be hidden and brought back without being lost.
 * allFragmentLists records every fragment ever added, in add order. activeFragments is the shown
 * subset, and fragmentTitleList runs index-aligned with it. removeFragment and restoreFragment
 * take positions in allFragmentLists. getItemPosition reports POSITION_NONE for hidden fragments,
 * so a data-set change drops their pages.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class MutableFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    //所有加入过的Fragment
    private val allFragmentLists= mutableListOf<Fragment>()
    //当前需要显示的Fragment
    private val activeFragments= mutableListOf<Fragment>()
    private val fragmentTitleList= mutableListOf<String>()

    override fun getItem(position: Int): Fragment {
        return activeFragments[position]
    }

    override fun getCount(): Int {
        return activeFragments.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return if(activeFragments.contains(`object`)) activeFragments.indexOf(`object`) else
            PagerAdapter.POSITION_NONE
    }

    fun addFragment(fragment: Fragment, title: String) {
        if(!allFragmentLists.contains(fragment)){
            allFragmentLists.add(fragment)
        }
        // A fragment already shown keeps its old title; a hidden one is appended at the end rather
        // than at its original place.
        if(!activeFragments.contains(fragment)){
            activeFragments.add(fragment)
            fragmentTitleList.add(title)
        }
    }

    //按allFragmentLists中的位置移除显示的Fragment，allFragmentLists保留，可通过restoreFragment恢复
    fun removeFragment(position: Int) {
        allFragmentLists.getOrNull(position)?:return
        //获取在所有活动的移动开始的索引值，使用这个索引值来移除
        val index = activeFragments.indexOfFirst { it==allFragmentLists[position] }
        if(index!=-1){
            activeFragments.removeAt(index)
            fragmentTitleList.removeAt(index)
        }
    }

    //将Fragment倒入到指定的位置中
    fun restoreFragment(position: Int,title: String) {
        allFragmentLists.getOrNull(position)?:return
        val fragment = allFragmentLists[position]
        if(!activeFragments.contains(fragment)){ //需要重新加回去的Fragment不在当前的视图集合中
            //统计position之前仍在显示的Fragment个数，即插入的索引值
            var current=0
            // Walks both lists in step and assumes activeFragments keeps allFragmentLists order:
            // with all [A,B,C,D] and active [A,D], restoring 2 (C) matches A, misses B, and gives
            // index 1, so active becomes [A,C,D].
            for(i in 0 until  position){
                if(current>=activeFragments.size){
                    break
                }
                if(allFragmentLists[i] == activeFragments[current]){
                    current++
                }
            }
            activeFragments.add(current,fragment)
            fragmentTitleList.add(current,title)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return fragmentTitleList[position]
    }
}
