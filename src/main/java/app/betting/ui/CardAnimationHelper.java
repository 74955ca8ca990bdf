/*
 * Static helpers that animate cards and chips on the game table and map card names to R.mipmap
 * images. dealCard slides a view in from the screen's right edge. flipCard turns a card in two 500
 * ms halves, and FlipEndListener swaps in the face image at the midpoint. scatterChip drops a chip
 * image at a random spot in a layout. cardImageIds, filled once in the static block, feeds
 * getCardImageRes, and rotateMatrix is shared with FlipEndListener. Sound plays only when both
 * soundEnabled and needSound are true.
 */
package app.betting.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ThreadLocalRandom;

import app.text.LineJoiner;

import image.ImageLoader;

import anim.AnimUtil;

/**
 * 牌面与筹码动画工具
 */
public final class CardAnimationHelper {
    /**
     * Every chip view that scatterChip creates is added here; nothing in this class removes them.
     */
    public static final ArrayList chipViews = new ArrayList();
    public static CardAnimationHelper instance;
    /**
     * Replaced by each scatterChip call; the sound listener is attached to the newest instance.
     */
    public static TranslateAnimation chipAnimation;
    /**
     * Shared with FlipEndListener, which overwrites its rotation with setRotate before each use.
     */
    public static final Matrix rotateMatrix = new Matrix();
    /**
     * Maps card names to mipmap ids; each key pairs a rank 1-10, J, Q or K with S, H, C or D, for
     * example "QH" to p12_2.
     */
    public static final HashMap cardImageIds = new HashMap();

    static {
        // Each call passes one rank's four mipmap ids, each next to its card name, together with
        // the target map.
        LineJoiner.putCardImages(R.mipmap.p1_1, cardImageIds, "1S", R.mipmap.p1_2, "1H", R.mipmap.p1_3, "1C", R.mipmap.p1_4, "1D");
        LineJoiner.putCardImages(R.mipmap.p2_1, cardImageIds, "2S", R.mipmap.p2_2, "2H", R.mipmap.p2_3, "2C", R.mipmap.p2_4, "2D");
        LineJoiner.putCardImages(R.mipmap.p3_1, cardImageIds, "3S", R.mipmap.p3_2, "3H", R.mipmap.p3_3, "3C", R.mipmap.p3_4, "3D");
        LineJoiner.putCardImages(R.mipmap.p4_1, cardImageIds, "4S", R.mipmap.p4_2, "4H", R.mipmap.p4_3, "4C", R.mipmap.p4_4, "4D");
        LineJoiner.putCardImages(R.mipmap.p5_1, cardImageIds, "5S", R.mipmap.p5_2, "5H", R.mipmap.p5_3, "5C", R.mipmap.p5_4, "5D");
        LineJoiner.putCardImages(R.mipmap.p6_1, cardImageIds, "6S", R.mipmap.p6_2, "6H", R.mipmap.p6_3, "6C", R.mipmap.p6_4, "6D");
        LineJoiner.putCardImages(R.mipmap.p7_1, cardImageIds, "7S", R.mipmap.p7_2, "7H", R.mipmap.p7_3, "7C", R.mipmap.p7_4, "7D");
        LineJoiner.putCardImages(R.mipmap.p8_1, cardImageIds, "8S", R.mipmap.p8_2, "8H", R.mipmap.p8_3, "8C", R.mipmap.p8_4, "8D");
        LineJoiner.putCardImages(R.mipmap.p9_1, cardImageIds, "9S", R.mipmap.p9_2, "9H", R.mipmap.p9_3, "9C", R.mipmap.p9_4, "9D");
        LineJoiner.putCardImages(R.mipmap.p10_1, cardImageIds,"10S",R.mipmap.p10_2,"10H",R.mipmap.p10_3,"10C",R.mipmap.p10_4,"10D");
        LineJoiner.putCardImages(R.mipmap.p11_1, cardImageIds, "JS", R.mipmap.p11_2, "JH", R.mipmap.p11_3, "JC", R.mipmap.p11_4, "JD");
        LineJoiner.putCardImages(R.mipmap.p12_1, cardImageIds, "QS", R.mipmap.p12_2, "QH", R.mipmap.p12_3, "QC", R.mipmap.p12_4, "QD");
        LineJoiner.putCardImages(R.mipmap.p13_1, cardImageIds, "KS", R.mipmap.p13_2, "KH", R.mipmap.p13_3, "KC", R.mipmap.p13_4, "KD");
    }

    // 构造方法
    public CardAnimationHelper() {
        // 创建Handler(未保存引用)
        new Handler();
    }

