/*
 * Shows a share page with a background image, the member ID and a QR code built from the "url"
 * intent extra. The share icon captures the whole window as a bitmap, saves it to MediaStore and
 * offers it through a system chooser. initData fills the page once from intent extras, and onClick
 * handles back and share.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import image.ImageLoader;
import app.trackselection.AnimationHelper;
import app.ui.callback.BaseMvpActivity;
import app.util.CommonUtils;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.qrcode.QRCodeWriter;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.Hashtable;

public class ShareActivity extends BaseMvpActivity{

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.image_ewm)
    ImageView imageEwm;
    @BindView(R.id.menber_id)
    TextView menberId;
    /**
     * Receives the image loaded from the "share_background" extra, not a layout.
     */
    @BindView(R.id.big)
    ImageView layout;
    @BindView(R.id.layout_rl)
    RelativeLayout relativeLayout;


    @OnClick({R.id.back, R.id.right_image})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.right_image:
                // Sharing runs only when CommonUtils.allowRefresh() returns true; otherwise the
                // tap is ignored.
                if (CommonUtils.allowRefresh()) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    // 允许执行绘制缓存
                    View cacheView = getWindow().getDecorView();
                    // The drawing cache must be enabled and built before getDrawingCache returns
                    // the window's pixels; the copy is taken with createBitmap before the cache is
                    // destroyed.
                    cacheView.setDrawingCacheEnabled(true);
                    cacheView.buildDrawingCache();
                    // The crop is sized from the screen width and height, which must fit inside
                    // the cached bitmap or createBitmap throws.
                    Bitmap bitmap = Bitmap.createBitmap(cacheView.getDrawingCache(), 0, 0, AnimationHelper.getScreenWidth(this), AnimationHelper.getScreenHeight(this));
                    // 销毁绘制缓存
                    cacheView.destroyDrawingCache();
                    // insertImage returns the saved image's URI as a string, or null if saving
                    // fails; that result decides whether a chooser opens.
                    String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, getResources().getString(R.string.tg), "分享");
                    if (!ImageLoader.isEmpty(path)) {
                        Uri uri = Uri.parse(path);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        // The flag sits on the inner send intent, which the chooser wraps.
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(Intent.createChooser(shareIntent, "分享"));
                    }
                }
                break;

            case R.id.back:
                finish();
                break;
        }
    }


     @Override
     public final int getLayoutId() {
         return R.layout.activity_share;
     }

     @Override
     public final void initData() {

         CommonUtils.makeStatusBarTransparent(this);

         Intent intent = getIntent();
         String url = intent.getStringExtra("url");
         String membercode = intent.getStringExtra("member_code");
         String sharebg = intent.getStringExtra("share_background");
         ImageLoader.load(this, sharebg, layout, 0, null);

         menberId.setText("会员ID:"+membercode);

         Bitmap qrcode = null;
         try {
             // Without a non-empty url, qrcode stays null and setImageBitmap(null) leaves the QR
             // view blank.
             if (url != null && !"".equals(url) && url.length() >= 1) {
                 Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
                 // Sets the UTF-8 charset so non-ASCII characters in the url encode consistently.
                 hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                 //二维码生成图片的宽高
                 int imageSize = 250;
                 // The same size is used for the matrix and the bitmap, so each matrix cell maps
                 // to exactly one pixel.
                 BitMatrix bm = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, imageSize, imageSize, hints);
                 int[] pixels = new int[imageSize * imageSize];
                 for (int y = 0; y < imageSize; y++) {
                     for (int x = 0; x < imageSize; x++) {
                         if (bm.get(x, y)){//二维码是黑色部分
                             // Pixels are row-major: x=10, y=2 lands at 2*250+10=510. Set modules
                             // become opaque black and the rest opaque white.
                             pixels[y * imageSize + x] = 0xff000000;
                         }else{
                             pixels[y * imageSize + x] = 0xffffffff;
                         }
                     }
                 }
                 qrcode = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888);
                 // Stride imageSize matches the row-major layout of the pixels array.
                 qrcode.setPixels(pixels, 0, imageSize, 0, 0, imageSize, imageSize);
             }
         } catch (WriterException e) {
             // If encoding fails, only the trace is printed and the QR view stays empty.
             e.printStackTrace();
         }
         imageEwm.setImageBitmap(qrcode);

         rightImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_share));
         rightImage.setVisibility(View.VISIBLE);
         headTitle.setText("分享");


     }

     /**
      * This screen uses no presenter.
      */
     @Override
     public final void initPresenter() {

     }
 }
