/*
 * Runs a camera image-search screen: it shows a Camera2 preview on a texture view, takes a JPEG or
 * an album photo, uploads it through the presenter, and then shows a draggable crop box, tags for
 * detected objects and a bottom sheet of results. Camera callbacks run on a HandlerThread.
 * openCamera and closeCamera share a one-permit semaphore, and the device state callback releases
 * it once an open finishes, so a close waits for a pending open. A photo moves from takePhoto to
 * the ImageReader listener, then captureResult, startSearchPicture and the upload; the reply
 * arrives in onUploadImgSuc or onUploadImgError, which call startSearchDialog to close the camera
 * and place the box. Box positions travel as fractions of the shown image, and mIvTop is the
 * vertical padding that every vertical pixel-to-fraction conversion adds or removes.
 */
package com.talravel.crossborder.mvp.camera.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.media.ImageReader
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.mmin18.widget.RealtimeBlurView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.widget.AutoFitTextureView
import com.talravel.aidata.common.widget.BottomSheetView
import com.talravel.aidata.common.widget.ControlScrollViewPager
import com.talravel.aidata.common.widget.DragScaleView
import com.talravel.aidata.common.widget.SelectPicBgView
import com.talravel.album.photo.PhotoPicker
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.FragmentAdapter
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.camera.model.ImgBoxBean
import com.talravel.crossborder.mvp.camera.present.CameraPresenter
import com.talravel.crossborder.mvp.camera.view.activity.CameraActivity
import com.talravel.crossborder.mvp.camera.view.activity.CameraHistoryActivity
import com.talravel.crossborder.mvp.camera.view.support.OnBottomSheetStatusCallback
import com.talravel.crossborder.mvp.meinian.goodidea.camera.config.CameraConfig
import com.talravel.crossborder.mvp.meinian.goodidea.camera.impl.CameraContract
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CameraTransformation
import com.talravel.crossborder.utils.GlideRoundedCornersCrop
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.TagAutoOrientationLayout
import com.talravel.crossborder.widget.TagLocation
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CameraSearchFragment : BaseInjectFragment<CameraPresenter>(), CameraContract.View, OnBottomSheetStatusCallback {

    /**
     * Handler on backgroundThread's looper. It is passed to openCamera, session creation, the
     * repeating request and the ImageReader listener, so those callbacks run off the main thread.
     * It is null before startBackgroundThread and after stopBackgroundThread.
     */
    private var backgroundHandler: Handler? = null
    private var backgroundThread: HandlerThread? = null
    private var cameraDevice: CameraDevice? = null
    private var cameraList: Array<String>? = null
    private var cameraManager: CameraManager? = null
    /**
     * Latest JPEG from previewImageReader. onImageAvailable closes any earlier image before
     * replacing it, and captureResult closes it after saving.
     */
    var captureImage: Image? = null
    /**
     * Holds either the texture view snapshot taken just before the album picker opens, or the
     * bitmap last passed to showBlurImage.
     */
    private var mBitmap: Bitmap? = null
    private lateinit var mFragmentAdapter: FragmentAdapter
    /**
     * Set once a touch sequence starts near the crop box, so the rest of that gesture goes to
     * DragScaleView and not the ScrollView. The redraw listener and onBTLHide clear it.
     */
    private var mIsDragger = false
    /**
     * Pixel padding placed above and below the image when its scaled height is less than screen
     * height minus 200dp, and 0 otherwise. Example: screen height 2000, 200dp = 600px, scaled
     * height 1000 gives (2000 - 600 - 1000) / 2 = 200, and the preview height becomes 1400.
     */
    private var mIvTop = 0
    private var orientationEventListener: OrientationEventListener? = null
    private var previewBuilder: CaptureRequest.Builder? = null
    private var previewImageReader: ImageReader? = null
    private var previewImageReaderSurface: Surface? = null
    private var previewRequest: CaptureRequest? = null
    private var previewSession: CameraCaptureSession? = null
    private var previewSize: Size? = null
    private var previewSurface: Surface? = null
    /**
     * Starts as the camera's SENSOR_ORIENTATION. The orientation listener then overwrites it with
     * the device rotation snapped to 0, 90, 180 or 270. It feeds the JPEG orientation in takePhoto
     * and the front-camera rotation in captureResult.
     */
    private var sensorOrientation = 0
    /**
     * Set by onStop so that onStart reopens the camera when the fragment is visible. It is cleared
     * once the camera is reopened, and whenever the fragment becomes visible.
     */
    var shouldRecoveryCamera = false
    /**
     * Result pages for the view pager. checkPermission replaces this with an empty list, so the
     * next initViewPage builds a new adapter instead of updating old pages.
     */
    private var mFragments = ArrayList<Fragment>()
    /**
     * Remote image URL taken from a history pick, the host intent's "url" extra or changeOldUrl.
     * The event handler passes it to the presenter's getBoxInfo.
     */
    private var mSelectedUrl = ""
    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the fragment is created. Only a RESULT_OK reply with a "url" extra does anything. It shows
     * the scroll area and background, loads the URL into the preview with CameraTransformation,
     * and stores the URL.
     */
    private val mHistoryActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.getStringExtra("url")?.let { url ->
                    requireView().findViewById<ScrollView>(R.id.mScroll).visibility =
                        View.VISIBLE
                    requireView().findViewById<View>(R.id.mVBG).visibility = View.VISIBLE
                    // DragScaleView gets scrollY minus the ScrollView's top as its offset, so its
                    // box stays aligned with the scrolled image. The same expression is recomputed
                    // before each box update in this class.
                    requireView().findViewById<DragScaleView>(R.id.mDsView)
                        .setmViewYOffset(
                            requireView().findViewById<ScrollView>(R.id.mScroll).scrollY - requireView().findViewById<ScrollView>(R.id.mScroll).top
                        )
                    requireView().findViewById<DragScaleView>(R.id.mDsView).getBingdingView()
                        ?.invalidate()
                    requireView().findViewById<ImageView>(R.id.mIvPreview).visibility =
                        View.VISIBLE

                    val options = RequestOptions.bitmapTransform(
                        CameraTransformation()
                    )
                    Glide.with(requireView().findViewById<ImageView>(R.id.mIvPreview))
                        .load(url)
                        .apply(options)
                        .into(requireView().findViewById<ImageView>(R.id.mIvPreview))
                    mSelectedUrl = url
                }
            }
        }
    /**
     * Installed by startCamera and onBTLHide only when the texture is not ready yet, so the camera
     * opens as soon as the SurfaceTexture exists. Returning true from onSurfaceTextureDestroyed
     * lets the view release the SurfaceTexture itself.
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            openCamera()
        }

        override fun onSurfaceTextureDestroyed(p0: SurfaceTexture): Boolean {
            return true
        }

        override fun onSurfaceTextureSizeChanged(p0: SurfaceTexture, p1: Int, p2: Int) {
        }

        override fun onSurfaceTextureUpdated(p0: SurfaceTexture) {
        }
    }
    /**
     * Fallback preview width used by initPreview when the presenter finds no size. It is the
     * smaller of the screen width and 1920, so a 1080-wide screen gives 1080. It is lazy, so the
     * first use reads AppUtils.
     */
    private val MAX_PREVIEW_WIDTH by lazy { maxPreviewWidth() }

    private fun maxPreviewWidth(): Int {
        if (Build.VERSION.SDK_INT >= 21) {
            return Collections.min(listOf(AppUtils.screenWidth, 1920))
        } else {
            throw NotImplementedError("An operation is not implemented: VERSION.SDK_INT < LOLLIPOP")
        }
    }

    /**
     * Fallback preview height: the smaller of the screen height and 1080. A 2340-high screen gives
     * 1080, so on a 1080-wide phone the fallback Size is 1080x1080.
     */
    private val MAX_PREVIEW_HEIGHT by lazy { maxPreviewHeight() }

    private fun maxPreviewHeight(): Int {
        if (Build.VERSION.SDK_INT >= 21) {
            return Collections.min(listOf(AppUtils.screenHeight, 1080))
        } else {
            throw NotImplementedError("An operation is not implemented: VERSION.SDK_INT < LOLLIPOP")
        }
    }

    private val cameraStateCallback = if (Build.VERSION.SDK_INT >= 21) object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            cameraOpenCloseLock.release()
            cameraDevice = camera
            openCameraPreviewSession()
        }

        // A disconnect also releases the open permit, so a later closeCamera does not block, and
        // it drops the device reference.
        override fun onDisconnected(camera: CameraDevice) {
            cameraOpenCloseLock.release()
            camera.close()
            this@CameraSearchFragment.cameraDevice = null
        }

        // Goes through onDisconnected so the permit is released and the device closed, then shows
        // an error toast and finishes the host activity.
        override fun onError(camera: CameraDevice, p1: Int) {
            onDisconnected(camera)
            ToastUtils.showToast(getString(R.string.open_camera_error))
            activity?.finish()
        }

        override fun onClosed(camera: CameraDevice) {
            super.onClosed(camera)
        }
    } else TODO("VERSION.SDK_INT < LOLLIPOP")
    /**
     * Single permit shared by openCamera, the state callback and closeCamera. Open takes it with a
     * 3-second timeout and the callback gives it back; close takes and returns it around teardown.
     */
    private val cameraOpenCloseLock = Semaphore(1)
    /**
     * The first visibility runs checkPermission, which also wires the views. Later visibilities
     * only call startCamera.
     */
    private var isFirstShow = true

    companion object {
        const val CAMERA_HISTORY_GET = 0x6F
    }

    /**
     * Does nothing while the fragment is hidden. When the camera is granted it wires the views,
     * returns if the camera check still fails, and otherwise empties the result pages and starts
     * the preview. A denial with rationale and a permanent denial give different toasts.
     */
    private fun checkPermission() {
        if (!mIsFragmentVisible) return
        RxPermissions(this)
            .requestEachCombined(Manifest.permission.CAMERA)
            .subscribe {
                if (it.granted) {
                    initView()
                    // lacksPermission returns true when the permission is granted, so this return
                    // fires only when the camera is not granted.
                    if (!lacksPermission(Manifest.permission.CAMERA)) return@subscribe
                    mFragments = ArrayList()
                    startCamera()
                } else if (it.shouldShowRequestPermissionRationale) {
                    ToastUtils.showToast("请先授权所需权限")
                } else {
                    ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机权限\"")
                }
            }
    }

    /**
     * Sets the preview overlay to screen height, then wires the shutter, sheet progress, album,
     * history and background-tap listeners. It sizes the sheet and builds the crop box last, after
     * the views it needs exist.
     */
    private fun initView() {
        requireView().findViewById<View>(R.id.mVPreview).layoutParams =
            requireView().findViewById<View>(R.id.mVPreview).layoutParams.apply {
                height = AppUtils.screenHeight
            }
        // Asks for storage and camera together. Once both pass, the shutter disables itself before
        // takePhoto so repeat taps don't start a second capture. startCamera and onBTLHide enable
        // it again.
        requireView().findViewById<View>(R.id.mVTakePhoto).setOnClickListener {
            RxPermissions(this)
                .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe {
                    if (it.granted) {
                        if (!lacksPermission(Manifest.permission.CAMERA)) return@subscribe
                        if (!lacksPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) return@subscribe
                        //禁用点击
                        requireView().findViewById<View>(R.id.mVTakePhoto).isEnabled = false
                        takePhoto()
                    } else if (it.shouldShowRequestPermissionRationale) {
                        ToastUtils.showToast("请先授权所需权限")
                    } else {
                        ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机写入权限\"")
                    }
                }
        }

        // Shows the blurred header only in the last 5% of sheet travel. Alpha maps progress
        // 0.95..1.0 onto 0..1, so progress 0.975 gives alpha 0.5. Below 0.95 the header is GONE,
        // and a GONE sheet is ignored.
        requireView().findViewById<BottomSheetView>(R.id.mBTL).setOnProgressListener { progress ->
            if (requireView().findViewById<BottomSheetView>(R.id.mBTL) == null) return@setOnProgressListener
            if (requireView().findViewById<BottomSheetView>(R.id.mBTL).visibility == View.GONE) return@setOnProgressListener
            requireView().findViewById<RealtimeBlurView>(R.id.mViewTopBg).visibility =
                if (progress > 0.95f) View.VISIBLE else View.GONE
            requireView().findViewById<RealtimeBlurView>(R.id.mViewTopBg).alpha =
                (progress - 0.95f) / (1 - 0.95f)
        }

        // Disables the album button so it can't open twice, snapshots the live preview when the
        // texture exists, and opens the picker for one photo. The pick comes back in
        // onActivityResult.
        requireView().findViewById<IconFontTextView>(R.id.mTvAlbums).setOnClickListener {
            RxPermissions(this)
                .requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe {
                    if (it.granted) {
                        requireView().findViewById<IconFontTextView>(R.id.mTvAlbums).isEnabled = false
                        if (requireView().findViewById<AutoFitTextureView>(R.id.mTuvCamera).isAvailable) {
                            mBitmap = requireView().findViewById<AutoFitTextureView>(R.id.mTuvCamera).bitmap
                        }
                        PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setGridColumnCount(3)
                            .setPreviewEnabled(false)
                            .start(this)
                    } else if (it.shouldShowRequestPermissionRationale) {
                        ToastUtils.showToast("请先授权所需权限")
                    } else {
                        ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相册权限\"")
                    }
                }
        }
        initBtlHeight()
        // Opens the history screen through the launcher; a chosen URL comes back in the launcher
        // callback above.
        requireView().findViewById<ImageView>(R.id.mTvHistory).setOnClickListener {
            val intent = Intent(activity, CameraHistoryActivity::class.java)
            mHistoryActivityResultLauncher.launch(intent)
        }
        initBox()
        // Tapping the thumbnail collapses the sheet.
        requireView().findViewById<ImageView>(R.id.mIvBg).setOnClickListener {
            requireView().findViewById<BottomSheetView>(R.id.mBTL).collapse()
        }
    }

    /**
     * The dependency component fills mPresenter here; initPresenter and every presenter call rely
     * on this having run.
     */
    override fun initInject() {
        fragmentComponent.inject(this)
    }

    /**
     * Attaches this view so that presenter results such as onUploadImgSuc, onUploadImgError and
     * changeOldUrl reach this fragment.
     */
    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    /**
     * Registers with EventBus before the permission check so onEventPost gets events from then on;
     * onDestroy unregisters.
     */
    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
        checkPermission()
    }

    /**
     * A configuration change can change the content height, so the sheet height is worked out
     * again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initBtlHeight()
    }

    /**
     * After a 300ms delay on the UI thread, sets the sheet height to the content view's height
     * minus the status bar. For content 2200 and status bar 80 that gives 2120. It returns early
     * if the height already matches. Otherwise it re-syncs the drag view offset and asks for a new
     * layout of the sheet, the drag view and its bound view.
     */
    private fun initBtlHeight() {
        AppUtils.runOnUIDelayed({
            if ((requireView().findViewById<BottomSheetView>(R.id.mBTL).layoutParams as ConstraintLayout.LayoutParams).height
                == requireActivity().findViewById<View>(android.R.id.content).height - StatusBarUtil.getStatusBarHeight(
                    requireContext()
                )
            ) {
                return@runOnUIDelayed
            }
            Log.d(
                "initBtlHeight",
                "AppUtils.screenFullHeight:${AppUtils.screenFullHeight}/AppUtils.screenHeight:${AppUtils.screenHeight}/statusBarHeight:${
                    StatusBarUtil.getStatusBarHeight(
                        requireContext()
                    )
                }/view.height:${requireActivity().findViewById<View>(android.R.id.content).height}"
            )
            (requireView().findViewById<BottomSheetView>(R.id.mBTL).layoutParams as ConstraintLayout.LayoutParams).height =
                requireActivity().findViewById<View>(android.R.id.content).height - StatusBarUtil.getStatusBarHeight(
                    requireContext()
                )
            requireView().findViewById<BottomSheetView>(R.id.mBTL).requestLayout()
            requireView().findViewById<DragScaleView>(R.id.mDsView).setmViewYOffset(
                requireView().findViewById<ScrollView>(R.id.mScroll).scrollY - requireView().findViewById<ScrollView>(R.id.mScroll).top
            )
            requireView().findViewById<DragScaleView>(R.id.mDsView).requestLayout()
            requireView().findViewById<DragScaleView>(R.id.mDsView).getBingdingView()?.requestLayout()
        }, 300)
    }

    /**
     * Hit test on DragScaleView's bounds grown by 20px on each side, in the coordinates the
     * ScrollView listener passes in. With a box top of 300, a touch at y 280 still counts as
     * inside.
     */
    private fun isInDsView(x: Int, y: Int): Boolean {
            return (requireView().findViewById<DragScaleView>(R.id.mDsView).top - 20 <= y) &&
                (requireView().findViewById<DragScaleView>(R.id.mDsView).bottom + 20 >= y) &&
                (requireView().findViewById<DragScaleView>(R.id.mDsView).left - 20 <= x) &&
                (requireView().findViewById<DragScaleView>(R.id.mDsView).right + 20 >= x)
    }

    /**
     * Clears mFlRoot, creates a SelectPicBgView bound to DragScaleView and adds it at the end. It
     * routes ScrollView touches between scrolling and box dragging, and turns each box redraw into
     * a normalized search.
     */
    private fun initBox() {
        requireView().findViewById<FrameLayout>(R.id.mFlRoot).removeAllViews()
        val view = SelectPicBgView(supportActivity, requireView().findViewById<DragScaleView>(R.id.mDsView))
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        requireView().findViewById<DragScaleView>(R.id.mDsView).setBingdingView(view)
        requireView().findViewById<ScrollView>(R.id.mScroll).setOnTouchListener { _, event ->
            requireView().findViewById<DragScaleView>(R.id.mDsView).setmViewYOffset(
                requireView().findViewById<ScrollView>(R.id.mScroll).scrollY - requireView().findViewById<ScrollView>(R.id.mScroll).top
            )
            // On down, move or up, the first event that lands near the box latches mIsDragger, and
            // from then on the whole gesture goes to DragScaleView even after leaving the box.
            // Other actions, such as cancel, always go to the ScrollView. The handler's boolean is
            // returned as the consumed flag.
            return@setOnTouchListener when {
                (event.action == MotionEvent.ACTION_DOWN) || (event.action == MotionEvent.ACTION_MOVE) || (event.action == MotionEvent.ACTION_UP) -> {
                    if (!mIsDragger) {
                        mIsDragger = isInDsView(event.x.toInt(), event.y.toInt())
                    }
                    if (mIsDragger) {
                        requireView().findViewById<DragScaleView>(R.id.mDsView).onTouchEvent(event)
                    } else {
                        requireView().findViewById<ScrollView>(R.id.mScroll).onTouchEvent(event)
                    }
                }
                else -> {
                    requireView().findViewById<ScrollView>(R.id.mScroll).onTouchEvent(event)
                }
            }
        }
        // When DragScaleView reports a redraw, the drag latch is cleared and the box becomes a
        // search. This happens only while the sheet is VISIBLE.
        requireView().findViewById<DragScaleView>(R.id.mDsView).setReDrawListener {
            mIsDragger = false
            if (requireView().findViewById<View>(R.id.mBTL) == null) return@setReDrawListener
            if (requireView().findViewById<BottomSheetView>(R.id.mBTL).visibility != View.VISIBLE) return@setReDrawListener
            requireView().findViewById<DragScaleView>(R.id.mDsView).setmViewYOffset(
                requireView().findViewById<ScrollView>(R.id.mScroll).scrollY - requireView().findViewById<ScrollView>(R.id.mScroll).top
            )

            // ymax is the box bottom minus the top padding, divided by the image content height
            // (preview height minus both paddings), capped at 1.0. For bottom 900, mIvTop 200 and
            // preview 1400 that is (900 - 200) / 1000 = 0.7.
            val ymax = if ((requireView().findViewById<DragScaleView>(R.id.mDsView).bottom - mIvTop).toDouble() / (requireView().findViewById<ImageView>(R.id.mIvPreview).height - mIvTop * 2) > 1.0) {
                1.0
            } else {
                (requireView().findViewById<DragScaleView>(R.id.mDsView).bottom - mIvTop).toDouble() / (requireView().findViewById<ImageView>(R.id.mIvPreview).height - mIvTop * 2)
            }
            val ymin = if ((requireView().findViewById<DragScaleView>(R.id.mDsView).top - mIvTop).toDouble() / (requireView().findViewById<ImageView>(R.id.mIvPreview).height - mIvTop * 2) > 1.0) {
                0.0
            } else {
                (requireView().findViewById<DragScaleView>(R.id.mDsView).top - mIvTop).toDouble() / (requireView().findViewById<ImageView>(R.id.mIvPreview).height - mIvTop * 2)
            }
            // x has no padding term and is divided by the screen width, capped at 1.0. A right
            // edge of 810 on a 1080 screen gives 0.75.
            val xmax = if (requireView().findViewById<DragScaleView>(R.id.mDsView).right / AppUtils.screenWidth.toDouble() > 1f) {
                1.0
            } else {
                requireView().findViewById<DragScaleView>(R.id.mDsView).right / AppUtils.screenWidth.toDouble()
            }
            val xmin = if (requireView().findViewById<DragScaleView>(R.id.mDsView).left / AppUtils.screenWidth.toDouble() > 1f) {
                0.0
            } else {
                requireView().findViewById<DragScaleView>(R.id.mDsView).left / AppUtils.screenWidth.toDouble()
            }
            // Starts a search with the hand-drawn box; the default type 0 also moves DragScaleView
            // to these fractions.
            startSearchDialog(
                ImgBoxBean(
                    xmax = xmax,
                    xmin = xmin,
                    ymax = ymax,
                    ymin = ymin
                )
            )

            // A hand-drawn box stands in for any tag, so every tag goes back to its unselected
            // circle.
            val childCount = requireView().findViewById<TagAutoOrientationLayout>(R.id.mFlContent).childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val childView = requireView().findViewById<TagAutoOrientationLayout>(R.id.mFlContent).getChildAt(i)
                    childView.findViewById<Group>(R.id.mGroupSelected).visibility = View.GONE
                    childView.findViewById<FrameLayout>(R.id.mViewCircle).visibility = View.VISIBLE
                }
            }
        }
        requireView().findViewById<FrameLayout>(R.id.mFlRoot).addView(view)
    }

    /**
     * Makes sure one box is selected by marking the first if none is. It inflates one tag per box,
     * centred on the box midpoint and offset by mIvTop. Tags whose midpoint is at or past 0.5 use
     * the left-pointing layout. The selected tag is expanded and searched, and each tag's click
     * moves the selection to itself.
     */
    private fun initBoxViews(labelList: List<ImgBoxBean>?, imgRealWidth: Int, imgRealHeight: Int, mActivity: Context?) {
        if (labelList.isNullOrEmpty()) return
        if (labelList.filter { it.isSelected }.getOrNull(0) == null) {
            labelList.getOrNull(0)?.isSelected = true
        }
        labelList.forEachIndexed { index, element ->
            val isTotal = (labelList.size == 1) &&
                element.rootCategory.isNullOrEmpty() &&
                element.gender.isNullOrEmpty() &&
                element.xmax == 1.0 &&
                element.ymax == 1.0 &&
                element.xmin == 0.0 &&
                element.ymin == 0.0
            // A single whole-image box with no category or gender gets no tag. This return leaves
            // initBoxViews itself, not just the lambda, but since isTotal needs exactly one box,
            // nothing else is skipped.
            if (isTotal) return
            // Pixel centre of the box. For xmin 0.2, xmax 0.6 and width 1000, centerX is 400. For
            // ymin 0.1, ymax 0.5, height 1000 and mIvTop 200, centerY is 300 + 200 = 500.
            val centerX = imgRealWidth * ((element.xmin ?: 0.0) + ((element.xmax ?: 0.0) - (element.xmin ?: 0.0)) / 2f)
            val centerY =
                imgRealHeight * ((element.ymin ?: 0.0) + ((element.ymax ?: 0.0) - (element.ymin ?: 0.0)) / 2f) + mIvTop
            // A midpoint of 0.4 picks the right-side layout and 0.6 the left. TagLocation below
            // gets the same flag, so the layout and the tag position agree.
            val view = if ((((element.xmin ?: 0.0) + ((element.xmax ?: 0.0) - (element.xmin ?: 0.0)) / 2f)) >= 0.5f) {
                LayoutInflater.from(mActivity).inflate(
                    R.layout.item_top_picture_tag_left,
                    requireView().findViewById<ViewGroup>(R.id.mFlContent),
                    false
                )
            } else {
                LayoutInflater.from(mActivity).inflate(
                    R.layout.item_top_picture_tag_right,
                    requireView().findViewById<ViewGroup>(R.id.mFlContent),
                    false
                )
            }
            view.tag = TagLocation(centerX.toFloat(), centerY.toFloat(), (((element.xmin ?: 0.0) + ((element.xmax ?: 0.0) - (element.xmin ?: 0.0)) / 2f)) >= 0.5f)
            // The label is the category when it has text, and the root category otherwise.
            val rootCategory = if (element.category.isNullOrEmpty()) {
                element.rootCategory
            } else {
                element.category
            }
            view.findViewById<TextView>(R.id.mTvName).text = rootCategory
            requireView().findViewById<TagAutoOrientationLayout>(R.id.mFlContent).addView(view)
            // The selected tag shows its expanded group instead of the circle and starts a search
            // right away. An empty label hides the text and its connector line.
            if (element.isSelected) {
                view.findViewById<Group>(R.id.mGroupSelected).visibility = View.VISIBLE
                view.findViewById<FrameLayout>(R.id.mViewCircle).visibility = View.GONE
                startSearchDialog(element)
                if (rootCategory == "") {
                    view.findViewById<LinearLayout>(R.id.mLlContent).visibility = View.INVISIBLE
                    view.findViewById<View>(R.id.mViewLine).visibility = View.INVISIBLE
                } else {
                    view.findViewById<LinearLayout>(R.id.mLlContent).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.mViewLine).visibility = View.VISIBLE
                }
            } else {
                view.findViewById<Group>(R.id.mGroupSelected).visibility = View.GONE
                view.findViewById<FrameLayout>(R.id.mViewCircle).visibility = View.VISIBLE
            }
            // Marks only this index selected in the shared list, searches its box, then resets
            // every other tag to the circle.
            view.setOnClickListener {
                labelList.forEachIndexed { i, boxBeanX -> boxBeanX.isSelected = index == i }
                startSearchDialog(element)
                view.findViewById<Group>(R.id.mGroupSelected).visibility = View.VISIBLE
                view.findViewById<FrameLayout>(R.id.mViewCircle).visibility = View.GONE

                val childCount = requireView().findViewById<TagAutoOrientationLayout>(R.id.mFlContent).childCount
                if (childCount > 0) {
                    for (i in 0 until childCount) {
                        val childView = requireView().findViewById<TagAutoOrientationLayout>(R.id.mFlContent).getChildAt(i)
                        if (childView == view) continue
                        childView.findViewById<Group>(R.id.mGroupSelected).visibility = View.GONE
                        childView.findViewById<FrameLayout>(R.id.mViewCircle).visibility =
                            View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Reopens the camera only when onStop closed it and the fragment is visible; after that the
     * flag is cleared.
     */
    override fun onStart() {
        super.onStart()
        if (shouldRecoveryCamera && mIsFragmentVisible) {
            startCamera()
            shouldRecoveryCamera = false
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Creates the camera manager on first use. It skips the preview entirely while the results
     * sheet is VISIBLE. It enables the album button, returns unless the camera is granted, enables
     * the shutter, starts the background thread, and opens the camera now or when the texture
     * arrives.
     */
    fun startCamera() {
        if (cameraManager == null) {
            initCamera()
        }
        if (requireView().findViewById<BottomSheetView>(R.id.mBTL).visibility == View.VISIBLE) return
        requireView().findViewById<IconFontTextView>(R.id.mTvAlbums).isEnabled = true
        if (!lacksPermission(Manifest.permission.CAMERA)) return
        //启用点击
        requireView().findViewById<View>(R.id.mVTakePhoto).isEnabled = true
        startBackgroundThread()
        if (requireView().findViewById<AutoFitTextureView>(R.id.mTuvCamera).isAvailable) {
            //启动时textview还未准备好，无法直接启动相机预览，需等待textview的surfaceTexture可用时回调
            openCamera()
        } else {
            requireView().findViewById<AutoFitTextureView>(R.id.mTuvCamera).surfaceTextureListener = surfaceTextureListener
        }
        KhLog.e("camera==> ${requireView().findViewById<AutoFitTextureView>(R.id.mTuvCamera).isAvailable} startCamera")
    }

    /**
     * Frees the camera whenever the fragment stops, and flags it so that onStart brings the
     * preview back.
     */
    override fun onStop() {
        super.onStop()
        closeCamera()
        shouldRecoveryCamera = true
        KhLog.e("camera==> $shouldRecoveryCamera")
    }

    /**
     * Stops orientation updates, releases the last preview Surface, joins the background thread
     * and unregisters from EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        orientationEventListener?.disable()
        previewSurface?.release()
        stopBackgroundThread()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Creates the thread only once, so repeated startCamera and onBTLHide calls share one looper
     * and handler.
     */
    private fun startBackgroundThread() {
        if (backgroundThread == null) {
            val handlerThread = HandlerThread("CameraBackground")
            handlerThread.start()
            backgroundThread = handlerThread
            backgroundHandler = this.backgroundThread!!.getLooper()?.let { Handler(it) }
        }
    }

    /**
     * quitSafely, on API 18 and above, lets messages already queued run before the looper stops,
     * and join waits for the thread to end. The references are cleared only when the join is not
     * interrupted.
     */
    private fun stopBackgroundThread() {
        if (Build.VERSION.SDK_INT >= 18) {
            backgroundThread?.quitSafely()
        }
        try {
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {

        }
    }

    /**
     * Returns unless the camera is granted. It caches the camera manager and ID list, and records
     * front and back camera IDs in CameraConfig once per process, guarded by CameraConfig.init. It
     * then seeds sensorOrientation and starts a listener that tracks device rotation.
     */
    private fun initCamera() {
        if (!lacksPermission(Manifest.permission.CAMERA)) return
        if (Build.VERSION.SDK_INT >= 21) {
            cameraManager = activity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            cameraList = cameraManager?.cameraIdList
            if (!CameraConfig.init) {
                // Every front camera overwrites the front entry, so the last one listed wins. The
                // isBlank check keeps the first back camera found.
                cameraList?.forEach { cameraId ->
                    val cameraCharacteristics = cameraManager?.getCameraCharacteristics(cameraId)
                    if (cameraCharacteristics!!.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                        CameraConfig.FRONT_CAMERA_ID = cameraId
                        CameraConfig.FRONT_CAMERA_CHARACTERISTIC = cameraCharacteristics
                    } else if (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK && CameraConfig.BACK_CAMERA_ID.isBlank()) {
                        CameraConfig.BACK_CAMERA_ID = cameraId
                        CameraConfig.BACK_CAMERA_CHARACTERISTIC = cameraCharacteristics
                    }
                }
                CameraConfig.init = true
            }
            sensorOrientation =
                CameraConfig.currentCameraCameraCharacteristics[CameraCharacteristics.SENSOR_ORIENTATION]!!
            orientationEventListener = object : OrientationEventListener(context) {
                override fun onOrientationChanged(orientation: Int) {
                    // Snaps the angle to the nearest quarter turn: 100 gives 90, 200 gives 180,
                    // 300 gives 270, and 330 or 20 give 0. ORIENTATION_UNKNOWN (-1) also falls
                    // through to 0.
                    sensorOrientation = when (orientation) {
                        in 45..134 -> {
                            90
                        }
                        in 135..224 -> {
                            180
                        }
                        in 225..314 -> {
                            270
                        }
                        else -> {
                            0
                        }
                    }
                }
            }
            orientationEventListener?.enable()
        }
    }

    /**
     * Runs on backgroundHandler. The reader holds only one image, so any image still open is
     * closed first, or acquiring the next would fail. The new image is then saved and searched on
     * this same thread.
     */
    private inner class OnJpegImageAvailableListener : ImageReader.OnImageAvailableListener {
        override fun onImageAvailable(imageReader: ImageReader) {
            if (captureImage != null) {
                captureImage!!.close()
                captureImage = null
            }
            captureImage = imageReader.acquireLatestImage()
            captureResult()
        }
    }

    /**
     * Waits up to 3 seconds for the permit. A timeout throws inside the try, so the user only sees
     * the error toast. Once acquired, the permit is held until cameraStateCallback releases it.
     * The camera opened is CameraConfig.last_camera_id.
     */
    private fun openCamera() {
        try {
            if (!cameraOpenCloseLock.tryAcquire(3000L, TimeUnit.MILLISECONDS)) throw RuntimeException(
                "Time out waiting to lock camera opening."
            )
            if (Build.VERSION.SDK_INT >= 21) {
                cameraManager?.openCamera(CameraConfig.last_camera_id, cameraStateCallback, backgroundHandler)
            }
        } catch (e: Exception) {
            ToastUtils.showToast(getString(R.string.open_camera_error))
        }
    }

    /**
     * Blocks until no open is pending, then closes the session, the device and the JPEG reader.
     * The finally block returns the permit even if the wait is interrupted.
     */
    private fun closeCamera() {
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                cameraOpenCloseLock.acquire()
                previewSession?.close()
                cameraDevice?.close()
                cameraDevice = null
                previewImageReader?.close()
            } catch (e: InterruptedException) {
                Log.d("InterruptedException", e.toString())
            } finally {
                cameraOpenCloseLock.release()
            }
        }
    }

    /**
     * Picks a new preview size when there is none, or when the current size's height and width
     * don't match the texture's width and height, so a 2000x1080 size fits a 1080x2000 view. The
     * presenter gets the view's height then width, with a fallback to the max sizes. A one-image
     * JPEG reader at that size is built only when the camera supports JPEG output.
     */
    private fun initPreview() {
        if (previewSize == null || previewSize!!.height != requireView().findViewById<AutoFitTextureView>(R.id.mTuvCamera).width || previewSize!!.width != requireView().findViewById<AutoFitTextureView>(R.id.mTuvCamera).height) {
            previewSize = mPresenter.getMaxOptimalSize(
                CameraConfig.currentCameraCameraCharacteristics,
                SurfaceTexture::class.java,
                requireView().findViewById<AutoFitTextureView>(R.id.mTuvCamera).height,
                requireView().findViewById<AutoFitTextureView>(R.id.mTuvCamera).width
            ) ?: Size(MAX_PREVIEW_WIDTH, MAX_PREVIEW_HEIGHT)
        }
        val streamConfigurationMap = CameraConfig.currentCameraCameraCharacteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]
        if (streamConfigurationMap != null && streamConfigurationMap.isOutputSupportedFor(ImageFormat.JPEG)) {
            previewImageReader = ImageReader.newInstance(previewSize?.width?:1, previewSize?.height?:1, ImageFormat.JPEG, 1)
            previewImageReader?.setOnImageAvailableListener(OnJpegImageAvailableListener(), backgroundHandler)
            previewImageReaderSurface = previewImageReader?.surface
        }
    }

    /**
     * Called from onOpened on the background thread. The session's outputs are the JPEG reader
     * surface, so later stills need no new session, and a Surface on the texture sized to the
     * preview. Only the texture surface is a target of the repeating request.
     */
    private fun openCameraPreviewSession() {
        initPreview()
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                previewBuilder = cameraDevice!!.createCaptureRequest(3)
                val useSurfaces: MutableList<Surface> = ArrayList()
                val previewImageReaderSurf = previewImageReaderSurface
                if (previewImageReaderSurf != null) {
                    useSurfaces.add(previewImageReaderSurf)
                }
                val surfaceTexture = requireView().findViewById<AutoFitTextureView>(R.id.mTuvCamera).surfaceTexture
                if (surfaceTexture != null) {
                    // Makes the camera deliver frames at the chosen preview size instead of the
                    // texture view's own size.
                    surfaceTexture.setDefaultBufferSize(previewSize?.width?:0, previewSize?.height?:0)
                }
                previewSurface = Surface(surfaceTexture)
                useSurfaces.add(previewSurface!!)
                previewBuilder?.addTarget(previewSurface!!)
                previewBuilder?.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
                cameraDevice?.createCaptureSession(useSurfaces, object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(p1: CameraCaptureSession) {
                        // The device can be closed between session creation and this callback;
                        // then no repeating request is started.
                        if (cameraDevice == null) return
                        try {
                            previewRequest = previewBuilder?.build()
                            previewSession = p1
                            previewRequest?.let { previewSession?.setRepeatingRequest(it, null, backgroundHandler) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    override fun onConfigureFailed(p0: CameraCaptureSession) {
                    }
                }, backgroundHandler)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            KhLog.e("相机崩溃")
        }
    }

    /**
     * Runs on the background thread. It copies the JPEG bytes from the single plane. Back-camera
     * bytes are written to the file unchanged. Any other camera is mirrored and rotated by
     * (sensorOrientation + 90) % 360 before re-encoding at quality 80; with sensorOrientation 270
     * that rotation is 0, so only the mirror applies. The saved file is then scanned into the
     * gallery and searched.
     */
    fun captureResult() {
        if (Build.VERSION.SDK_INT < 19) {
            return
        }
        if (captureImage != null) {
            val byteBuffer = captureImage!!.planes[0].buffer
            val bArr = ByteArray(byteBuffer.remaining())
            byteBuffer.get(bArr)
            val time = System.currentTimeMillis()
            // Each capture gets its own file, named img_ followed by the millisecond time, inside
            // CameraConfig.saveDir.
            val path: String = CameraConfig.saveDir.toString() + "/" + "img_" + time + ".jpg"
            val isBackForcused: Boolean = (CameraConfig.last_camera_id == CameraConfig.BACK_CAMERA_ID)
            val bitmap = BitmapFactory.decodeByteArray(bArr, 0, bArr.size)
            var outputStream: FileOutputStream? = null
            var bm: Bitmap? = null
            try {
                if (isBackForcused) {
                    outputStream = FileOutputStream(path)
                    outputStream.write(bArr, 0, bArr.size)
                } else {
                    val matrix = Matrix()
                    matrix.setScale(-1f, 1f)
                    matrix.postRotate((sensorOrientation + 90) % 360f)
                    bm = Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        AppUtils.screenWidth,
                        AppUtils.screenHeight,
                        matrix,
                        true
                    )
                    outputStream = FileOutputStream(path)
                    bm.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
                }
                refreshAlbum(path)
                startSearchPicture(path)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                captureImage!!.close()
                try {
                    bitmap.recycle()
                    bm?.recycle()
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Turns the EXIF orientation tag into degrees. A missing tag, and any value other than the
     * three rotations (mirrored ones included), gives 0.
     */
    private fun readPictureDegree(path: String): Int {
        var degree = 0
        val exifInterface = ExifInterface(path)
        when (exifInterface.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )) {
            ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
            ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
            ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
        }
        return degree
    }

    /**
     * Must run on the UI thread. It keeps the bitmap in mBitmap, shows the scroll area, background
     * and preview, re-syncs the box offset and loads the bitmap through Glide.
     */
    private fun showBlurImage(matBitmap: Bitmap) {
        mBitmap = matBitmap
        requireView().findViewById<ScrollView>(R.id.mScroll).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.mVBG).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.mIvPreview).visibility = View.VISIBLE
        requireView().findViewById<DragScaleView>(R.id.mDsView).setmViewYOffset(
            requireView().findViewById<ScrollView>(R.id.mScroll).scrollY - requireView().findViewById<ScrollView>(R.id.mScroll).top
        )
        requireView().findViewById<DragScaleView>(R.id.mDsView).getBingdingView()?.invalidate()
        Glide
            .with(requireView().findViewById<ImageView>(R.id.mIvPreview))
            .load(mBitmap)
            .into(requireView().findViewById<ImageView>(R.id.mIvPreview))
    }

    /**
     * Called from captureResult on the background thread. It scales the saved photo to screen
     * width, applies its EXIF rotation and sizes the preview. For 3000x4000 on a 1080x2340 screen
     * with 200dp = 600px, the bitmap becomes 1080x1440; that is below 1740, so mIvTop is 150 and
     * the preview height 1740.
     */
    private fun startSearchPicture(path: String) {
        var bm = BitmapFactory.decodeFile(path)
        val matrix = Matrix()
        matrix.postScale((AppUtils.screenWidth.toFloat() / bm.width), (AppUtils.screenWidth.toFloat() / bm.width))
        matrix.postRotate(readPictureDegree(path).toFloat())
        bm = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
        val ivParams = requireView().findViewById<ImageView>(R.id.mIvPreview).layoutParams
        ivParams.height = ((bm.height.toFloat() / bm.width) * AppUtils.screenWidth).toInt()
        if (ivParams.height < (AppUtils.screenHeight - AppUtils.dp2px(200f))) {
            mIvTop = (AppUtils.screenHeight - AppUtils.dp2px(200f) - ivParams.height) / 2
            ivParams.height = AppUtils.screenHeight - AppUtils.dp2px(200f)
            requireView().findViewById<View>(R.id.mVPreview).visibility = View.VISIBLE
        } else {
            mIvTop = 0
        }
        requireView().findViewById<ImageView>(R.id.mIvPreview).layoutParams = ivParams
        // View changes and the upload are posted to the UI thread; the loading state shows before
        // the upload starts.
        activity?.runOnUiThread {
            showBlurImage(bm)
            showLoading()
            mPresenter.uploadImg(path)
        }
    }

    /**
     * The first call shows the sheet, hides the activity's back control and hides both overlays.
     * Each call closes the camera. Type 0 also moves DragScaleView to the box fractions. Every
     * call refreshes the result pages with the box and the presenter's main URL.
     */
    private fun startSearchDialog(bean: ImgBoxBean, type: Int = 0) {
        if (requireView().findViewById<BottomSheetView>(R.id.mBTL).visibility == View.GONE) {
            requireView().findViewById<BottomSheetView>(R.id.mBTL).visibility = View.VISIBLE
            (activity as? CameraActivity)?.setItvBackVisibility(false)
            requireView().findViewById<View>(R.id.mVPreview).visibility = View.GONE
            requireView().findViewById<View>(R.id.mVBottom).visibility = View.INVISIBLE
        }
        closeCamera()
        if (type == 0) {
            requireView().findViewById<DragScaleView>(R.id.mDsView).setmViewYOffset(
                requireView().findViewById<ScrollView>(R.id.mScroll).scrollY - requireView().findViewById<ScrollView>(R.id.mScroll).top
            )
            requireView().findViewById<DragScaleView>(R.id.mDsView).setMaxParentTopHeight(
                mIvTop,
                requireView().findViewById<ImageView>(R.id.mIvPreview).height - mIvTop
            )
            val mProvider = requireView().findViewById<DragScaleView>(R.id.mDsView).layoutParams as ViewGroup.MarginLayoutParams
            // A box narrower than 80dp is replaced by an 81dp box centred on its midpoint. With
            // preview width 1000, xmin 0.4, xmax 0.45 and 81dp = 243px, the centre is 425, the
            // left margin 425 - 121 = 304 and the right margin 1000 - 425 - 121 = 454.
            if (((bean.xmax?:0.0) - (bean.xmin?:0.0)) * requireView().findViewById<ImageView>(R.id.mIvPreview).width < AppUtils.dp2px(80f)) {
                mProvider.leftMargin =
                    ((((bean.xmin?:0.0) + (bean.xmax?:0.0)) / 2.0) * requireView().findViewById<ImageView>(R.id.mIvPreview).width).toInt() - AppUtils.dp2px(81f) / 2
                mProvider.rightMargin =
                    requireView().findViewById<ImageView>(R.id.mIvPreview).width - ((((bean.xmin?:0.0) + (bean.xmax?:0.0)) / 2.0) * requireView().findViewById<ImageView>(R.id.mIvPreview).width).toInt() - AppUtils.dp2px(81f) / 2
            } else {
                // Wider boxes map their edges directly: xmin 0.1 and xmax 0.5 on width 1000 give a
                // left margin of 100 and a right margin of 500.
                mProvider.leftMargin = ((bean.xmin?:0.0) * requireView().findViewById<ImageView>(R.id.mIvPreview).width).toInt()
                mProvider.rightMargin =
                    ((1 - (bean.xmax?:0.0)) * requireView().findViewById<ImageView>(R.id.mIvPreview).width).toInt()
            }
            // Vertical fractions are scaled by the content height (preview height minus both
            // paddings), then shifted by mIvTop. For preview 1400, mIvTop 200, ymin 0.25 and ymax
            // 0.75, both margins are 250 + 200 = 450. Boxes shorter than 80dp are centred at 81dp
            // as above.
            if (((bean.ymax?:0.0) - (bean.ymin?:0.0)) * (requireView().findViewById<ImageView>(R.id.mIvPreview).height - mIvTop * 2) < AppUtils.dp2px(80f)) {
                mProvider.topMargin =
                    ((((bean.ymin?:0.0) + (bean.ymax?:0.0)) / 2.0) * (requireView().findViewById<ImageView>(R.id.mIvPreview).height - mIvTop * 2)).toInt() - AppUtils.dp2px(81f) / 2 + mIvTop
                mProvider.bottomMargin =
                    requireView().findViewById<ImageView>(R.id.mIvPreview).height - mIvTop * 2 - ((((bean.ymin?:0.0) + (bean.ymax?:0.0)) / 2.0) * (requireView().findViewById<ImageView>(R.id.mIvPreview).height - mIvTop * 2)).toInt() - AppUtils.dp2px(81f) / 2 + mIvTop
            } else {
                mProvider.bottomMargin =
                    ((1 - (bean.ymax?:0.0)) * (requireView().findViewById<ImageView>(R.id.mIvPreview).height - mIvTop * 2)).toInt() + mIvTop
                mProvider.topMargin =
                    ((bean.ymin?:0.0) * (requireView().findViewById<ImageView>(R.id.mIvPreview).height - mIvTop * 2)).toInt() + mIvTop
            }
            // Keeps the box at least 30dp below the image top and 20dp above its bottom, inside
            // the padding. The side margins get a 20dp floor.
            if (mProvider.topMargin < (AppUtils.dp2px(30f) + mIvTop)) {
                mProvider.topMargin = AppUtils.dp2px(30f) + mIvTop
            }

            if (mProvider.bottomMargin < (AppUtils.dp2px(20f) + mIvTop)) {
                mProvider.bottomMargin = AppUtils.dp2px(20f) + mIvTop
            }

            if (mProvider.leftMargin < AppUtils.dp2px(20f)) mProvider.leftMargin = AppUtils.dp2px(20f)

            if (mProvider.rightMargin < AppUtils.dp2px(20f)) mProvider.rightMargin = AppUtils.dp2px(20f)

            requireView().findViewById<DragScaleView>(R.id.mDsView).getBingdingView()?.invalidate()
        }
        initViewPage(bean, mPresenter.mMainUrl)
    }

    /**
     * Asks the media scanner to index the saved file so it appears in the gallery; the completion
     * callback is ignored.
     */
    private fun refreshAlbum(filepath: String) {
        MediaScannerConnection.scanFile(mContext, arrayOf(filepath), null) { _, _ -> }
    }

    /**
     * The first call builds one result page with a single tab, installs the adapter and wires the
     * sheet's back button to hide. Later calls push the new URL and box into the existing pages.
     * The header thumbnail is the box cut from the shown preview when it has a drawable, and the
     * remote URL otherwise, with 6dp rounded corners.
     */
    private fun initViewPage(bean: ImgBoxBean, mainUrl: String) {
        if (mFragments.size == 0) {
            CameraResultSubFragment().apply {
                setBeans(mainUrl, bean)
                mFragments.add(this)
            }
            requireView().findViewById<ControlScrollViewPager>(R.id.mVp).isScrollEnabled(true)
            val type = arrayOf("款式")
            mFragmentAdapter = FragmentAdapter(childFragmentManager, type, mFragments, false)
            requireView().findViewById<ControlScrollViewPager>(R.id.mVp).adapter = mFragmentAdapter
            requireView().findViewById<ControlScrollViewPager>(R.id.mVp).offscreenPageLimit = type.size
            requireView().findViewById<IconFontTextView>(R.id.mTvDialogBack).setOnClickListener {
                hide()
            }
        } else {
            for (frag in mFragments) {
                if (frag is CameraResultSubFragment) {
                    frag.setViewPagerMainUrl(mainUrl, bean)
                }
            }
        }

        val options = RequestOptions.bitmapTransform(GlideRoundedCornersCrop(AppUtils.dp2px(6f)))
        if (requireView().findViewById<ImageView>(R.id.mIvPreview).drawable != null) {
            val drawable = requireView().findViewById<ImageView>(R.id.mIvPreview).drawable as BitmapDrawable
            Glide.with(this).load(transform(bean, drawable.bitmap)).apply(options).into(requireView().findViewById<ImageView>(R.id.mIvBg))
        } else {
            Glide.with(this).load(mainUrl).apply(options).into(requireView().findViewById<ImageView>(R.id.mIvBg))
        }
    }

    /**
     * Expands the sheet when its callback asks for it through expand().
     */
    private fun expandDialog() {
        if (requireView().findViewById<BottomSheetView>(R.id.mBTL) == null && !isResumed) return
        requireView().findViewById<BottomSheetView>(R.id.mBTL).expand()
    }

    /**
     * Shows the activity's back control again and slides the sheet down by its own height over
     * 500ms. The blurred header goes at the start; at the end the sheet becomes GONE and onBTLHide
     * resets the screen.
     */
    fun hide() {
        (activity as? CameraActivity)?.setItvBackVisibility(true)
        val transAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            1f
        )
        transAnim.duration = 500
        transAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                requireView().findViewById<RealtimeBlurView>(R.id.mViewTopBg).visibility = View.GONE
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                requireView().findViewById<BottomSheetView>(R.id.mBTL).visibility = View.GONE
                onBTLHide()
            }

        })
        requireView().findViewById<BottomSheetView>(R.id.mBTL).startAnimation(transAnim)
    }

    /**
     * Crops the bitmap to the box fractions at identity scale. For a 1000x1400 bitmap with x
     * 0.25..0.75 and y 0.25..0.75, the crop starts at (250, 350) and is 500x700.
     */
    private fun transform(mBean: ImgBoxBean, toTransform: Bitmap): Bitmap {
        val matrixs = Matrix()
        matrixs.setScale(1f, 1f)
        return Bitmap.createBitmap(
            toTransform,
            ((mBean.xmin?:0.0) * toTransform.width).toInt(),
            ((mBean.ymin?:0.0) * toTransform.height).toInt(),
            mBean.xmax?.minus(mBean.xmin!!)?.times(toTransform.width)?.toInt() ?: 0,
            mBean.ymax?.minus(mBean.ymin!!)?.times(toTransform.height)?.toInt() ?: 0,
            matrixs,
            true
        )
    }

    /**
     * Needs an open device, a ready texture and API 21. It builds a still request aimed at the
     * JPEG reader surface, with orientation from the presenter, continuous-picture autofocus and
     * an autofocus trigger. It stops the repeating preview before the single capture, and the
     * image then arrives in OnJpegImageAvailableListener.
     */
    private fun takePhoto() {
        if (cameraDevice == null) return
        if (!requireView().findViewById<AutoFitTextureView>(R.id.mTuvCamera).isAvailable) return
        if (Build.VERSION.SDK_INT < 21) return
        try {
            var captureBuilder: CaptureRequest.Builder? = null
            captureBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            if (previewImageReaderSurface != null) {
                captureBuilder?.addTarget(previewImageReaderSurface!!)
            }
            captureBuilder?.set(CaptureRequest.JPEG_ORIENTATION, mPresenter.getJpegOrientation(CameraConfig.currentCameraCameraCharacteristics, sensorOrientation))
            captureBuilder?.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
            captureBuilder?.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START)
            // Capture start posts a 50ms alpha animation on mViewAction to the UI thread;
            // completion does nothing here.
            val CaptureBack: CameraCaptureSession.CaptureCallback = object : CameraCaptureSession.CaptureCallback() {
                override fun onCaptureStarted(session: CameraCaptureSession, request: CaptureRequest, timestamp: Long, frameNumber: Long) {
                    super.onCaptureStarted(session, request, timestamp, frameNumber)
                    activity?.runOnUiThread {
                        val shutterAnim = AlphaAnimation(1f, 1f)
                        shutterAnim.duration = 50
                        shutterAnim.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {
                            }

                            override fun onAnimationRepeat(animation: Animation?) {
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                            }
                        })
                        requireView().findViewById<View>(R.id.mViewAction).startAnimation(shutterAnim)
                    }
                }

                override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
                }
            }
            previewSession?.stopRepeating()
            captureBuilder?.let { previewSession?.capture(it.build(), CaptureBack, null) }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * When the host intent carries a "url" extra, that image is shown the same way as a history
     * pick and stored in mSelectedUrl.
     */
    override fun loadData() {
        if (!activity?.intent?.getStringExtra("url").isNullOrEmpty()) {
            mSelectedUrl = activity?.intent?.getStringExtra("url") ?: ""
            requireView().findViewById<ScrollView>(R.id.mScroll).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.mVBG).visibility = View.VISIBLE
            requireView().findViewById<DragScaleView>(R.id.mDsView).setmViewYOffset(
                requireView().findViewById<ScrollView>(R.id.mScroll).scrollY - requireView().findViewById<ScrollView>(R.id.mScroll).top
            )
            requireView().findViewById<DragScaleView>(R.id.mDsView).getBingdingView()?.invalidate()
            requireView().findViewById<ImageView>(R.id.mIvPreview).visibility = View.VISIBLE

            val options = RequestOptions.bitmapTransform(
                CameraTransformation()
            )
            Glide.with(requireView().findViewById<ImageView>(R.id.mIvPreview))
                .load(mSelectedUrl)
                .apply(options)
                .into(requireView().findViewById<ImageView>(R.id.mIvPreview))
        }
    }

    /**
     * Orders sizes by pixel area. The products are taken as Long so large sizes cannot overflow
     * Int, and signum turns the difference into -1, 0 or 1; 1920x1080 against 1280x720 gives 1.
     */
    class CompareSizesByArea : Comparator<Size> {
        override fun compare(lhs: Size, rhs: Size): Int {
            if (Build.VERSION.SDK_INT < 21) {
                throw NotImplementedError("An operation is not implemented: VERSION.SDK_INT < LOLLIPOP")
            } else {
                return java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the picker reply, matched by request code 233. It takes the first selected path
        // and starts the upload before building the local preview. The sizing matches
        // startSearchPicture but runs here on the main thread.
        if (requestCode == 233 && resultCode == Activity.RESULT_OK && data != null) {
            val list = data.getStringArrayListExtra("SELECTED_PHOTOS")
            val path: String = list?.getOrNull(0) ?: ""
            showLoading()
            mPresenter.uploadImg(path)
            var bm = BitmapFactory.decodeFile(path)
            val matrix = Matrix()
            matrix.postScale((AppUtils.screenWidth.toFloat() / bm.width), (AppUtils.screenWidth.toFloat() / bm.width))
            matrix.postRotate(readPictureDegree(path).toFloat())
            bm = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
            val ivParams = requireView().findViewById<ImageView>(R.id.mIvPreview).layoutParams
            ivParams.height = ((bm.height.toFloat() / bm.width) * AppUtils.screenWidth).toInt()
            if (ivParams.height < (AppUtils.screenHeight - AppUtils.dp2px(200f))) {
                mIvTop = (AppUtils.screenHeight - AppUtils.dp2px(200f) - ivParams.height) / 2
                requireView().findViewById<View>(R.id.mVPreview).visibility = View.VISIBLE
                ivParams.height = AppUtils.screenHeight - AppUtils.dp2px(200f)
            } else {
                mIvTop = 0
            }
            requireView().findViewById<ImageView>(R.id.mIvPreview).layoutParams = ivParams
            showBlurImage(bm)
        }
    }

    /**
     * Returns true when the permission is granted, so callers return early on false.
     */
    private fun lacksPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(supportActivity, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The host forwards key presses here. Back closes a visible sheet and returns true; everything
     * else returns false so the host handles it.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (isAdded) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (requireView().findViewById<BottomSheetView>(R.id.mBTL).visibility == View.VISIBLE) {
                    hide()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Hides loading, scrolls to the top, records history and shows the pick box. An empty list
     * searches a near-whole-image box from 0.01 to 0.99. Otherwise it gives the preview a height
     * if it still has none, builds tags against the content height (preview minus both paddings),
     * and searches the first box.
     */
    override fun onUploadImgSuc(list: MutableList<ImgBoxBean>?) {
        hideLoading()
        requireView().findViewById<ScrollView>(R.id.mScroll).scrollTo(0, 0)
        mPresenter.addSearchHistory()
        requireView().findViewById<ConstraintLayout>(R.id.mClPickBox).visibility = View.VISIBLE
        if (list.isNullOrEmpty()) {
            startSearchDialog(ImgBoxBean(xmax = 0.99, xmin = 0.01, ymax = 0.99, ymin = 0.01))
        } else {
            if (requireView().findViewById<ImageView>(R.id.mIvPreview).height <= 0) {
                requireView().findViewById<ImageView>(R.id.mIvPreview).layoutParams = requireView().findViewById<ImageView>(R.id.mIvPreview).layoutParams.apply {
                    height = AppUtils.screenHeight - AppUtils.dp2px(200f)
                }
            }
            initBoxViews(list, requireView().findViewById<ImageView>(R.id.mIvPreview).width, requireView().findViewById<ImageView>(R.id.mIvPreview).height - mIvTop * 2, supportActivity)
            startSearchDialog(list[0])
        }
    }

    /**
     * A failed upload still records history and searches the same near-whole-image box, so the
     * sheet always opens.
     */
    override fun onUploadImgError(list: MutableList<ImgBoxBean>?) {
        hideLoading()
        requireView().findViewById<ScrollView>(R.id.mScroll).scrollTo(0, 0)
        mPresenter.addSearchHistory()
        requireView().findViewById<ConstraintLayout>(R.id.mClPickBox).visibility = View.VISIBLE
        startSearchDialog(ImgBoxBean(xmax = 0.99, xmin = 0.01, ymax = 0.99, ymin = 0.01))
    }


    /**
     * Acts only on event id 1 while the fragment is visible. The payload is cast to a two-item
     * list of width then height; [1000, 500] on a 1080-wide screen gives height 540 before the
     * padding rule. It then asks the presenter for box info on mSelectedUrl.
     */
    @Subscribe
    fun onEventPost(event: BaseEventBean) {
        if (event.eventId == 1) {
            if (!mIsFragmentVisible) return
            activity?.runOnUiThread {
                val sizeOrigin: ArrayList<Int> = event.eventObj as ArrayList<Int>
                if (sizeOrigin.size == 2) {
                    val ivParams = requireView().findViewById<ImageView>(R.id.mIvPreview).layoutParams
                    ivParams.height = ((sizeOrigin[1].toFloat() / sizeOrigin[0]) * AppUtils.screenWidth).toInt()
                    if (ivParams.height < (AppUtils.screenHeight - AppUtils.dp2px(200f))) {
                        mIvTop = (AppUtils.screenHeight - AppUtils.dp2px(200f) - ivParams.height) / 2
                        requireView().findViewById<View>(R.id.mVPreview).visibility = View.GONE
                        ivParams.height = AppUtils.screenHeight - AppUtils.dp2px(200f)
                    } else {
                        mIvTop = 0
                    }
                    requireView().findViewById<ImageView>(R.id.mIvPreview).layoutParams = ivParams
                }
                mPresenter.getBoxInfo(mSelectedUrl, true)
            }
        }
    }

    interface OnShowGuidePageCallback {
        fun onShow()
    }

    /**
     * Returns the screen to camera mode. It hides the result views, clears the drag latch and
     * padding, puts the box margins back to 10, 10, 10 and 20dp, collapses the sheet and clears
     * the preview. Clearing tags, enabling the shutter and restarting the preview happen only when
     * the camera is granted.
     */
    private fun onBTLHide() {
        requireView().findViewById<View>(R.id.mVBottom).visibility = View.GONE
        requireView().findViewById<ScrollView>(R.id.mScroll).visibility = View.GONE
        requireView().findViewById<View>(R.id.mVBG).visibility = View.GONE
        requireView().findViewById<View>(R.id.mVPreview).visibility = View.GONE
        requireView().findViewById<RealtimeBlurView>(R.id.mViewTopBg).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.mIvPreview).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.mClPickBox).visibility = View.GONE

        mIsDragger = false
        mIvTop = 0

        val mProvider = requireView().findViewById<DragScaleView>(R.id.mDsView).layoutParams as ViewGroup.MarginLayoutParams
        mProvider.leftMargin = AppUtils.dp2px(10f)
        mProvider.rightMargin = AppUtils.dp2px(10f)
        mProvider.bottomMargin = AppUtils.dp2px(10f)
        mProvider.topMargin = AppUtils.dp2px(20f)
        requireView().findViewById<BottomSheetView>(R.id.mBTL).collapse()
        Glide.with(requireView().findViewById<ImageView>(R.id.mIvPreview)).clear(requireView().findViewById<ImageView>(R.id.mIvPreview))

        requireView().findViewById<IconFontTextView>(R.id.mTvAlbums).isEnabled = true
        if (!lacksPermission(Manifest.permission.CAMERA)) return
        //移除先前所有预览按钮
        requireView().findViewById<TagAutoOrientationLayout>(R.id.mFlContent).removeAllViews()
        //启用点击
        requireView().findViewById<View>(R.id.mVTakePhoto).isEnabled = true
        startBackgroundThread()
        if (requireView().findViewById<AutoFitTextureView>(R.id.mTuvCamera).isAvailable) {
            //启动时textview还未准备好，无法直接启动相机预览，需等待textview的surfaceTexture可用时回调
            openCamera()
        } else {
            requireView().findViewById<AutoFitTextureView>(R.id.mTuvCamera).surfaceTextureListener = surfaceTextureListener
        }

    }

    /**
     * The sheet callback's expand opens the dialog; shrink has no effect here.
     */
    override fun expand() {
        expandDialog()
    }

    override fun shrink() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_camera
    }

    /**
     * Posted to the UI thread. The first visibility runs the permission flow and later ones
     * restart the camera. The recovery flag is cleared so that onStart doesn't reopen the camera a
     * second time.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        AppUtils.runOnUI {
            if (isFirstShow) {
                checkPermission()
                isFirstShow = false
            } else {
                startCamera()
            }
            KhLog.e("Camera Search Visible")
            shouldRecoveryCamera = false
        }
    }

    /**
     * Frees the camera when hidden. shouldRecoveryCamera is not set here, so the preview comes
     * back through onFragmentVisible.
     */
    override fun onFragmentInVisible() {
        super.onFragmentInVisible()
        KhLog.e("Camera Search InVisible")
        closeCamera()
    }

    /**
     * Contract callback that replaces the URL later passed to getBoxInfo.
     */
    override fun changeOldUrl(url: String) {
        mSelectedUrl = url
    }
}
