/*
 * Lets the user take or pick a selfie, turns it into a cartoon image through the view model, then
 * crops that image to a square and hands its uploaded URL to other screens. At stage 1 the camera
 * button offers camera or gallery through TakePhoto, whose result reaches takeSuccess; that method
 * uploads the photo, uploadAvatar asks CartoonVm for the cartoon, and displayAvatar decodes, saves
 * and shows it and moves to stage 2. At stage 2 the same button runs launchCrop, whose UCrop
 * result reaches onActivityResult, which uploads the crop and calls returnAvatar. TakePhoto
 * permission checks go through invoke, and a pending request waits in pendingParam until
 * onRequestPermissionsResult.
 */
package com.bravatro.hanhan.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.jph.takephoto.app.TakePhoto
import com.jph.takephoto.app.TakePhotoImpl
import com.jph.takephoto.compress.CompressConfig
import com.jph.takephoto.model.InvokeParam
import com.jph.takephoto.model.TContextWrap
import com.jph.takephoto.model.TResult
import com.jph.takephoto.permission.InvokeListener
import com.jph.takephoto.permission.PermissionManager
import com.jph.takephoto.permission.TakePhotoInvocationHandler
import com.netease.nim.uikit.common.media.picker.util.BitmapUtil
import com.trello.rxlifecycle3.android.ActivityEvent
import com.yalantis.ucrop.UCrop
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.common.permission.PermissionActivity
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.ActivityCartoonAvatarBinding
import com.bravatro.xchat_android_library.widget.ButtonItem
import com.bravatro.hanhan.user.event.UrlWrapper
import com.bravatro.hanhan.user.viewmodel.CartoonVm
import com.bravatro.hanhan.user.widget.CartoonLoadDialog
import com.bravatro.xchat_android_core.file.FileModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annotation.LayoutId
import com.bravatro.xchat_android_library.event.RxBus
import com.bravatro.xchat_android_library.utils.file.JXFileUtils
import io.reactivex.functions.Consumer
import java.io.File

/**
 * 动漫化身 页面
 */
