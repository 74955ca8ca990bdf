/*
 * Listener for the first half of flipCard's turn. When that half ends, it starts the second-half
 * animator and replaces the card image with the named face, rotated by the given angle. The face
 * id comes from CardAnimationHelper.getCardImageRes, and the rotation uses the shared
 * CardAnimationHelper.rotateMatrix.
 */
package app.betting.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * 翻牌动画结束监听器
 */
public final class FlipEndListener extends AnimatorListenerAdapter {
    public final ObjectAnimator flipBackAnimator;
    public final Context context;
    public final String cardName;
    public final int rotation;
    public final ImageView cardView;

    /**
     * 初始化翻牌结束监听器
     * @param flipBackAnimator 反向翻牌动画
     * @param context 上下文
     * @param cardName 牌面名称
     * @param rotation 旋转角度
     * @param cardView 牌面视图
     */
    public FlipEndListener(ObjectAnimator flipBackAnimator,
                          Context context,
                          String cardName,
                          int rotation,
                          ImageView cardView) {
        this.flipBackAnimator = flipBackAnimator;
        this.context = context;
        this.cardName = cardName;
        this.rotation = rotation;
        this.cardView = cardView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // 启动反向翻牌动画
        flipBackAnimator.start();
        
        // 切换到实际的牌面图片
        int cardRes = CardAnimationHelper.getCardImageRes(cardName);
        Drawable cardDrawable = context.getResources().getDrawable(cardRes);
        // The cast requires the face resource to be a bitmap drawable.
        Bitmap cardBitmap = ((BitmapDrawable) cardDrawable).getBitmap();
        
        // 配置旋转矩阵
        Matrix matrix = CardAnimationHelper.rotateMatrix;
        // setRotate replaces any earlier rotation left in the shared matrix; for example, 90 gives
        // a quarter turn and swaps the bitmap's width and height.
        matrix.setRotate(rotation);
        
        // 生成旋转后的图片
        Bitmap rotatedBitmap = Bitmap.createBitmap(
                cardBitmap,
                0,
                0,
                cardBitmap.getWidth(),
                cardBitmap.getHeight(),
                matrix,
                true
        );
        
        // 显示旋转后的牌面
        if (cardView == null) {
            return;
        }
        cardView.setImageBitmap(rotatedBitmap);
    }
}
