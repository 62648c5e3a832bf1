/*
 * Provides the shared list-search screen for the Temu, Amazon, 1688, AliExpress and TikTok zones,
 * with one empty subclass for each zone. The start function maps the option's module to that
 * subclass and launches it with the option attached. The overrides inflate a prefecture top-bar
 * layout into the stub and show the back button on the start view. They also wire the mini-program
 * menu either to a zone-specific dialog or to hiding, and pick a wrapping root fragment when there
 * are several sub-options.
 */
package com.talravel.crossborder.mvp.prefecture.search.view.activity

import android.content.Context
import android.content.Intent
import android.view.ViewStub
import androidx.fragment.app.Fragment
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.fragment.ListSearchRootFragment
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.MiniProgramMenuView

/**
 * <pre>
 *
 *     desc  : 专区的通用列表搜索页--如：TEMU专区、亚马逊专区、1688专区、速卖通专区
 *
 * </pre>
 */
open class PrefectureListSearchActivity : ListSearchActivity() {

    companion object {
        /**
         * Throws for any module other than the five listed, before an Intent is built; the option
         * goes into the Intent under the extra_key_params key.
         */
        fun start(context: Context, params: ListSearchTypeOptionBean) {
            val cls = when (params.module) {
                ListSearchModule.PREFECTURE_TEMU -> TemuListSearchActivity::class.java
                ListSearchModule.PREFECTURE_AMAZON -> AmazonListSearchActivity::class.java
                ListSearchModule.PREFECTURE_ALI_1688 -> Ali1688ListSearchActivity::class.java
                ListSearchModule.PREFECTURE_ALIEXPRESS -> AliExpressListSearchActivity::class.java
                ListSearchModule.PREFECTURE_TIKTOK -> TikTokPrefectureListSearchActivity::class.java
                else -> {
                    throw IllegalArgumentException("不支持的专区搜索类型")
                }
            }

            val intent = Intent(context, cls)
            intent.putExtra("extra_key_params", params)
            context.startActivity(intent)
        }
    }

    /**
     * A ViewStub can be inflated only once, so this must run a single time for each Activity
     * instance.
     */
    override fun inflateSearchTopView() {
        val topView = findViewById<ViewStub>(R.id.mSearchTopViewStub)
        topView.layoutResource = R.layout.layout_prefecture_list_search_top_view
        topView.inflate()
    }

    override fun showSearchStartView() {
        super.showSearchStartView()
        val tvBack = findViewById<IconFontTextView>(R.id.mTvBack)
        changeVisibleState(tvBack, true)
    }

    override fun initWidget() {
        super.initWidget()
        findViewById<MiniProgramMenuView>(R.id.mMenuView)
            .setOnMenuClickListener(object : MiniProgramMenuView.OnMenuClickListener {

                override fun onMoreClick() {
                    // A null option or any other module, AliExpress included, falls through to the
                    // else label.
                    val keyword = when (mListSearchOption?.module) {
                        ListSearchModule.PREFECTURE_TEMU -> "TEMU专区"
                        ListSearchModule.PREFECTURE_AMAZON -> "亚马逊专区"
                        ListSearchModule.PREFECTURE_ALI_1688 -> "1688专区"
                        ListSearchModule.PREFECTURE_TIKTOK -> "TikTok达人"
                        else -> "速卖通专区"
                    }
                    showMonitorFunctionMenuDialog(this@PrefectureListSearchActivity, keyword)
                }

                override fun onHideClick() {
                    MiniProgramManager.hideMiniProgram(this@PrefectureListSearchActivity)
                }
            })
    }

    /**
     * Counts sub-options as zero when the option or its list is null; for example, two sub-options
     * give ListSearchRootFragment, while one or none give the superclass fragment.
     */
    override fun getSubFragment(): Fragment {
        //如果有2个或以上子Fragment，则使用ListSearchRootFragment包住所有子Fragment
        return if ((mListSearchOption?.subOptions?.size ?: 0) > 1) {
            ListSearchRootFragment()
        } else {
            //否则只添加一个子Fragment
            super.getSubFragment()
        }
    }
}
