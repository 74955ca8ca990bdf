/*
 * Builds the PersonDao from the config registered under PersonDao.class. It stores that DAO in the
 * inherited daoMap under the MemberInfo2 key, so lookups by that entity class return it.
 */
package app.db;

import com.greendao.gen.PersonDao;

import java.util.Map;

import app.ui.callback.DispatchListener;

import app.model6.MemberInfo2;

import app.session.BettingAccountClickListener;

import app.db.statement.ChildAttachListener;

import app.memory.WeakMemoryCache;

import app.stats.StatsStore;

public final class PersonDaoSession extends BettingAccountClickListener {
    public final PersonDao personDao;

    public PersonDaoSession(DispatchListener listener, Map daoConfigMap) {
        super(listener);
        ChildAttachListener personDaoConfig = (ChildAttachListener) daoConfigMap.get(PersonDao.class);
        // Throws NullPointerException here when no config was registered for PersonDao.
        personDaoConfig.getClass();
        personDaoConfig = new ChildAttachListener(personDaoConfig);
        // The cache assignments below go to the new ChildAttachListener, not to the map's entry.
        // It gets a WeakMemoryCache when useWeak is set and a StatsStore otherwise.
        if(personDaoConfig.useWeak){
            personDaoConfig.cache= new WeakMemoryCache();
        }else{
            personDaoConfig.cache= new StatsStore(13);
        }
        personDao = new PersonDao(personDaoConfig);
        ((Map) this.daoMap).put(MemberInfo2.class, personDao);
    }
}
