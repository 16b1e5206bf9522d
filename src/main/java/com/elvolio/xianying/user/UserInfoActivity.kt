/*
 * Shows and edits the signed-in user's profile. onCreate fetches the user detail, caches it in
 * UserManager and fills the labels, then wires click handlers for phone binding, real-name
 * verification, nickname, avatar and the adolescent mode entry. Picking an avatar goes through a
 * permission check and then the album, opened with request code 101. onActivityResult then
 * downsamples the chosen image, JPEG-encodes it and uploads it as a multipart "file" part.
 * onResume refreshes the adolescent status label from PreferenceStore, so it follows changes made
 * on the adolescent page.
 */
package com.elvolio.xianying.user

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.PermissionChecker
import app.log.Logger
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.elvolio.mylibrary.views.titltbar.TitleBar
import com.elvolio.xianying.bean.UserDetailBean
import com.elvolio.xianying.databinding.ActivityUserInfoBinding
import app.storage.PreferenceStore
import network.ApiCallback
import http.FormPart
import network.HttpClient
import util.ImageLoader
import util.ScreenUtils
import util.ToastUtils
import app.dialog.AdolescentPasswordDialog
import app.dialog.ConfirmDialog
import app.dialog.InputDialog
import app.dialog.LoadingDialog
import app.dialog.PhoneBindDialog
import app.dialog.RealNameDialog
import album.AlbumEngine
import app.user.UserManager
import app.user.UserRequest
import config.ServerConfigManager
import app.AppContext
import titlebar.OnTitleBarListener

