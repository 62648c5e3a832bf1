/*
 * Shows the SheIn version of the goods detail screen by overriding hooks of GoodsDetailActivity:
 * it supplies the more-menu, the price text, the monitor toggle, the extra-info chips, the guide
 * pages and the SheIn fragments. Loaded data arrives through onRefreshGoodsOrSkcDetailSuccess,
 * which lets the base class fill the views first and then rewrites the price and wires the monitor
 * button. showGoodsExtraInfo builds one list through generateGoodsExtraInfo, shows a filtered copy
 * inline and hands the full list to a reused dialog. Monitor state lives in two places, the
 * presenter's main goods data and the selected state of mItvMonitor, and both clicks and
 * "GOODS_SHEIN" subscribe events keep the two in step.
 */
package com.talravel.crossborder.mvp.e_business.view.activity

import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny
import com.talravel.aidata.common.utils.SpanUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.mvp.e_business.model.GoodsExtraInfoBean
import com.talravel.crossborder.mvp.e_business.view.dialog.GoodsExtraInfoDialog
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.GoodsOverViewFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.shein.SheInGoodsOverViewFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.shein.SheInSkuAnalyzeFragment
import com.talravel.crossborder.mvp.home.guide.GuideType
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.mvp.trial.manager.ClipBoardManager
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.getSpanPrice
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.new_guide.model.GuidePageGroup
import com.talravel.crossborder.widget.popup_manager.SimpleMenuPopupManager

import org.greenrobot.eventbus.Subscribe

class SheInGoodsDetailActivity : GoodsDetailActivity() {

    /**
     * The switch-area entry is left out when isHideSwitchAreaFunction is set; download and the
     * origin-site jump are always added.
     */
    override fun showMoreMenu() {
        SimpleMenuPopupManager(this, object : SimpleMenuPopupManager.OnMenuPopupCallback {
            override fun onBindData(data: MutableList<String>) {
                if (!isHideSwitchAreaFunction) {
                    data.add(AppUtils.getString(R.string.switch_area))
                }
                data.add(AppUtils.getString(R.string.download))
                data.add(AppUtils.getString(R.string.jump_origin_site))
            }

            override fun onItemClickListener(item: String) {
                // Clicks are matched by the visible label text, so each branch must resolve the
                // same string resource that onBindData added to the list.
                when (item) {
                    getString(R.string.switch_area) -> switchArea()
                    getString(R.string.download) -> showDownLoadDialog()
                    AppUtils.getString(R.string.jump_origin_site) -> AppUtils.jumpUrl(
                        this@SheInGoodsDetailActivity,
                        mPresenter.getGoodsOriginLink()
                    )
                }
            }
        }).showPopupWindow(findViewById(R.id.mItvMore))
    }

    override fun onRefreshGoodsOrSkcDetailSuccess(
        bean: GoodsCommonDataInfo,
        navigateImageUrl: String
    ) {
        // The base implementation runs first, and the price text is then replaced only for
        // goods-level data, not for an SKC or SKU.
        super.onRefreshGoodsOrSkcDetailSuccess(bean, navigateImageUrl)
        if (bean.isSkc != true && bean.isSku != true) {
            findViewById<TextView>(R.id.mTvGoodPrice).run {
                // A range is shown when sprice differs from a non-blank maxSkcSprice; with sprice
                // 9.9 and maxSkcSprice 19.9 the text is the currency and 9.9, a tilde at 0.67
                // size, then 19.9. The second price gets an empty currency, so the symbol appears
                // only once.
                text = if (bean.sprice != bean.maxSkcSprice && !bean.maxSkcSprice.isNullOrBlank()) {
                    //显示价格区间
                    Spanny(
                        SpanUtils.getSpanPrice(
                            bean.currency ?: "", CrossBorderNumberUtils.getPrice(bean.sprice) ?: ""
                        )
                    )
                        .append("~", RelativeSizeSpan(0.67f))
                        .append(
                            SpanUtils.getSpanPrice(
                                "", CrossBorderNumberUtils.getPrice(bean.maxSkcSprice) ?: ""
                            )
                        )
                } else {
                    SpanUtils.getSpanPrice(
                        bean.currency ?: "", CrossBorderNumberUtils.getPrice(bean.sprice) ?: ""
                    )
                }
            }
        }
        // The listener is set again on every refresh and replaces the old one; it reads the
        // presenter data at click time, so it sends the current monitored flag, and it does
        // nothing while that data is null.
        findViewById<IconFontTextView>(R.id.mItvMonitor).setOnClickListener {
            val goodsDetail = mPresenter.getMainGoodsCommonDataInfo() ?: return@setOnClickListener
            changeMonitorState(
                goodsDetail.productId ?: "",
                "GOODS_SHEIN",
                goodsDetail.userMonitored ?: false,
                mapOf("platformType" to mPresenter.mPlatformType)
            )
        }

        // Syncs the icon with the loaded data; a null flag or null data counts as not monitored.
        refreshGoodsMonitorUIState(mPresenter.getMainGoodsCommonDataInfo()?.userMonitored ?: false)
    }

    /**
     * Guide steps are shown in this list order.
     */
    override fun generateGoodsDetailGuidesPage(): List<GuidePageGroup> {
        return listOf(
            GuidePageGroup(GuideType.GOODS_DETAIL_FABRIC.name),
            GuidePageGroup(GuideType.GOODS_DETAIL_CONTACT_ZXB.name),
            GuidePageGroup(GuideType.GOODS_DETAIL_MENU.name)
        )
    }

