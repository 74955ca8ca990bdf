package app.lifecycle2;

/**
 * 生命周期观察者的标记接口
 */
public interface LifecycleObserver {

}
