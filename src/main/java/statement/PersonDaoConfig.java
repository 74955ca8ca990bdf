package statement;

import com.greendao.gen.PersonDao;

import app.db.statement.ChildAttachListener;
import app.ui.callback.DispatchListener;

/**
 * The DAO configuration of the PERSON table ({@link PersonDao}) on the given database, as the
 * DAO master registers it for the session.
 */
public final class PersonDaoConfig extends ChildAttachListener {
    public PersonDaoConfig(DispatchListener db) {
        // Passes the database and PersonDao's table name to the superclass.
        super(db, PersonDao.TABLENAME);
    }
}