    override fun showGoodsExtraInfo(bean: GoodsCommonDataInfo) {
        val goodsExtraInfos = arrayListOf<GoodsExtraInfoBean>()
        generateGoodsExtraInfo(bean, goodsExtraInfos)
        // The group's visibility follows the full list, while the grid below shows only the
        // filtered list.
        findViewById<Group>(R.id.mGroupGoodsExtraInfo).changeVisibleState(goodsExtraInfos.isNotEmpty())
        val outerGoodsExtraInfos = getOuterGoodsExtraInfos(bean, goodsExtraInfos)
        if (outerGoodsExtraInfos.isNotEmpty()) {
            // The span count equals the item count, so all inline items sit in one row; three
            // items give three columns.
            findViewById<RecyclerView>(R.id.mRvOtherGoodsInfo).layoutManager =
                GridLayoutManager(this, outerGoodsExtraInfos.size)
            mGoodsExtraInfoAdapter.setNewData(outerGoodsExtraInfos)
        }

        // Items of type 4 send their displayName to ClipBoardManager.pasteText; any other item
        // opens the dialog with the full, unfiltered list.
        mGoodsExtraInfoAdapter.setOnItemClickListener { _, _, position ->
            val bean = mGoodsExtraInfoAdapter.getItem(position) ?: return@setOnItemClickListener
            if (bean.type == 4) {
                ClipBoardManager.pasteText(bean.displayName)
            } else {
                showMoreExtraDialog(goodsExtraInfos)
            }
        }

        findViewById<IconFontTextView>(R.id.itvMoreGoodsInfo).setOnClickListener {
            showMoreExtraDialog(goodsExtraInfos)
        }
    }

    override fun generateGoodsExtraInfo(
        bean: GoodsCommonDataInfo,
        goodsExtraInfos: MutableList<GoodsExtraInfoBean>
    ) {
        // For an SKC, an entry with goodsSn is added before the base entries, so it comes first; a
        // null goodsSn becomes an empty string. Its type is 4, so tapping it takes the clipboard
        // branch in showGoodsExtraInfo.
        if (bean.isSkc == true) {
            goodsExtraInfos.add(
                GoodsExtraInfoBean(
                    "原站SKU",
                    bean.goodsSn ?: "",
                    4,
                    null,
                    null,
                    null,
                    null,
                    false,
                    true,
                    3
                )

            )
        }
        super.generateGoodsExtraInfo(bean, goodsExtraInfos)
    }

    /**
     * 过滤显示的外部数据详情信息
     */
    private fun getOuterGoodsExtraInfos(
        bean: GoodsCommonDataInfo,
        goodsExtraInfos: MutableList<GoodsExtraInfoBean>
    ): List<GoodsExtraInfoBean> {
        // For an SKC, entries of type 1 are dropped from the inline grid but remain in the list
        // the dialog receives. Otherwise the same list is returned unchanged.
        return if (bean.isSkc == true) {
            goodsExtraInfos.filter {
                it.type != 1
            }
        } else {
            goodsExtraInfos
        }
    }

    private fun showMoreExtraDialog(goodsExtraInfos: MutableList<GoodsExtraInfoBean>) {
        // The dialog is created once, on first use, and then reused; each call replaces its data
        // before showing it.
        if (!isGoodsExtraInfoDialogInitialized()) {
            mGoodsExtraInfoDialog = GoodsExtraInfoDialog(this, mPresenter.mPlatformType)
        }
        mGoodsExtraInfoDialog.setData(goodsExtraInfos)
        mGoodsExtraInfoDialog.show()
    }

    /**
     * 更新商品监控UI
     */
    private fun refreshGoodsMonitorUIState(isMonitor: Boolean) {
        findViewById<IconFontTextView>(R.id.mItvMonitor).isSelected = isMonitor
    }

    @Subscribe
    override fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        super.refreshSubUiStatus(event)
        // Only events for this SheIn product on the same platform are applied, so monitor changes
        // made for other goods leave this screen alone.
        if (event.type == "GOODS_SHEIN"
            && event.id == mPresenter.mProductId
            && event.otherParams.getStringValue("platformType") == mPresenter.mPlatformType
        ) {
            refreshGoodsMonitorUIState(event.isSubscribed)
            // The cached flag is updated as well, so the next click on the monitor icon sends the
            // new state and not the stale one.
            mPresenter.getMainGoodsCommonDataInfo()?.userMonitored = event.isSubscribed
        }
    }

    override fun onTabLayoutLocated(title: String) {
        super.onTabLayoutLocated(title)
        val mItvMonitor = findViewById<IconFontTextView>(R.id.mItvMonitor)
        // The monitor icon is hidden only while the tab titled "面料" is located and is shown for
        // every other tab.
        if (title != "面料") {
            mItvMonitor.changeVisibleState(true)
        } else {
            mItvMonitor.changeVisibleState(false)
        }
    }

    override fun createSkcAnalyzeFragment(
        currentProductId: String,
        platformType: String,
        onSaleDate: String
    ): BaseFragment {
        // Passes the product id, the platform type and the on-sale start date to the SheIn SKU
        // analysis fragment as named parameters.
        return FragmentHelper.newInstance(
            SheInSkuAnalyzeFragment::class.java,
            params = mapOf(
                "productId" to currentProductId,
                "platformType" to platformType,
                "extra_onsale_start_date" to onSaleDate
            )
        )
    }

    override fun getTitleLayoutId() = R.layout.layout_shein_goods_detail_standard_site_title


    override fun getGoodsOverViewClass(): Class<out GoodsOverViewFragment> {
        return SheInGoodsOverViewFragment::class.java
    }
}
