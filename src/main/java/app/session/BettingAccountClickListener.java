package app.session;

import java.util.HashMap;
import java.util.Map;

import app.ui.callback.DispatchListener;

/**
 * Base of a DAO session: the database it runs on and its DAOs, registered by entity class.
 */
public abstract class BettingAccountClickListener {
    public final DispatchListener db;
    public final Map<Class<?>, Object> daoMap = new HashMap<>();

    public BettingAccountClickListener(DispatchListener db) {
        this.db = db;
    }

    /** The DAO registered for entityClass. */
    public Object getDao(Class<?> entityClass) {
        // An entity class that was never registered and one registered with a null DAO both throw
        // here, so this never returns null.
        Object dao = daoMap.get(entityClass);
        if (dao == null) {
            throw new IllegalArgumentException("No DAO registered for " + entityClass);
        }
        return dao;
    }
}
