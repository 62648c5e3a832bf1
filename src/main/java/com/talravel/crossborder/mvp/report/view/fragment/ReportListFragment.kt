/*
 * Shows reports as a vertical list and opens the tapped report in a viewer once both storage
 * permissions are granted. A row tap requests write and read external storage together. When they
 * are granted, reportType "2" goes to the picture viewer and any other type to the PDF viewer, and
 * then an event with code 19 and the report id is posted on the default EventBus. The callback
 * given to the adapter opens the detail list instead, and only for reports with a positive picture
 * count.
 */
package com.talravel.crossborder.mvp.report.view.fragment

import android.Manifest
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.report.model.ReportModel
import com.talravel.crossborder.mvp.report.presenter.ReportListPresenter
import com.talravel.crossborder.mvp.report.view.activity.PdfViewerActivity
import com.talravel.crossborder.mvp.report.view.activity.ReportDetailListActivity
import com.talravel.crossborder.mvp.report.view.activity.ReportPicViewerActivity
import com.talravel.crossborder.mvp.report.view.adapter.HomeMainTrendReportAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class ReportListFragment : BaseListFragment<ReportModel, ReportListPresenter>() {

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    override fun createItemDecoration(): RecyclerItemDecoration {
        return RecyclerItemDecoration(78, AppUtils.dp2px(2f))
    }

    override fun setAdapterListener() {
        mAdapter?.setOnItemClickListener { _, _, position ->
            val data = mAdapter?.data?.getOrNull(position) ?: return@setOnItemClickListener
            // requestEachCombined emits one combined result: granted only if both permissions are
            // granted, and rationale true if any denial can still be asked again.
            RxPermissions(this)
                .requestEachCombined(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe {
                    if (it.granted) {
                        // Only the exact string "2" chooses the picture viewer, so a null or any
                        // other type opens the PDF viewer.
                        if (data.reportType == "2") {
                            val intent = Intent(activity, ReportPicViewerActivity::class.java)
                            intent.putExtra("title", data.title)
                            intent.putExtra("url", data.fileUrl)
                            intent.putExtra("id", data.id)
                            // Only the picture viewer receives reportKey; the PDF branch below
                            // omits it.
                            intent.putExtra("reportKey", data.reportKey)
                            startActivity(intent)
                        } else {
                            val intent = Intent(activity, PdfViewerActivity::class.java)
                            intent.putExtra("title", data.title)
                            intent.putExtra("url", data.fileUrl)
                            intent.putExtra("id", data.id)
                            startActivity(intent)
                        }
                        // Notify that this report has been opened
                        EventBus.getDefault()
                            .post(BaseEventBean(19, data.id))
                    } else {
                        // A false rationale means the denial is permanent, so the second toast
                        // points the user to the system settings instead.
                        if (it.shouldShowRequestPermissionRationale) {
                            ToastUtils.showToast("请先授权所需权限")
                        } else {
                            ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                        }
                    }

                }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<ReportModel, *> {
        return HomeMainTrendReportAdapter {
            // The elvis binds before the comparison, so a null count becomes 0 and nothing opens;
            // a count of 3 opens the detail list.
            if (it.onPagePicImageNum ?: 0 > 0) {
                val intent = Intent(activity, ReportDetailListActivity::class.java)
                intent.putExtra("title", it.title)
                intent.putExtra("url", it.fileUrl)
                intent.putExtra("id", it.id)
                intent.putExtra("coverUrl", it.picUrl)
                // A null reportType is sent as "1".
                intent.putExtra("type", it.reportType ?: "1")
                intent.putExtra("reportKey", it.reportKey)
                startActivity(intent)
            }
        }
    }
}
