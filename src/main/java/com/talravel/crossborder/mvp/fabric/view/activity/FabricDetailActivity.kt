/*
 * Shows one fabric detail fragment under a title bar with a close button and a menu button. The
 * companion launch puts the ids and flags into intent extras. initVariables copies them into a
 * string map, and initWidget hands that map to the fragment when it creates it, so the map must be
 * filled first. Closing, either by the button or by back press, finishes the screen, and the menu
 * offers a single item that returns to the app's first activity.
 */
package com.talravel.crossborder.mvp.fabric.view.activity

import android.content.Context
import android.content.Intent
import com.talravel.aidata.common.frame.base.viewBinding
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.databinding.ActFabricDetailBinding
import com.talravel.crossborder.mvp.fabric.view.fragment.FabricDetailFragment
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.widget.popup_manager.SimpleMenuPopupManager

class FabricDetailActivity : BaseActivity() {

    private var mFabricDetailFragment: FabricDetailFragment? = null

    /**
     * Keys match the intent extra names, and every value is non-null because a missing extra is
     * stored as an empty string.
     */
    private var mParams = mutableMapOf<String, String>()

    private var mSimpleMenuPopupManager: SimpleMenuPopupManager? = null

    private val mBinding by viewBinding(ActFabricDetailBinding::inflate)

    override fun initVariables() {
        super.initVariables()
        // getStringExtra gives null when launch received null for an optional argument, for
        // example no projectId, so "" is stored instead.
        mParams["fabricId"] = intent.getStringExtra("fabricId") ?: ""
        mParams["entityId"] = intent.getStringExtra("entityId") ?: ""
        mParams["projectId"] = intent.getStringExtra("projectId") ?: ""
        mParams["sourceChannel"] = intent.getStringExtra("sourceChannel") ?: ""
        mParams["deliveryType"] = intent.getStringExtra("deliveryType") ?: ""
        mParams["local_wechat_qr"] = intent.getStringExtra("local_wechat_qr") ?: ""
        mParams["isPromotion"] = intent.getStringExtra("isPromotion") ?: ""

    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
    }

    override fun initWidget() {
        super.initWidget()
        initTitleBarWidget()
        // After recreation the fragment manager may already hold a fragment under this tag, and
        // reusing it avoids stacking a second one.
        mFabricDetailFragment = supportFragmentManager.findFragmentByTag("FabricDetailFragment") as FabricDetailFragment?
        val transaction = supportFragmentManager.beginTransaction()
        mFabricDetailFragment.let {
            if (it == null) {
                // Built from mParams only when no tagged fragment exists, so a restored fragment
                // keeps the values it was given earlier.
                mFabricDetailFragment = FragmentHelper.newInstance(FabricDetailFragment::class.java, "", mParams) as FabricDetailFragment?
                transaction.add(R.id.mFlContainer, mFabricDetailFragment!!, "FabricDetailFragment")
            } else {
                transaction.show(it)
            }
        }
        // commitNow runs the transaction synchronously, so the fragment is added or shown by the
        // time initWidget returns.
        transaction.commitNow()
    }


    private fun initTitleBarWidget() {

        mBinding.ivClose.setOnClickListener {
            finish()
        }

        mBinding.mIvMenu.setOnClickListener {
            showMenuPopWindow()
        }

    }

    private fun showMenuPopWindow() {
        // Created on the first menu click and reused for later clicks.
        if (mSimpleMenuPopupManager == null) {
            mSimpleMenuPopupManager = SimpleMenuPopupManager(this, object : SimpleMenuPopupManager.OnMenuPopupCallback {
                override fun onBindData(data: MutableList<String>) {
                    data.add(getString(R.string.back_to_home))
                }

                override fun onItemClickListener(item: String) {
                    // Items are matched by their displayed text, so this compares against the same
                    // string resource added in onBindData.
                    if (item == getString(R.string.back_to_home)) {
                        App.instance.backToFirstActivity()
                    }
                }

            })
        }
        mSimpleMenuPopupManager?.showPopupWindow(mBinding.mIvMenu)
    }



    /**
     * Finishes this screen directly instead of using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.act_fabric_detail
    }

    companion object {
        /**
         * fabricId and sourceChannel are required, and the other arguments default to null, which
         * initVariables later reads back as empty strings.
         */
        fun launch(
            context: Context,
            fabricId: String,
            sourceChannel: String,
            entityId: String? = null,
            deliveryType: String? = null,
            projectId: String? = null,
            wechatQrCode: String? = null,
            isPromotion:String? = null
        ) {
            val intent = Intent(context, FabricDetailActivity::class.java)
            intent.putExtra("fabricId", fabricId)
            intent.putExtra("sourceChannel", sourceChannel)
            intent.putExtra("deliveryType", deliveryType)
            intent.putExtra("entityId", entityId)
            intent.putExtra("projectId", projectId)
            intent.putExtra("local_wechat_qr", wechatQrCode)
            intent.putExtra("isPromotion",isPromotion)
            context.startActivity(intent)
        }
    }

}
