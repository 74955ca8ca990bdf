package app.room.gift;

/**
 * 定义了一个接口 Action，该接口包含一个名为 execute() 的方法。
 * 该方法为空，没有任何实现，由具体的实现类来实现。
 */
public interface Action {
    /**
     * Single abstract method, so implementations can be written as lambdas.
     */
    void execute();
}
