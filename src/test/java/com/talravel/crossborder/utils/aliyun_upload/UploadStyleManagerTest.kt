package com.talravel.crossborder.utils.aliyun_upload

import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.App
import com.talravel.crossborder.await
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.serveApp
import com.talravel.crossborder.signIn
import com.talravel.crossborder.utils.aliyun_upload.model.entity.BaseUploadRequest
import com.talravel.crossborder.utils.aliyun_upload.model.entity.ImgUrl
import com.talravel.crossborder.utils.aliyun_upload.model.entity.SingleUploadRequest
import com.talravel.crossborder.utils.aliyun_upload.model.entity.State
import com.talravel.crossborder.utils.aliyun_upload.model.entity.Step
import com.talravel.crossborder.utils.aliyun_upload.model.entity.StyleTransmitInfo
import com.talravel.crossborder.utils.aliyun_upload.model.entity.UploadResponse
import com.talravel.crossborder.utils.aliyun_upload.model.repository.StyleTransmitRepository
import com.talravel.crossborder.utils.aliyun_upload.model.repository.UploadInspirationRepository
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * Pictures added to an inspiration: each upload is kept in greenDAO (STYLE_TRANSMIT_INFO) so that the next launch
 * (HomeActivity -> recoverTransmit) takes it up again. OSS itself is out of reach here, so its answer is given the
 * way AliYunUploadCore gives it; the style is created on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class UploadStyleManagerTest {
    private val backend = BackendStandIn()
    private val launches = mutableListOf<UploadStyleManager>()
    private lateinit var api: RetrofitHelper

    @Before
    fun signInToTheStandIn() {
        api = signIn(backend.serveApp())
        // StyleTransmitRepository keeps the DAO of the first App in this sandbox, so earlier tests' records stay in
        // the store; each test is another account, which the repository's queries filter on.
        var userId: Int by SpUserInfoUtils("userId", 0)
        userId = ++accounts
    }

    @After
    fun stop() {
        launches.forEach { it.onDestroy() }
        backend.stop()
    }

    companion object {
        private var accounts = 0
    }

    /** The manager as ApiModule builds it; a second one stands for the next launch of the app. */
    private fun launch() = UploadStyleManager(api, UploadInspirationRepository(api)).also { launches += it }

    private fun addPicture(manager: UploadStyleManager): StyleTransmitInfo {
        val picture = File(App.instance.cacheDir, "dress.jpg").apply { writeBytes(ByteArray(256) { it.toByte() }) }
        manager.uploadSinglePicToStyle("insp-1", "Summer", listOf(picture.absolutePath))
        return manager.getNotFinishPicTransmitInfoList().single()
    }

    /** OSS's answer as AliYunUploadCore hands it to the request: the picture's URL, or a failure when null. */
    private fun ossAnswers(info: StyleTransmitInfo, url: String?) {
        val request = info.request as SingleUploadRequest
        val callback = request.getOnRequestResultCallback()!!
        if (url == null) {
            request.mCurrentState = BaseUploadRequest.State.FAILED
            val e = Exception("network")
            callback.onUploadFailure(request, e, e)
        } else {
            request.mCurrentState = BaseUploadRequest.State.FINISH
            callback.onUploadSuccess(request, UploadResponse(request.id, request.imagePath, request.compressImagePath, ImgUrl(800, url, 600)))
        }
    }

    private fun stored(imageId: String) = StyleTransmitRepository.queryStyleTransmitInfoWithNotComplete().singleOrNull { it.imageId == imageId }

    @Test
    fun aPictureOnOssWhoseStyleWasNotCreatedWhenTheAppStoppedIsCreatedAtTheNextLaunch() {
        val first = launch()
        val info = addPicture(first)
        assertEquals(Step.IMAGE_COMPRESSING.step, stored(info.imageId)!!.currentStep)
        val url = "https://zhiyi-image.oss-cn-hangzhou.aliyuncs.com/android-upload/${info.imageId}.jpg"
        ossAnswers(info, url)
        first.onDestroy() // the app stops before the backend has answered the style creation
        assertEquals(url, stored(info.imageId)!!.mainUrl)

        val next = launch()
        next.recoverTransmit()
        val done = await("the style created") {
            StyleTransmitRepository.queryStyleTransmitInfoWithComplete().singleOrNull { it.imageId == info.imageId }
        }
        assertEquals(State.FINISH.state, done.currentState)
        assertNull(stored(info.imageId))
        assertTrue(next.getNotFinishPicTransmitInfoList().isEmpty())
    }

    @Test
    fun aFailedUploadComesBackAsFailedAndRunsAgainOnlyWhenRetried() {
        val first = launch()
        val info = addPicture(first)
        ossAnswers(info, null)
        first.onDestroy()

        val next = launch()
        next.recoverTransmit()
        val recovered = next.getNotFinishPicTransmitInfoList().single()
        assertEquals(info.imageId, recovered.imageId)
        assertEquals(1, next.getFailedPicCount())
        assertEquals(0, next.getProcessingTransmitMessage())

        next.retry(recovered)
        assertEquals(0, next.getFailedPicCount())
        assertEquals(State.RUNNING.state, stored(info.imageId)!!.currentState)
    }

    @Test
    fun aCancelledUploadLeavesTheStoreAndIsNotTakenUpAtTheNextLaunch() {
        val first = launch()
        val info = addPicture(first)
        first.delete(info)
        assertNull(stored(info.imageId))

        val next = launch()
        next.recoverTransmit()
        assertTrue(next.getNotFinishPicTransmitInfoList().isEmpty())
    }
}