@LayoutId(R.layout.activity_cartoon_avatar)
class CartoonAvatarActivity : BaseVmActivity<ActivityCartoonAvatarBinding, CartoonVm>(), View.OnClickListener, TakePhoto.TakeResultListener,
    InvokeListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CartoonAvatarActivity::class.java))
        }
    }

    /**
     * Created on first access; the isShowing checks in the error and result paths also create it
     * if it was never opened.
     */
    private val loadingDialog by lazy { CartoonLoadDialog(this) }

    /**
     * Backing field for the takePhoto getter; stays null until that getter first runs.
     */
    private var takePhotoHolder: TakePhoto? = null
    /**
     * Set by invoke only when the permission check returns WAIT, so onRequestPermissionsResult can
     * hand the paused TakePhoto call back to PermissionManager.
     */
    private var pendingParam: InvokeParam? = null

    /**
     * 1 means no cartoon is shown yet and the button opens the photo chooser; 2 means a cartoon is
     * shown and the button crops it. Only displayAvatar sets 2, and takeSuccess resets it to 1.
     */
    private var stage = 1
    /**
     * Holds the saved cartoon image. displayAvatar assigns it before setting stage 2, and
     * launchCrop runs only at stage 2, so the crop never reads it unassigned.
     */
    private lateinit var bitmapFile: File

    /**
     * 日志标签
     */
    private val tag = CartoonAvatarActivity::class.java.simpleName
    /**
     * Temp file names are built as this prefix plus the current time in milliseconds plus ".jpg".
     */
    private val fileNamePrefix = "picture_"

    /**
     * From API 24 the fromHtml overload with a mode flag is used and older versions use the
     * one-argument form. In each case the font tag colours the key phrase of each hint card.
     */
    override fun init() {
        initTitleBar("动漫化身")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.tvCard1.text = Html.fromHtml("选择<font color=\"#FD5B75\">正脸</font>自拍照", Html.FROM_HTML_MODE_LEGACY)
            mBinding.tvCard2.text = Html.fromHtml("尽量为<font color=\"#FD5B75\">半身</font>自拍", Html.FROM_HTML_MODE_LEGACY)
            mBinding.tvCard3.text = Html.fromHtml("脸部<font color=\"#FD5B75\">不能遮挡</font>哦", Html.FROM_HTML_MODE_LEGACY)
        } else {
            mBinding.tvCard1.text = Html.fromHtml("选择<font color=\"#FD5B75\">正脸</font>自拍照")
            mBinding.tvCard2.text = Html.fromHtml("尽量为<font color=\"#FD5B75\">半身</font>自拍")
            mBinding.tvCard3.text = Html.fromHtml("脸部<font color=\"#FD5B75\">不能遮挡</font>哦")
        }
    }

    /**
     * 拍照权限处理回调
     */
    val permissionCallback = object : PermissionActivity.PermissionCallback {
        // Runs once camera permission is granted; the chooser and the failure dialog both reuse it
        // to start a capture.
        override fun superPermission() {
            takePhoto()
        }
    }

    /**
     * 动漫化身 界面上的按钮点击处理
     */
    override fun onClick(v: View?) {
        // Only the camera button is handled; clicks on any other view do nothing.
        when (v?.id) {
            mBinding.btnCamera.id -> {
                if (stage == 1) {
                    val itemList = listOf(
                        ButtonItem("拍照上传", object : ButtonItem.OnClickListener {
                            override fun onClick() {
                                // Camera option: asks for camera permission, then
                                // permissionCallback calls takePhoto().
                                checkPermission(permissionCallback, R.string.ask_camera, android.Manifest.permission.CAMERA)
                            }
                        }),
                        ButtonItem("本地相册", object : ButtonItem.OnClickListener {
                            override fun onClick() {
                                // 相册选择需要存储权限
                                checkPermission(getString(R.string.tip_open_read_storage_permission), getString(R.string.tip_open_read_storage_permission_fail),
                                    object : PermissionActivity.PermissionCallback {
                                        override fun superPermission() {
                                            // Gallery option, reached once storage permission is
                                            // granted: builds a timestamped temp file as the
                                            // output target.
                                            val picturePath = fileNamePrefix + System.currentTimeMillis() + ".jpg"
                                            val file = JXFileUtils.getTempFile(this@CartoonAvatarActivity, picturePath)
                                            if (file.parentFile != null && !file.parentFile.exists()) {
                                                file.parentFile.mkdirs()
                                            }
                                            val uri = Uri.fromFile(file)
                                            val builder = CompressConfig.Builder().create()
                                            // Compression is enabled before picking because
                                            // takeSuccess uploads the image's compressPath.
                                            takePhoto!!.onEnableCompress(builder, true)
                                            takePhoto!!.onPickFromGallery(uri)

                                        }
                                    }, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                            }
                        }))

                    // Shows both options in a cancelable popup with a cancel item.
                    dialogManager.showPopupDialogCancelable(itemList, "取消", false)
                } else {
                    // 进行裁剪
                    launchCrop()
                }
            }
        }
    }

    /**
     * Reading takePhoto here creates the TakePhoto instance and gives it the saved bundle before
     * the base onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        takePhoto!!.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Converts the raw grant result and, with pendingParam, lets PermissionManager continue or
        // drop the call that invoke paused.
        PermissionManager.handlePermissionsResult(
            this,
            PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults),
            pendingParam,
            this
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Mirrors onCreate so TakePhoto saves its own state alongside the activity's.
        takePhoto!!.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun takeCancel() {
        // A cancelled pick or capture is only logged; the stage and UI are left as they were.
        Log.i(tag, resources.getString(R.string.msg_operation_canceled))
    }

    override fun takeFail(result: TResult?, msg: String?) {
        // msg is force-unwrapped, so a null message throws instead of showing a toast.
        toast(msg!!)
    }

    override fun takeSuccess(result: TResult?) {
        // A new photo starts over at stage 1 and shows the loading dialog until the cartoon
        // arrives or an error closes it.
        stage = 1
        showLoadDialog()
        // 先上传到文件服务器，再获取效果图
        val compressPath = result!!.image.compressPath
        val file = File(compressPath)
        // The work happens in the doOn hooks: an upload error closes the dialog via
        // handleNetError, and the returned URL goes to uploadAvatar. The empty subscribe lambdas
        // only start the chain and absorb the error.
        FileModel.get().uploadFile(file.absolutePath).compose(this.bindToLifecycle()).doOnError(Consumer<Throwable> {
            handleNetError(it)
        }).doOnSuccess(Consumer<String> {
            uploadAvatar(it)
        }).subscribe({}, {})
    }

    override fun creatModel(): CartoonVm {
        return VmProviders
            .of(this)
            .get(CartoonVm::class.java)
    }

    /**
     * 显示加载框
     */
    private fun showLoadDialog() {
        loadingDialog.openDialog()
    }

    /**
     * 根据上传后的图片地址获取动漫化效果图
     */
    private fun uploadAvatar(url: String) {
        // An empty uploaded URL, or an empty cartoon string from the view model, both end in the
        // failure dialog that offers a retake; network errors go to handleNetError instead.
        if (!TextUtils.isEmpty(url)) {
            viewModel.cartoonAvatar(url).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSuccess(Consumer<String> {
                    if (!TextUtils.isEmpty(it)) {
                        displayAvatar(it)
                    } else {
                        showCameraPermissionDialog()
                    }
                })
                .doOnError(Consumer<Throwable> {
                    handleNetError(it)
                }).subscribe({}, {})
        } else {
            showCameraPermissionDialog()
        }
    }

    /**
     * 权限处理
     */
    override fun invoke(param: InvokeParam?): PermissionManager.TPermissionType {
        // Asks PermissionManager whether the TakePhoto method needs a runtime permission, and
        // stores the parameter only when a request has to be awaited.
        val type = PermissionManager.checkPermission(TContextWrap.of(this), param!!.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.pendingParam = param
        }
        return type
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // TakePhoto sees every result first; after that, UCrop.RESULT_ERROR is checked whatever
        // the request code is.
        takePhoto!!.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == UCrop.RESULT_ERROR) {
            val error = UCrop.getError(data!!)
            if (error != null) {
                toast(error.message)
            }
            return
        }

        // Handles only a successful crop that carries data.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == UCrop.REQUEST_CROP) {
            val resultUri = UCrop.getOutput(data)
            resultUri?.takeIf { it.path != null }?.let {
                if (!TextUtils.isEmpty(it.path)) {
                    val file = File(it.path)
                    // 判断图片是否存在，大小限制
                    if (file.exists() && file.isFile && (file.length().shr(10) > 1024)) {
                        onUploadCancel("头像图片大小需小于1M")
                        return
                    }
                }
                // The uploaded crop's URL goes to returnAvatar; errors close the loading dialog
                // and show a network tip.
                FileModel.get().uploadFile(it.path).compose(this.bindToLifecycle())
                    .doOnError(Consumer<Throwable> {
                        handleNetError(it)
                    }).doOnSuccess(Consumer<String> {
                        returnAvatar(it)
                    }).subscribe({}, {})
            }
        }
    }

    /**
     * 懒加载 TakePhoto 实例
     */
    val takePhoto: TakePhoto?
        get() {
            // Built once: calls go through TakePhotoInvocationHandler, which uses this activity as
            // the InvokeListener, so permission checks reach invoke.
            if (takePhotoHolder == null) {
                this.takePhotoHolder =
                        TakePhotoInvocationHandler.of(this)
                                .bind(TakePhotoImpl(this, this)) as TakePhoto
            }

            return takePhotoHolder
        }

    private fun onUploadCancel(msg: String?) {
        toast(msg!!)
    }


    /**
     * Capture path: prepares a timestamped temp file and enables compression before starting the
     * camera, which reports back to takeSuccess.
     */
    private fun takePhoto() {
        val picturePath = fileNamePrefix + System.currentTimeMillis() + ".jpg"
        val file = JXFileUtils.getTempFile(this, picturePath)
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        val destinationUri = Uri.fromFile(file)
        val builder = CompressConfig.Builder().create()
        takePhoto!!.onEnableCompress(builder, false)
        takePhoto!!.onPickFromCapture(destinationUri)
    }

    /**
     * 生成失败时弹窗，确定后重新申请相机权限拍照
     */
    private fun showCameraPermissionDialog() {
        // Closes the loading dialog first so the failure dialog is not stacked on it; choosing OK
        // restarts the camera permission flow.
        if (loadingDialog.isShowing) {
            loadingDialog.closeDialog()
        }
        dialogManager.showCartoonFailDialog(object : DialogManager.OkCancelDialogListener {
            override fun onOk() {
                checkPermission(permissionCallback, R.string.ask_camera, android.Manifest.permission.CAMERA)
            }
        })
    }

    /**
     * 提示错误信息
     */
    private fun handleNetError(it: Throwable) {
        // Closes the loading dialog on any failure so the screen does not stay blocked.
        if (loadingDialog.isShowing) {
            loadingDialog.closeDialog()
        }
        ErrorTipUtils.showNetErrorTip(it)
    }

    /**
     * 通过动漫化的字符串转化为 bitmap 对象
     */
    private fun displayAvatar(it: String) {
        if (loadingDialog.isShowing) {
            loadingDialog.closeDialog()
        }
        if (!TextUtils.isEmpty(it)) {
            // A string that cannot be decoded yields a null bitmap, which shows a toast and leaves
            // the stage at 1.
            val bitmap = BitmapUtil.stringToBitmap(it)
            bitmap?.let { b ->
                val picturePath = fileNamePrefix + System.currentTimeMillis() + ".jpg"
                val file = JXFileUtils.getTempFile(this, picturePath)
                // The cartoon is written to its own temp file and kept in bitmapFile, because
                // launchCrop needs a file URI as the UCrop source.
                bitmapFile = file
                if (!file.parentFile.exists()) {
                    file.parentFile.mkdirs()
                }
                JXFileUtils.saveBitmapToFile(b, file.absolutePath)
                mBinding.ivAvatar.setImageBitmap(b)
                // Switches the screen to the confirm state: the hints are hidden and the button
                // now starts the crop.
                stage = 2
                mBinding.tvBottomHint.visibility = View.GONE
                mBinding.rlCard.visibility = View.GONE
                mBinding.btnCamera.text = "设为头像"
            } ?: toast("图片解析失败")
        }
    }

    /**
     * 通过事件把上传后的头像地址传给其他页面，并关闭当前页
     */
    private fun returnAvatar(url: String) {
        // Deletes the cartoon temp file once the crop has been uploaded.
        bitmapFile?.let {
            if (it.exists() && it.isFile) {
                it.delete()
            }
        }
        // The URL is posted on RxBus and the page closed only when it is non-empty; an empty URL
        // leaves the page open.
        if (!TextUtils.isEmpty(url)) {
            RxBus.get().post(UrlWrapper(url))
            finish()
        }
    }

    private fun launchCrop() {
        bitmapFile.let {
            val uri = Uri.fromFile(it)
            val picturePath = fileNamePrefix + System.currentTimeMillis() + ".jpg"
            val file = JXFileUtils.getTempFile(this, picturePath)
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            val destinationUri = Uri.fromFile(file)
            val options = UCrop.Options().apply {
                setHideBottomControls(true)
                this.setCompressionFormat(Bitmap.CompressFormat.JPEG)
            }
            // Crops to a 1:1 square of at most 500×500 as JPEG with the bottom controls hidden;
            // the result arrives in onActivityResult with UCrop.REQUEST_CROP.
            UCrop.of(uri, destinationUri).withAspectRatio(1f, 1f)
                .withMaxResultSize(500, 500).withOptions(options).start(this)
        }
    }

}