    // 发牌动画
   public static void dealCard(Context context, ImageView view, String cardName, SoundPool soundPool, int soundId, boolean soundEnabled, boolean needSound){
       if (view == null) {
           return;
       }

       // 起点为屏幕右侧
       WindowManager manager = (WindowManager) ImageLoader.getAppContext().getSystemService(Context.WINDOW_SERVICE);

       float startX;
       // Without a WindowManager the start offset is -1; otherwise getRealSize gives the full
       // display width, system bars included.
       if (manager == null) {
           startX = -1;
       } else {
           Display display = manager.getDefaultDisplay();
           Point realScreenSize = new Point();
           display.getRealSize(realScreenSize);
           startX = realScreenSize.x;
       }

       float endX = view.getTranslationX();
       float y = -AnimUtil.getTopOffset(); // 顶部偏移
       float endY = view.getTranslationY();
       // TranslateAnimation offsets are relative to the view's laid-out position, so the view
       // moves from startX to its translationX and from minus the top offset to its translationY.
       TranslateAnimation animation = new TranslateAnimation(startX, endX, y, endY);
       // 设置动画
       view.setImageResource(R.mipmap.icon_puke_return);
       animation.setDuration(1500);
       view.startAnimation(animation);
       animation.setAnimationListener(new SoundAnimationListener(context, view, cardName, soundPool, soundId, soundEnabled, needSound));
    }

    /**
     * Lazily creates the shared instance on the first call; later calls return that same object.
     */
    public static CardAnimationHelper getInstance() {
        if (instance == null) {
            instance = new CardAnimationHelper();
        }
        return instance;
    }

    // 筹码飞入动画
    public static void scatterChip(Context context, RelativeLayout layout, int chipValue, SoundPool soundPool, int soundId, boolean soundEnabled, boolean needSound) {
        ImageView chipView = new ImageView(context);
        byte noImage = 0;
        // position is 0, 1 or 2 because the upper bound is exclusive; each branch builds the same
        // animation.
        int position = ThreadLocalRandom.current().nextInt(0, 3);
        // nextInt needs the upper bound above the lower one, so the layout must already measure
        // wider than 60 px and taller than 130 px, or this throws IllegalArgumentException; for
        // example, width 400 gives x in 10..349.
        int xRandom = ThreadLocalRandom.current().nextInt(10, layout.getMeasuredWidth() - 50);
        int yRandom = ThreadLocalRandom.current().nextInt(10, layout.getMeasuredHeight() - 120);
        Log.i("骰子位置==", "getMeasuredHeight==" + layout.getMeasuredHeight() + ",getMeasuredWidth==" + layout.getMeasuredWidth());
        chipView.setLayoutParams(new LinearLayout.LayoutParams(50, 50));
        // 将筹码面值替换为对应的图片资源
        switch(chipValue) {
            case 1:
                chipValue = R.mipmap.icon_chip_1;
                break;
            case 5:
                chipValue = R.mipmap.icon_chip_5;
                break;
            case 10:
                chipValue = R.mipmap.icon_chip_10;
                break;
            case 20:
                chipValue = R.mipmap.icon_chip_20;
                break;
            case 50:
                chipValue = R.mipmap.icon_chip_50;
                break;
            case 100:
                chipValue = R.mipmap.icon_chip_100;
                break;
            case 200:
                chipValue = R.mipmap.icon_chip_200;
                break;
            case 500:
                chipValue = R.mipmap.icon_chip_500;
                break;
            case 1000:
                chipValue = R.mipmap.icon_chip_1000;
                break;
            case 2000:
                chipValue = R.mipmap.icon_chip_2000;
                break;
            case 2500:
                chipValue = R.mipmap.icon_chip_2500;
                break;
            case 5000:
                chipValue = R.mipmap.icon_chip_5000;
                break;
            case 10000:
                chipValue = R.mipmap.icon_chip_10000;
                break;
            case 20000:
                chipValue = R.mipmap.icon_chip_20000;
                break;
            case 50000:
                chipValue = R.mipmap.icon_chip_50000;
                break;
            default:
                chipValue = noImage;
        }

        chipView.setImageResource(chipValue);
        chipView.setX((float)xRandom);
        chipView.setY((float)yRandom);
        // The new view has not been measured yet, so both values are 0 and each animation ends at
        // offset 0, which is the chip's set x and y.
        int measuredWidth = chipView.getMeasuredWidth();
        int measuredHeight = chipView.getMeasuredHeight();
        switch(position) {
            case 0:
                // Starts 300 px to the left of the chip's final spot and
                // AnimUtil.getTopOffset()+150 px below it, then slides there over 1000 ms.
                chipAnimation = new TranslateAnimation(-300.0F, (float)measuredWidth, (float)(AnimUtil.getTopOffset() + 150), (float)measuredHeight);
                chipAnimation.setDuration(1000L);
                chipView.startAnimation(chipAnimation);
                break;
            case 1:
                chipAnimation = new TranslateAnimation(-300.0F, (float)measuredWidth, (float)(AnimUtil.getTopOffset() + 150), (float)measuredHeight);
                chipAnimation.setDuration(1000L);
                chipView.startAnimation(chipAnimation);
                break;
            case 2:
                chipAnimation = new TranslateAnimation(-300.0F, (float)measuredWidth, (float)(AnimUtil.getTopOffset() + 150), (float)measuredHeight);
                chipAnimation.setDuration(1000L);
                chipView.startAnimation(chipAnimation);
        }

        chipViews.add(chipView);
        // SoundOnAnimationEnd plays soundId when the slide ends, and only if both sound flags are
        // true.
        chipAnimation.setAnimationListener(new SoundOnAnimationEnd(soundEnabled, needSound, soundPool, soundId));
        layout.addView(chipView);
        Log.i("骰子位置==", "xRandom==" + xRandom + ",yRandom==" + yRandom);
    }

