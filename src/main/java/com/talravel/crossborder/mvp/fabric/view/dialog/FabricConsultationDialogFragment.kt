/*
 * Centered dialog fragment that shows a QR code image with a dismiss button and, on data load,
 * reports a consultation through its presenter. The image path, a serializable string map and a
 * consultation type name all come from the fragment arguments under separate keys. initData relies
 * on mPresenter, which initPresenter creates and attaches this fragment to as its view.
 */
package com.talravel.crossborder.mvp.fabric.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFixDialogFragment
import com.talravel.crossborder.mvp.fabric.impl.FabricConsultationContract
import com.talravel.crossborder.mvp.fabric.presenter.FabricConsultationPresenter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil

class FabricConsultationDialogFragment : BaseInjectFixDialogFragment<FabricConsultationContract.View, FabricConsultationPresenter>()
        , FabricConsultationContract.View {

    companion object {
        val EXTRA_KEY_CONSULTATION_TYPE = "extra_key_consultation_type"
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val mBtnKnow = view.findViewById<View>(R.id.mBtnKnow)
        val mIvQrCode = view.findViewById<ImageView>(R.id.mIvQrCode)
        mBtnKnow.setOnClickListener {
            dismiss()
        }
        // With no arguments or no stored path, an empty string goes to GlideUtil in place of null.
        GlideUtil.loadImage(arguments?.getString("local_wechat_qr") ?: "", mIvQrCode)
    }

    override fun getContentViewId(): Int = R.layout.frag_fabric_consultation

    override fun initPresenter(): FabricConsultationPresenter {
        return FabricConsultationPresenter().also {
            it.attachView(this)
        }
    }

    override fun initData() {
        // The as? cast only checks that the value is a Map; if the argument is absent or of
        // another type, an empty map is reported.
        val requestMap = arguments?.getSerializable("local_request_params_map") as? Map<String, String> ?: emptyMap()
         // valueOf throws IllegalArgumentException when the stored name matches no
         // ConsultationType constant; only a missing argument falls back to FABRIC.
         val consultationType = arguments?.getString(EXTRA_KEY_CONSULTATION_TYPE)?.let {
            FabricConsultationPresenter.ConsultationType.valueOf(it)
        } ?: FabricConsultationPresenter.ConsultationType.FABRIC

        mPresenter.reportConsultation(consultationType, requestMap)
    }

    override fun initDialogConfig(dialog: Dialog) {
        super.initDialogConfig(dialog)

        dialog.window?.let {
            it.attributes?.run {
                gravity = Gravity.CENTER
                // The width is 40 dp narrower than the screen; for example, if dp2px(40f) gives
                // 120 on a 1080 px screen, the width is 960 px.
                width = AppUtils.getScreenWidth() - AppUtils.dp2px(40f)
                height = WindowManager.LayoutParams.WRAP_CONTENT
                windowAnimations = -1
            }
        }
    }

}
