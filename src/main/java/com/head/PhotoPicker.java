/*
 * Starts a camera capture or a gallery pick after checking that the needed permission is held.
 * Both paths store the callback and crop flag in statics before the check, so
 * ElreVanSdkUtil.onActivityResult can read them when the result arrives. A later pick replaces an
 * earlier pick's callback, even if the earlier result has not come back yet. When permission is
 * missing, only the permission request is made and the pick is not started.
 */
package com.head;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;

import com.elrevan.ElreVanCallBack;
import com.elrevan.thirdsdk.BaseSdk;

/**
 * 选图：pickFromCamera 拍照，pickFromFile 从相册选图。callBack 保存要图片的回调，crop 保存是否裁剪；
 * 缺少权限时先申请，BaseSdk.onRequestPermissionsResult 再用保存的参数继续（granted 为 true）。
 */
public class PhotoPicker
{
    public static ElreVanCallBack callBack;
    public static boolean crop;

    // 拍照
    public static void pickFromCamera(Activity activity, int requestCode, ElreVanCallBack callBack, boolean crop, boolean granted)
    {
        if (keep(activity, callBack, crop, granted, Manifest.permission.CAMERA, BaseSdk.REQ_PERM_CAMERA))
        {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
        }
    }

    // 相册选图
    public static void pickFromFile(Activity activity, int requestCode, ElreVanCallBack callBack, boolean crop, boolean granted)
    {
        if (keep(activity, callBack, crop, granted, Manifest.permission.WRITE_EXTERNAL_STORAGE, BaseSdk.REQ_WRITE_EXTERNAL_STORAGE))
        {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            activity.startActivityForResult(intent, requestCode);
        }
    }

    // 保存参数；缺少权限时申请权限并返回 false
    private static boolean keep(Activity activity, ElreVanCallBack callBack, boolean crop, boolean granted, String permission, int permissionCode)
    {
        PhotoPicker.callBack = callBack;
        PhotoPicker.crop = crop;
        // Passing granted as true skips the check entirely. Below Android M, permissions are
        // granted at install time, so the check is skipped there too.
        if (!granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
        {
            // Uses BaseSdk's constant for this permission, not the caller's requestCode.
            activity.requestPermissions(new String[]{permission}, permissionCode);
            return false;
        }
        return true;
    }
}
