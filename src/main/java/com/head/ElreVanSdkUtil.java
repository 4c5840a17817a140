/*
 * Handles the activity results of PhotoPicker's camera, gallery and crop requests; the game must
 * forward onActivityResult here. A result that is not RESULT_OK, or has no Intent, is dropped
 * without calling back. The crop's own result is passed on just like an uncropped pick. When
 * PhotoPicker.callBack is null, nothing is delivered.
 */
package com.head;

import android.app.Activity;
import android.content.Intent;

import com.elrevan.utils.ResultCode;
import com.elrevan.ElreVanResult;
import com.elrevan.thirdsdk.BaseSdk;

/**
 * 选图结果：拍照和相册的结果按需先裁剪，最后把图片交给 PhotoPicker 保存的回调
 */
public class ElreVanSdkUtil
{
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
    {
        if (resultCode != Activity.RESULT_OK || data == null)
        {
            return;
        }
        boolean pick = requestCode == BaseSdk.PICK_FROM_CAMERA || requestCode == BaseSdk.PICK_FROM_FILE;
        // A result without a Uri, such as a capture with no output file, skips cropping even when
        // crop is set.
        if (pick && PhotoPicker.crop && data.getData() != null)
        {
            // 裁剪
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(data.getData(), "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("return-data", true);
            activity.startActivityForResult(intent, BaseSdk.CROP_FROM_PICK);
        } else if ((pick || requestCode == BaseSdk.CROP_FROM_PICK) && PhotoPicker.callBack != null)
        {
            // 相册和裁剪返回图片地址，拍照返回缩略图
            ElreVanResult elreVanResult = new ElreVanResult();
            elreVanResult.code = ResultCode.SUCCESS.getCode();
            elreVanResult.msg = ResultCode.SUCCESS.getMsg();
            // The Uri is used when present; otherwise the "data" extra, which may be null.
            elreVanResult.getData().put("image", data.getData() != null ? data.getData() : data.getParcelableExtra("data"));
            PhotoPicker.callBack.onFinshed(elreVanResult);
        }
    }
}
