package bean;

import java.io.Serializable;

/**
 * The video entry a dialog item was opened for.
 */
public class VideoListBean implements Serializable {
}