@Route(path = "/elvolio/user/info")
class UserInfoActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any listener is registered; all later access goes through safe calls.
     */
    private var binding:ActivityUserInfoBinding?=null
    private var permissionDialog:ConfirmDialog?=null
    /**
     * Assigned only inside the getUserDetail callback, so reading it before that callback has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var userDetail:UserDetailBean
    /**
     * 二次采样
     * */
    private fun calculateInSampleSize(options:BitmapFactory.Options, reqWidth:Int, reqHeight:Int):Int{
        // Uses the smaller of the two rounded ratios, so the tighter side stays near the target.
        // Example: 1080x1920 with a 180x180 target gives widthRatio 6 and heightRatio
        // round(10.67)=11, so the result is 6.
        val width = options.outWidth
        val height = options.outHeight
        var inSampleSize = 1
        if (width>reqWidth||height>reqHeight){
            //计算出宽度或高度用于目标宽度或高度的比例，使用宽高的最小值
            val widthRatio = Math.round(width*1.0/reqWidth).toInt()
            val heightRatio = Math.round(height*1.0/reqHeight).toInt()
            inSampleSize = if (widthRatio>heightRatio) heightRatio else widthRatio
        }
        // Rounding can give 0 when one side is under half the target. For example, 50x200 with a
        // 180x180 target gives widthRatio 0 and heightRatio 1, so the minimum is 0 and falls back
        // to 1.
        return if (inSampleSize>0) inSampleSize else 1
    }
    private fun decodeSampledBitmap(imagePath:String,reqWidth: Int,reqHeight: Int):Bitmap?{
        val options = BitmapFactory.Options()
        //出于性能考虑，不希望Bitmap被实际加载到内存中，只希望知道Bitmap的宽高
        //但是可以得到原始图片的宽高
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight and returns no
        // bitmap.
        BitmapFactory.decodeFile(imagePath,options)
        options.inSampleSize = calculateInSampleSize(options,reqWidth,reqHeight)
        // Must be reset before the second decode, otherwise it would again return only bounds.
        options.inJustDecodeBounds = false
        // Can return null if the file cannot be decoded; the caller unwraps with !! inside its try
        // block.
        return BitmapFactory.decodeFile(imagePath,options)
    }
    /**
     * 质量压缩
     * */
    fun compressBitmap(bitmap: Bitmap,quality:Int):ByteArray{
        // Encodes the whole bitmap as JPEG into an in-memory buffer; quality goes straight to
        // Bitmap.compress, which takes 0 to 100.
        val byteArrayOutputStream = java.io.ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG,quality,byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }

    private fun openAlbum(){
        // The request code 101 must match the one checked in onActivityResult, and the authority
        // must match a FileProvider declared for the app.
        EasyPhotos.createAlbum(this,true,false, AlbumEngine.createEngine())
            .setFileProviderAuthority("com.elvolio.xianying.fileprovider")
            .start(101)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for request 101 are handled; cancelled picks do nothing.
        if (RESULT_OK==resultCode){
            if (requestCode == 101){
                val loadingDialog = LoadingDialog(this)
                try{
                    val resultPhotos = data?.getParcelableArrayListExtra<Photo>(EasyPhotos.RESULT_PHOTOS)
                    Logger.log("UserInfoActivity","resultPhotos=${resultPhotos}")
                    // 60dp converted to pixels is the target for both width and height when
                    // sampling.
                    val size  = ScreenUtils.dp2px(context = AppContext.getInstance().context,60f)
                    //二次采样加载图片
                    val bitmap = decodeSampledBitmap(resultPhotos!![0].path,size,size)!!
                    //质量压缩
                    val bytes = compressBitmap(bitmap, 100)
                    // The loading dialog appears only after decoding and compressing have
                    // succeeded.
                    loadingDialog.show()
                    val formParts = ArrayList<FormPart>()
                    formParts.add(FormPart("file", bytes))
                    //上传图片
                    HttpClient.instance.upload(String::class.java,"/v1/user/avatar/upload",null,formParts,object :ApiCallback<String>(){
                        override fun onFailure(code: Int, msg: String?) {
                            super.onFailure(code, msg)
                            loadingDialog.dismiss()
                        }

                        override fun onError(code: Int, msg: String?, reqId: String?, uri: String?) {
                            super.onError(code, msg, reqId, uri)
                            ToastUtils.show(msg)
                        }

                        override fun onSuccess(data: String?) {
                            super.onSuccess(data)
                            loadingDialog.dismiss()
                        }
                    })
                }catch (e:Exception){
                    e.printStackTrace()
                    loadingDialog.dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserInfoBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // The left title bar button closes the screen.
        binding?.titleBar?.setOnTitleBarListener(object :OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        
        // 根据未成年人模式配置源控制模块显示
        if (ServerConfigManager.getMinorsShow()) {
            binding?.layoutAdolescent?.visibility = View.VISIBLE
        } else {
            binding?.layoutAdolescent?.visibility = View.GONE
        }
        
        // Caches user and user_info in UserManager first, so the click handlers below read fetched
        // values. The avatar loads only when its path is non-empty, prefixed with the OSS host.
        UserRequest.getUserDetail{
            val user = it.user
            UserManager.saveUser(user)
            UserManager.saveUserInfo(it.user_info)
            userDetail = it
            binding?.textUserId?.text = (it.user?.user_id ?: "").toString()
            binding?.textNickName?.text = it.user?.nickname ?: ""
            binding?.textWxStatus?.text = "已绑定"
            // The phone label shows bound when mobile is non-empty, and the real-name label shows
            // verified when id_card is non-empty.
            binding?.textPhoneStatus?.text = if(TextUtils.isEmpty(it.user_info?.mobile)) "未绑定" else "已绑定"
            binding?.textRealNameStatus?.text = if(!TextUtils.isEmpty(it.user_info?.id_card))"已认证" else "未认证"
            if (!TextUtils.isEmpty(user?.avatar)){
                ImageLoader.getInstance().loadUrl(binding?.imageIcon, ServerConfigManager.getOssHost()+user?.avatar)
            }
        }
        binding?.textPhoneStatus?.setOnClickListener {
            val userInfo = UserManager.userInfo
            // The dialog opens only while no mobile is cached; a successful bind updates the label
            // locally without refetching.
            if (TextUtils.isEmpty(userInfo?.mobile)){
                PhoneBindDialog(this){ isBind ->
                    if (isBind) binding?.textPhoneStatus?.text = "已绑定"
                }.show()
            }
        }
        binding?.textRealNameStatus?.setOnClickListener {
            val userInfo = UserManager.userInfo
            // Gated on real_name from the cached user info; a positive dialog result only changes
            // the label.
            if (TextUtils.isEmpty(userInfo?.real_name)){
                RealNameDialog(this){
                    if (it) binding?.textRealNameStatus?.text = "已认证"
                }.show()
            }
        }
        binding?.layoutUserIcon?.setOnClickListener {
            var permissions:Array<String>
            // On API 33 and above, READ_MEDIA_IMAGES replaces the external storage permissions;
            // CAMERA is in both sets.
            permissions = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                arrayOf(Manifest.permission.CAMERA,Manifest.permission.READ_MEDIA_IMAGES)
            }else{
                arrayOf(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            var hasPermission = true
            // Stops at the first permission that is not granted.
            for (permission in permissions){
                if (PermissionChecker.checkSelfPermission(this,permission)!=PackageManager.PERMISSION_GRANTED){
                    hasPermission = false
                    break
                }
            }
            if (!hasPermission){
                // When any permission is missing, an explanation dialog is shown and the album
                // opens only if the user confirms; this handler does not request the permissions
                // itself.
                permissionDialog = ConfirmDialog(this,"权限使用说明","需要申请相机及相册读写权限，用于用户头像上传", callback = {
                    if (it) {
                        openAlbum()
                    }
                })
                permissionDialog?.show()
            }else{
               openAlbum()
            }
        }
        binding?.layoutUserNickName?.setOnClickListener {
            val user = UserManager.user
            
            // Prefills the cached nickname; the callback only updates the label.
            InputDialog(this, user?.nickname?:"") { binding?.textNickName?.text = it }.show()
        }
        
        // 处理青少年模式点击事件
        binding?.layoutAdolescent?.setOnClickListener {
            val isOpen = PreferenceStore.getBoolean("key_adolescent_mode", false)
            val pwd = PreferenceStore.getString("key_adolescent_password", "")
            
            // The password dialog appears only when the mode is on and a password is stored;
            // otherwise the adolescent settings page opens directly.
            if (isOpen && !TextUtils.isEmpty(pwd)) {
                // 已开启且设置了密码，显示密码输入弹框
                AdolescentPasswordDialog(this) { verified ->
                    // 更新UI显示
                    updateAdolescentModeText(verified)
                }.show()
            } else {
                // 未开启或未设置密码，直接跳转到青少年模式设置页面
                ARouter.getInstance().build("/elvolio/adolescent").navigation()
            }
        }

        
    }
    
    private fun updateAdolescentModeText(isOpen: Boolean) {
        binding?.textAdolescentStatus?.text = if (isOpen) "已开启" else "未开启"
    }

    override fun onResume() {
        super.onResume()
        // 更新青少年模式状态显示
        val isOpen = PreferenceStore.getBoolean("key_adolescent_mode", false)
        updateAdolescentModeText(isOpen)
    }
}
