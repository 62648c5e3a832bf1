/*
 * A manual test screen where each button opens a mini program, a category selector or a fabric
 * page, so these flows can be tried by hand. Selector results come back through an
 * AvoidResultManager callback rather than an onActivityResult override, and the chosen ids are
 * only written to the log.
 */
package com.talravel.crossborder.utils.mini_program.test

import android.content.Intent
import android.view.View
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.mvp.fabric.view.activity.FabricDetailActivity
import com.talravel.crossborder.mvp.fabric.view.activity.FabricShopDetailActivity
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity.AmazonCategoryMultiSelector
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity.AmazonCategorySinglesSelector
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.mini_program.ext.openMiniProgram
import kotlinx.android.synthetic.main.act_mini_program_test.*

class MiniProgramTest : BaseActivity() {

    // Created lazily on the first selector launch and bound to this activity. Both selector
    // buttons share this one instance.
    private val mAvoidResultManager by lazy {
        AvoidResultManager(this)
    }

    // Fills the flow layout with three fixed sample tag strings, used only for display.
    override fun initWidget() {
        super.initWidget()
        val tags = mutableListOf<String>()
        tags.add("女装、男装、童装")
        tags.add("波西米亚、性感、休闲")
        tags.add("哈哈哈、2333")
        mSmartFlowLayout.setTags(tags)
    }

    override fun getLayoutId() = R.layout.act_mini_program_test

    // Branches on the clicked view's id. A view whose id has no branch does nothing.
    fun onClick(view: View) {
        when (view.id) {
            R.id.bt1 -> {
                openMiniProgram(Prefecture.TEMU.type)
            }

            R.id.bt2 -> {
                openMiniProgram(Prefecture.ALIEXPRESS.type)
            }

            R.id.bt3 -> {
                // Passes a raw string instead of a Prefecture type, so it opens only if
                // Prefecture.parseByType accepts that string.
                openMiniProgram("MiniTestActivity3")
            }

            R.id.bt4 -> {
                // Launches the single-choice selector with request code 11 and an empty starting
                // selection.
                AmazonCategorySinglesSelector.launch(
                    this,
                    AmazonCategorySinglesSelector.CategoryInfoPackage(
                        "4",
                        CategoryDataSource.EBusinessKeyType.TYPE_AMAZON_MONITOR_CATEGORY.name,
                        mutableListOf()
                    ),
                    11,
                    mAvoidResultManager,
                    object : AvoidResultManager.OnResultCallback {
                        override fun onActivityResult(
                            requestCode: Int,
                            resultCode: Int,
                            data: Intent?
                        ) {
                            // Reads the returned package from the extra_category_config extra. A
                            // null intent or a missing extra logs null.
                            val infos =
                                data?.getParcelableExtra<AmazonCategorySinglesSelector.CategoryInfoPackage>(
                                    "extra_category_config"
                                )
                            KhLog.e("infos ${infos?.selectIds}")
                        }

                    })
            }

            R.id.bt5 -> {
                // The multi-select launch reuses the single selector's CategoryInfoPackage type.
                // It preloads the same single pair in both list arguments.
                AmazonCategoryMultiSelector.launch(
                    this,
                    AmazonCategorySinglesSelector.CategoryInfoPackage(
                        "4",
                        CategoryDataSource.EBusinessKeyType.TYPE_AMAZON_GOODS_LIST.name,
                        mutableListOf(listOf("fashion", "7147444011")),
                        mutableListOf(listOf("fashion", "7147444011"))
                    ),
                    11,
                    mAvoidResultManager,
                    object : AvoidResultManager.OnResultCallback {
                        override fun onActivityResult(
                            requestCode: Int,
                            resultCode: Int,
                            data: Intent?
                        ) {
                            // Uses the same extra key as the single selector, so both launches
                            // share one result format.
                            val infos =
                                data?.getParcelableExtra<AmazonCategorySinglesSelector.CategoryInfoPackage>(
                                    "extra_category_config"
                                )
                            KhLog.e("infos ${infos?.selectIds}")
                        }

                    })
            }

            R.id.bt6 -> {
                openMiniProgram(Prefecture.TIKTOK.type)
            }

            R.id.bt7 -> {
                //面料详情
                FabricDetailActivity.launch(this, "0175617318", "0")
            }

            R.id.bt8 -> {
                //面料-工厂详情
                FabricShopDetailActivity.launch(this, "100018041")
            }
        }
    }
}
