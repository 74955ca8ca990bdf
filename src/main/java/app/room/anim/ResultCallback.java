/*
 * Reports either an ImageSource result through onResult or a failure through onError.
 */
package app.room.anim;

public interface ResultCallback {
    //result回调接口 ,获取传递过来的结果
    void onResult(ImageSource result);

    void onError();
}
