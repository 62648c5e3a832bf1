/*
 * Adds a region or site switch dropdown to the logo area of a prefecture root fragment. Expanding
 * the dropdown builds a popup selector the first time, fed by getPrefectureRegionData, marks the
 * current region id and shows the popup under the title view. Picking an item calls switchRegion,
 * which can clear save and sync module data tied to the prefecture, updates the region through
 * RegionManager and relabels the dropdown. Dismissing the popup collapses the dropdown again.
 * Subclasses supply the prefecture and handle region switch request events.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.talravel.crossborder.R
import com.talravel.crossborder.base.event.RegionSwitchRequestEvent
import com.talravel.crossborder.mvp.e_business.model.SiteRelatedRegionBean
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.RegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.popwindow.PrefectureRegionSwitchPopManager
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.utils.save.SaveManager
import com.talravel.crossborder.utils.sync.manager.SyncModuleManager
import com.talravel.crossborder.widget.DropDownView
import java.util.Locale

abstract class MultiRegionPrefectureRootFragment : PrefectureRootFragment() {


    /**
     * Built on the first expand and then reused, so the adapter list is read from
     * getPrefectureRegionData only once for the fragment's life.
     */
    private lateinit var mRegionSwitchSelector: PrefectureRegionSwitchPopManager


    protected open fun onRegionSwitchWidgetClick() {

    }


    /**
     * With attachToRoot set to true, inflate returns the mFlLogo container, so the lookups below
     * search the whole container.
     */
    override fun inflateLogoView() {
        // inflate layout
        val logoView = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_amazon_region_switch_view, view?.findViewById<ViewGroup>(R.id.mFlLogo), true)
        // init logo view
        logoView.findViewById<ImageView>(R.id.mIvLogo).setImageResource(
            prefectureLogoResId
        )
        val regionSwitchWidget = logoView.findViewById<DropDownView>(
            R.id.mDvRegionSwitch
        )
        // Collapsing needs no action here, because the popup's dismiss listener calls shrink on
        // the dropdown.
        regionSwitchWidget.setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
            override fun onExpand() {
                onRegionSwitchWidgetClick()
                showRegionSwitchSelector()
            }

            override fun onShrink() {

            }
        })
        // init region switch widget text
        regionSwitchWidget.setContent(RegionSwitchDataProvider.getPlatformName(getPrefecture(), getPlatformType()))
        refreshSearchViewState()
    }

    private fun showRegionSwitchSelector() {
        // The selector is created only once, the first time the dropdown expands.
        if (!::mRegionSwitchSelector.isInitialized) {
            mRegionSwitchSelector = PrefectureRegionSwitchPopManager(supportActivity)
                .setAdapterData(getPrefectureRegionData().toMutableList())
                .setCallback(object : PrefectureRegionSwitchPopManager.OnResultCallback {
                    override fun onItemSelected(
                        position: Int,
                        item: SiteRelatedRegionBean.Platform
                    ) {
                        // A null type or name is passed on as an empty string.
                        switchRegion(item.platformType ?: "", item.platformName ?: "")
                    }

                    override fun configWindows(window: PopupWindow?) {
                        // Collapses the dropdown whenever the popup closes, so the dropdown state
                        // follows the popup. The !! means the fragment view must still exist at
                        // dismiss time.
                        window?.setOnDismissListener {
                            view?.findViewById<DropDownView>(R.id.mDvRegionSwitch)!!.shrink()
                        }
                    }
                })
        }
        // Runs on every show, so the highlighted item tracks region changes made elsewhere since
        // the last show.
        mRegionSwitchSelector.selectPlatform(getPlatformType())
        mRegionSwitchSelector.showPopupWindow(view?.findViewById<View>(R.id.mClTitle)!!)
    }




    // ==========
    /**
     * 所有的地区|站点选择数据都由RegionSwitchDataProvider提供
     * */
    open fun getPrefectureRegionData(): List<SiteRelatedRegionBean.Platform> {
        return RegionSwitchDataProvider.getRegionData(getPrefecture())
    }

    fun getPlatformType(): String {
        // The current region id read here marks the selected item and picks the dropdown label.
        return RegionManager.getCurrentRegionId(getPrefecture())
    }


    // ===========
    /**
     * 子类可以实现真正的切换，如切换bean data等操作
     * */
    open protected fun switchRegion(platformType: String, platformName: String) {
        // Old module data is cleared before the region changes, so no saved or cached values carry
        // over into the new region.
        if (enableClearSaveAndSyncParamsWhenRegionSwitch()) {
            // 1. 清空同步模块和暂存模块的数据
            clearSaveAndSyncParams()
        }
        // 2. 更新全局地区
        RegionManager.updateRegionIfChanged(platformType, getPrefecture())
        // 3. 一下其它自定义ui
        view?.findViewById<DropDownView>(R.id.mDvRegionSwitch)!!.setContent(platformName)
        // Refreshes the search view after the region and label change, just as inflateLogoView
        // does after first setup.
        refreshSearchViewState()
    }



    abstract fun onRegionSwitchRequestEvent(event: RegionSwitchRequestEvent)





    // 切换地区之后，清除所有的保存或者暂存的业务参数
    private fun clearSaveAndSyncParams() {
        // Module keys are lowercased before the substring test but the keyword is not, so a module
        // matches only when the keyword, exactly as written, appears in its lowercased key.
        val syncOrSaveKeyWord = getPrefecture().syncOrSaveKeyWord
        val saveModules = SaveManager.getMoules {
            it.key.lowercase(Locale.ROOT)
                .contains(syncOrSaveKeyWord)
        }
        saveModules.forEach {
            // Each matching save module is given an empty map as its saved data.
            it.requestSaveData(mutableMapOf())
        }
        val syncModules = SyncModuleManager.getModules {
            it.moduleId.lowercase(Locale.ROOT)
                .contains(syncOrSaveKeyWord)
        }
        syncModules.forEach {
            it.resetCacheData()
        }
    }


    /**
     * Subclasses return false to keep save and sync data when the region switches.
     */
    open fun enableClearSaveAndSyncParamsWhenRegionSwitch(): Boolean {
        return true
    }












    abstract fun getPrefecture(): Prefecture




    /**
     * 默认的ui上，隐藏了logo文字，仅有icon等，如果要展示文字，需在子类复写getPrefectureLogoText
     * */
    override val prefectureLogoText: String get() {
        // An empty string keeps the logo text hidden, so only the icon shows.
        return ""
    }


}
