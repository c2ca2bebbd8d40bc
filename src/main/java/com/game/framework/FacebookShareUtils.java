/*
 * Wraps the Facebook share dialog so a game can post a local image with a caption and learn the
 * outcome. Init must run first: it creates the static CallbackManager and ShareDialog that
 * SharePhoto and onActivityResult both use, and maps the dialog's outcomes to integer flags for
 * the caller. The host activity must forward its onActivityResult here so the result can reach
 * that callback.
 */
package com.game.framework;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.game.utils.LogUtil;

public class FacebookShareUtils {
    private static ShareDialog shareDialog;
    private static CallbackManager callBackManager;
    /**
     * The dialog is registered under this request code, and onActivityResult uses it to pick out
     * share results.
     */
    public final static int SHARE_REQUEST_CODE = 10010;

    public interface FacebookAndroidCallBack {
        public void callBack(int flag, String errMsg);
    }

    //建立分享對話框並註冊回呼(1:成功 2:取消 3:錯誤)
    public static void Init(Activity activity, final FacebookAndroidCallBack callback) {
        callBackManager = CallbackManager.Factory.create();
        // Logs "true" when no callback was passed.
        LogUtil.w("FBShare Init ", String.valueOf( callback==null ) );
        shareDialog = new ShareDialog(activity);
        shareDialog.registerCallback(callBackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                LogUtil.w("FBShare", "onSuccess");
                callback.callBack(1, "");
            }

            @Override
            public void onCancel() {
                LogUtil.w("FBShare", "onCancel");
                callback.callBack(2, "");
            }

            @Override
            public void onError(FacebookException e) {
                LogUtil.w("FBShare", "onError");
                // Only the error case carries a message; success and cancel pass an empty string.
                callback.callBack(3, e.getMessage());
            }
        }, SHARE_REQUEST_CODE);
    }

    //分享本機圖片並附上文字
    public static void SharePhoto(String url, String text) {

        //讀取圖片
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The url is a path on the device, read straight from storage.
        final Bitmap bitmap = BitmapFactory.decodeFile(url);
        //圖片包裝
        SharePhoto photo = new SharePhoto.Builder()
                .setCaption(text)
                .setBitmap(bitmap)
                .build();

        SharePhotoContent content = new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build();

        // This relies on Init having run, because shareDialog is only assigned there.
        shareDialog.show(content);
    }


    //將分享結果轉交給CallbackManager
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes are ignored, so the host can handle its own activity
        // results.
        if (SHARE_REQUEST_CODE == requestCode) {
            callBackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

}