    // 游戏状态图片切换
    public static void showGameState(int gamezt,ImageView imgState){
        // 1 and 2 show the start-betting and stop-betting images, 3 to 7 all show the settlement
        // image, and any other value leaves the image unchanged.
        switch (gamezt){
            case 1:
                imgState.setImageResource(R.mipmap.icon_game_start_betting);
                break;
            case 2:
                imgState.setImageResource(R.mipmap.icon_game_stop_betting);
                break;
            case 3:
                imgState.setImageResource(R.mipmap.icon_game_settlement);
                break;
            case 4:
                imgState.setImageResource(R.mipmap.icon_game_settlement);
                break;
            case 5:
                imgState.setImageResource(R.mipmap.icon_game_settlement);
                break;
            case 6:
                imgState.setImageResource(R.mipmap.icon_game_settlement);
                break;
            case 7:
                imgState.setImageResource(R.mipmap.icon_game_settlement);
                break;

        }
    }

    /**
     * Unknown names, null included, fall back to the p13_4 image instead of failing.
     */
    public static int getCardImageRes(String cardName) {
        Integer resId = (Integer) cardImageIds.get(cardName);
        return resId != null ? resId : R.mipmap.p13_4;
    }

    // 翻牌动画
    public static void flipCard(Context context, ImageView cardView, String cardName, int rotation, SoundPool soundPool, int soundId, boolean soundEnabled, boolean needSound) {
        // 前半段翻转
        ObjectAnimator flipAnimator = ObjectAnimator.ofFloat(cardView, "rotationY", 0f, 90f);
        flipAnimator.setDuration(500);
        flipAnimator.setInterpolator(new AccelerateInterpolator());

        // 后半段翻转
        ObjectAnimator reverseFlip = ObjectAnimator.ofFloat(cardView, "rotationY", -90f, 0f);
        reverseFlip.setDuration(500);
        reverseFlip.setInterpolator(new DecelerateInterpolator());

        flipAnimator.addListener(new FlipEndListener(reverseFlip, context, cardName, rotation, cardView));

        // The sound plays as the flip begins, not when it ends.
        if (soundEnabled && needSound) {
            soundPool.play(soundId, 1, 1, 0, 0, 1);
        }

        flipAnimator.start();
    }

    /**
     * Returns a new bitmap of icon_puke_return turned 270 degrees, so its width and height swap. A
     * local Matrix is used, which leaves rotateMatrix untouched, and the cast needs the resource
     * to be a bitmap drawable.
     */
    public static Bitmap rotateCardBitmap(Context context) {
        Matrix matrix = new Matrix();
        BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(R.mipmap.icon_puke_return);
        Bitmap bitmap = drawable.getBitmap();
        matrix.setRotate(270.0F);

        return Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);
    }

    public static void startBlinking(ImageView imageView) {
        // Fades from opaque to transparent over 500 ms, then REVERSE plays it back, so one full
        // blink takes 1000 ms and repeats without end.
        AlphaAnimation blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        blinkAnimation.setDuration(500);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        // setAnimation only attaches the animation, whereas startAnimation would start it at once.
        imageView.setAnimation(blinkAnimation);
    }
}
