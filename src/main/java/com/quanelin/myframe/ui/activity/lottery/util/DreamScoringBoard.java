/*
 * A compound view that inflates its scoring layout into itself and exposes public handles to five
 * score labels, fifteen indicator images in five groups of three, and five background containers.
 * Callers read and write those fields directly. resetBoard puts every indicator back to the
 * empty-score picture, gives each container its own background and sets winnerCard back to -1,
 * which getWinnerCard then reports. Every view field is looked up once in the constructor, so each
 * id must exist in the layout or the field stays null and resetBoard fails on it.
 */
package com.quanelin.myframe.ui.activity.lottery.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fdjskt.lmxeye.rnwaqr.R;

import app.room.anim.BaccaratMethod;

public class DreamScoringBoard extends LinearLayout {

    public TextView scoreText1;
    public TextView scoreText2;
    public TextView scoreText3;
    public TextView scoreText4;
    public TextView scoreText5;
    public ImageView supImage1;
    public ImageView supImage2;
    public ImageView supImage3;
    public ImageView greImage1;
    public ImageView greImage2;
    public ImageView greImage3;
    public ImageView graImage1;
    public ImageView graImage2;
    public ImageView graImage3;
    public ImageView majImage1;
    public ImageView majImage2;
    public ImageView majImage3;
    public ImageView minImage1;
    public ImageView minImage2;
    public ImageView minImage3;
    public RelativeLayout bgLayout1;
    public RelativeLayout bgLayout2;
    public RelativeLayout bgLayout3;
    public RelativeLayout bgLayout4;
    public RelativeLayout bgLayout5;

    /**
     * -1 means no winner is recorded, and resetBoard restores this value. Because it is a boxed
     * Integer, a caller may also store null, which getWinnerCard would return as is.
     */
    public Integer winnerCard = -1;


    public DreamScoringBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with this view as root attaches the layout's children directly to the board,
        // which is why the findViewById calls that follow can reach them at once.
        inflater.inflate(R.layout.dream_scoring_layout, this);
        new BaccaratMethod(context);
        // The text fields use the generic findViewById without a cast. The image and layout
        // lookups below cast explicitly, so an id that names a view of another type throws
        // ClassCastException here during construction.
        scoreText1 = findViewById(R.id.scoreText1);
        scoreText2 = findViewById(R.id.scoreText2);
        scoreText3 = findViewById(R.id.scoreText3);
        scoreText4 = findViewById(R.id.scoreText4);
        scoreText5 = findViewById(R.id.scoreText5);

        supImage1 = (ImageView) findViewById(R.id.sup_1);
        supImage2 = (ImageView) findViewById(R.id.sup_2);
        supImage3 = (ImageView) findViewById(R.id.sup_3);
        greImage1 = (ImageView) findViewById(R.id.gre_1);
        greImage2 = (ImageView) findViewById(R.id.gre_2);
        greImage3 = (ImageView) findViewById(R.id.gre_3);
        graImage1 = (ImageView) findViewById(R.id.gra_1);
        graImage2 = (ImageView) findViewById(R.id.gra_2);
        graImage3 = (ImageView) findViewById(R.id.gra_3);
        majImage1 = (ImageView) findViewById(R.id.maj_1);
        majImage2 = (ImageView) findViewById(R.id.maj_2);
        majImage3 = (ImageView) findViewById(R.id.maj_3);
        minImage1 = (ImageView) findViewById(R.id.min_1);
        minImage2 = (ImageView) findViewById(R.id.min_2);
        minImage3 = (ImageView) findViewById(R.id.min_3);
        bgLayout1 = (RelativeLayout) findViewById(R.id.bg1);
        bgLayout2 = (RelativeLayout) findViewById(R.id.bg2);
        bgLayout3 = (RelativeLayout) findViewById(R.id.bg3);
        bgLayout4 = (RelativeLayout) findViewById(R.id.bg4);
        bgLayout5 = (RelativeLayout) findViewById(R.id.bg5);


    }




    /**
     * Safe to call only after construction has filled every field. All fifteen indicators get the
     * same empty-score image, but each container gets a different background: 1 superior, 2 minor,
     * 3 greater, 4 grand, 5 major. That order is not the order of the image groups (sup, gre, gra,
     * maj, min).
     */
    public final void resetBoard() {
        this.winnerCard = -1;

        supImage1.setBackgroundResource(R.mipmap.without_score);
        supImage2.setBackgroundResource(R.mipmap.without_score);
        supImage3.setBackgroundResource(R.mipmap.without_score);
        greImage1.setBackgroundResource(R.mipmap.without_score);
        greImage2.setBackgroundResource(R.mipmap.without_score);
        greImage3.setBackgroundResource(R.mipmap.without_score);
        graImage1.setBackgroundResource(R.mipmap.without_score);
        graImage2.setBackgroundResource(R.mipmap.without_score);
        graImage3.setBackgroundResource(R.mipmap.without_score);
        majImage1.setBackgroundResource(R.mipmap.without_score);
        majImage2.setBackgroundResource(R.mipmap.without_score);
        majImage3.setBackgroundResource(R.mipmap.without_score);
        minImage1.setBackgroundResource(R.mipmap.without_score);
        minImage2.setBackgroundResource(R.mipmap.without_score);
        minImage3.setBackgroundResource(R.mipmap.without_score);
        bgLayout1.setBackgroundResource(R.mipmap.game_superior);
        bgLayout2.setBackgroundResource(R.mipmap.game_minor);
        bgLayout3.setBackgroundResource(R.mipmap.game_greater);
        bgLayout4.setBackgroundResource(R.mipmap.game_grand);
        bgLayout5.setBackgroundResource(R.mipmap.game_major);
    }




    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

    }



    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    public Integer getWinnerCard() {
        return winnerCard;
    }
}
