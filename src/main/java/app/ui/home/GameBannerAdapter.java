/*
 * Binds banner image URLs into banner holders, loading each one fit-centered through ImageLoader.
 * The host object supplies the activity used for loading. kind decides whether host is cast as
 * HotFragment (0) or GameVenue (any other value). onBindView hands each item straight to
 * bindImage, and both branches set the same scale type and options.
 */
package app.ui.home;

import android.widget.ImageView;

import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import client.game.app.R;

import java.util.ArrayList;

import app.ui.callback.MvpView;

import options.ImageOptions;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

import image.ImageLoader;

import widget.GameVenue;

/**
 * Banner 图片适配器，宿主为 HotFragment 或 GameVenue，由 {@code kind} 区分。
 */
public final class GameBannerAdapter extends BannerImageAdapter<String> {

    /** 0=宿主为 HotFragment，其他=宿主为 GameVenue。 */
    public final int kind;
    /**
     * Held as Object and cast according to kind in bindImage, so a host whose type does not match
     * kind fails with ClassCastException at bind time.
     */
    public final Object host;

    public GameBannerAdapter(MvpView host, ArrayList<String> bannerList, int kind) {
        super(bannerList);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onBindView(BannerImageHolder imageHolder, String url, int position, int size) {
        switch (kind) {
            case 0: {
                bindImage(imageHolder, url);
            }
            return;
            default: {
                bindImage(imageHolder, url);
            }
        }
    }

    public final void bindImage(BannerImageHolder imageHolder, String url) {
        switch (kind) {
            case 0: {
                imageHolder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FitCenter transform = new FitCenter();
                // Pairs a FitCenter transform with the FIT_CENTER scale type set on the view just
                // above.
                ImageOptions options = (ImageOptions) new ImageOptions().applyTransform(transform, true);
                // The activity is read from the host on every bind, and R.mipmap.game_bg3 is
                // passed to the loader together with the URL and options.
                ImageLoader.loadImage(((HotFragment) host).getActivity(), url, imageHolder.imageView, R.mipmap.game_bg3, options);
            }
            return;
            default: {
                imageHolder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FitCenter transform = new FitCenter();
                ImageOptions options = (ImageOptions) new ImageOptions().applyTransform(transform, true);
                ImageLoader.loadImage(((GameVenue) host).getActivity(), url, imageHolder.imageView, R.mipmap.game_bg3, options);
            }
        }
    }
}
