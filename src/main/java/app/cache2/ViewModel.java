package app.cache2;

import com.bumptech.glide.load.engine.Initializable;

/** A resource that can do its first, costly set-up off the main thread (Glide's Initializable). */
public interface ViewModel extends Initializable {
}
