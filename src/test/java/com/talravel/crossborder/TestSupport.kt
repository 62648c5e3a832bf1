package com.talravel.crossborder

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/** Starts the backend stand-in and points the app at it (read when the app first builds its Retrofit). */
fun BackendStandIn.serveApp(): BackendStandIn = apply { System.setProperty("crossborder.baseUrl", start()) }

/**
 * Signs [phone] in through the app's own SMS-code login calls and keeps the session as LoginPresenter does
 * (token, data-source permissions). [entitled] first gives the account a team in force on the stand-in.
 */
fun signIn(backend: BackendStandIn, phone: String = "13800138000", entitled: Boolean = true): RetrofitHelper {
    val api = App.instance.mApiComponent.getRetrofitHelper()
    api.getMessageCode(phone, "+86").blockingFirst()
    if (entitled) backend.entitle(phone)
    var token: String by SpUserInfoUtils("token", "")
    token = api.login(phone, backend.smsCode(phone), "+86").blockingFirst().result.token!!
    DataSourcePermissionManager.recordPermission(api.getDataService().blockingFirst().result?.permList.orEmpty())
    return api
}

/** Runs the main looper until [value] gives something (30 s at most). */
fun <T : Any> await(what: String, value: () -> T?): T {
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        check(System.currentTimeMillis() < end) { "waited 30 s for $what" }
        Thread.sleep(20)
    }
}

/** Lays [list] out tall enough for every row of a few pages to be bound. */
fun layOut(list: RecyclerView): RecyclerView = list.apply {
    measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 720, 20000)
}

/** The non-blank texts of the visible text views under [view], in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The common part of a presenter's view: what BaseSubscriber reports besides the results. */
open class RecordingView : BaseContract.BaseView {
    val errors = mutableListOf<String?>()
    var invalidAccount: Int? = null
    override fun showLoading() {}
    override fun hideLoading() {}
    override fun complete() {}
    override fun showError(msg: String?) { errors += msg }
    override fun showInvalidAccount(type: Int) { invalidAccount = type }
}
