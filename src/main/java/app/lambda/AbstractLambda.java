package app.lambda;

import java.io.Serializable;

/** Base of function objects; knows how many arguments the function takes. */
public abstract class AbstractLambda implements Serializable {
    private final int arity;

    public AbstractLambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        // A two-argument function of class Foo gives "Function2(Foo)", with the full class name.
        return "Function" + arity + "(" + getClass().getName() + ")";
    }
}
