/*
 * Maps MemberInfo2 objects to rows of the PERSON table and back. The two bindValues overloads
 * write 25 fields into statement parameters 1 to 25. readEntity rebuilds an object from cursor
 * columns 0 to 24, and Properties records each column's index, type and name. All four share one
 * field order, so a column that is added, moved or retyped must change in each of them. Nullable
 * fields that hold null are left unbound after clearBindings, which leaves those parameters as SQL
 * NULL. Primitive fields are always bound.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.statement.Database;
import app.ui.callback.DispatchListener;

import app.db.BaseDao;
import app.db.DaoProperty;

import app.model6.MemberInfo2;

/**
 * Holds no instance state of its own; apart from the static table name and Properties, everything
 * else it relies on comes from BaseDao.
 */
public class PersonDao extends BaseDao {

    public static final String TABLENAME = "PERSON";
    /**
     * The Database is handed to BaseDao unchanged; this class keeps no reference to it.
     */
    public PersonDao(Database config) {
        super(config);
    }



    /**
     * Binds every MemberInfo2 field to target.target using parameter indexes 1 to 25, in the same
     * order as the SQLiteStatement bindValues. The two methods must change together, or statements built through one of them
     * put values in the wrong columns.
     */
    @Override
    public final void bindValues(DispatchListener target, Object e) {
        // Any argument that is not a MemberInfo2 throws ClassCastException here, before the
        // statement's bindings are touched.
        MemberInfo2 entity = (MemberInfo2) e;
        ((SQLiteStatement) target.target).clearBindings();
        // Parameter 1 is the key column "_id" from Properties.Id_key; when id_key is null, nothing
        // is bound and the parameter stays NULL.
        Long id_key = entity.getId_key();
        if (id_key != null) {
            target.bindLong2(1, id_key);
        }
 
        String birth_day = entity.getBirth_day();
        if (birth_day != null) {
            target.bindString2(2, birth_day);
        }
        ((SQLiteStatement) target.target).bindDouble(3, entity.getCode_account());
        ((SQLiteStatement) target.target).bindDouble(4, entity.getCode_total());
 
        String email = entity.getEmail();
        if (email != null) {
            target.bindString2(5, email);
        }
 
        String head_img = entity.getHead_img();
        if (head_img != null) {
            target.bindString2(6, head_img);
        }
 
        String id = entity.getId();
        if (id != null) {
            target.bindString2(7, id);
        }
        ((SQLiteStatement) target.target).bindDouble(8, entity.getLevel_integral());
 
        String member_code = entity.getMember_code();
        if (member_code != null) {
            target.bindString2(9, member_code);
        }
 
        String next_level_integral = entity.getNext_level_integral();
        if (next_level_integral != null) {
            target.bindString2(10, next_level_integral);
        }
 
        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            target.bindString2(11, nick_name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            target.bindString2(12, phone);
        }
 
        String qq = entity.getQq();
        if (qq != null) {
            target.bindString2(13, qq);
        }
 
        String real_name = entity.getReal_name();
        if (real_name != null) {
            target.bindString2(14, real_name);
        }
        // The int sex value is widened to long for binding; it is bound even when zero, unlike the
        // null-checked object fields.
        target.bindLong2(15, entity.getSex());
        ((SQLiteStatement) target.target).bindDouble(16, entity.getTotal_account());
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            target.bindString2(17, user_name);
        }
        // vip is bound unconditionally like sex, so a default of 0 is stored as 0 and never as
        // NULL.
        target.bindLong2(18, entity.getVip());
 
        String wechat = entity.getWechat();
        if (wechat != null) {
            target.bindString2(19, wechat);
        }
 
        String getOn_line_group_id = entity.getGetOn_line_group_id();
        if (getOn_line_group_id != null) {
            target.bindString2(20, getOn_line_group_id);
        }
        // guardType and officer fill parameters 21 and 22, read back by readEntity from columns 20
        // and 21.
        target.bindLong2(21, entity.getGuardType());
        target.bindLong2(22, entity.getOfficer());
 
        String noble_car_url = entity.getNoble_car_url();
        if (noble_car_url != null) {
            target.bindString2(23, noble_car_url);
        }
 
        String noble_car_name = entity.getNoble_car_name();
        if (noble_car_name != null) {
            target.bindString2(24, noble_car_name);
        }
        // Parameter 25 is the last one and pairs with Is_vip at index 24; an entity with more
        // bound fields needs a matching statement.
        target.bindLong2(25, entity.getIs_vip());
    }

    /**
     * Binds the same values as the DispatchListener bindValues, directly on an SQLiteStatement.
     * Parameter n here is column n-1 in readEntity and in Properties.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object e) {
        // Same cast as the other overload; the two methods differ only in how each value reaches
        // the statement.
        MemberInfo2 entity = (MemberInfo2) e;
        // Bindings on an SQLiteStatement persist between executions, so without this call a null
        // field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        Long id_key = entity.getId_key();
        if (id_key != null) {
            stmt.bindLong(1, id_key);
        }
 
        String birth_day = entity.getBirth_day();
        if (birth_day != null) {
            stmt.bindString(2, birth_day);
        }
        // Doubles are primitives and always bound; for example, a code_account of 0 is written as
        // 0.0, so no row holds NULL here when written through this method.
        stmt.bindDouble(3, entity.getCode_account());
        stmt.bindDouble(4, entity.getCode_total());
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String head_img = entity.getHead_img();
        if (head_img != null) {
            stmt.bindString(6, head_img);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(7, id);
        }
        stmt.bindDouble(8, entity.getLevel_integral());
 
        String member_code = entity.getMember_code();
        if (member_code != null) {
            stmt.bindString(9, member_code);
        }
 
        String next_level_integral = entity.getNext_level_integral();
        if (next_level_integral != null) {
            stmt.bindString(10, next_level_integral);
        }
 
        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(11, nick_name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(12, phone);
        }
 
        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(13, qq);
        }
 
        String real_name = entity.getReal_name();
        if (real_name != null) {
            stmt.bindString(14, real_name);
        }
        // sex is bound as a long, and readEntity reads column 14 back with getInt, so values
        // outside the int range would not round-trip.
        stmt.bindLong(15, entity.getSex());
        stmt.bindDouble(16, entity.getTotal_account());
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(17, user_name);
        }
        stmt.bindLong(18, entity.getVip());
 
        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(19, wechat);
        }
 
        String getOn_line_group_id = entity.getGetOn_line_group_id();
        if (getOn_line_group_id != null) {
            stmt.bindString(20, getOn_line_group_id);
        }
        stmt.bindLong(21, entity.getGuardType());
        stmt.bindLong(22, entity.getOfficer());
 
        String noble_car_url = entity.getNoble_car_url();
        if (noble_car_url != null) {
            stmt.bindString(23, noble_car_url);
        }
 
        String noble_car_name = entity.getNoble_car_name();
        if (noble_car_name != null) {
            stmt.bindString(24, noble_car_name);
        }
        // is_vip completes the 25 parameters; the statement's SQL must list its columns in this
        // same order for the values to land correctly.
        stmt.bindLong(25, entity.getIs_vip());
    }



    /**
     * Reads columns by position, not by name, so the query that produced the cursor must select
     * the columns in Properties index order, 0 to 24.
     */
    @Override
    public final MemberInfo2 readEntity(Cursor cursor) {
        // Arguments go to the MemberInfo2 constructor in field order. Columns read with getDouble
        // or getInt skip the isNull check, so a NULL in those columns reaches the object as
        // whatever number the cursor returns, never as null.
        MemberInfo2 entity = new MemberInfo2(
            cursor.isNull(0) ? null : cursor.getLong(0), // id_key
            cursor.isNull(1) ? null : cursor.getString(1), // birth_day
            cursor.getDouble(2), // code_account
            cursor.getDouble(3), // code_total
            cursor.isNull(4) ? null : cursor.getString(4), // email
            cursor.isNull(5) ? null : cursor.getString(5), // head_img
            cursor.isNull(6) ? null : cursor.getString(6), // id
            cursor.getDouble(7), // level_integral
            cursor.isNull(8) ? null : cursor.getString(8), // member_code
            cursor.isNull(9) ? null : cursor.getString(9), // next_level_integral
            cursor.isNull(10) ? null : cursor.getString(10), // nick_name
            cursor.isNull(11) ? null : cursor.getString(11), // phone
            cursor.isNull(12) ? null : cursor.getString(12), // qq
            cursor.isNull(13) ? null : cursor.getString(13), // real_name
            cursor.getInt(14), // sex
            cursor.getDouble(15), // total_account
            cursor.isNull(16) ? null : cursor.getString(16), // user_name
            cursor.getInt(17), // vip
            cursor.isNull(18) ? null : cursor.getString(18), // wechat
            cursor.isNull(19) ? null : cursor.getString(19), // getOn_line_group_id
            cursor.getInt(20), // guardType
            cursor.getInt(21), // officer
            cursor.isNull(22) ? null : cursor.getString(22), // noble_car_url
            cursor.isNull(23) ? null : cursor.getString(23), // noble_car_name
            cursor.getInt(24) // is_vip
        );
        // A new object is returned on every call. The cursor is not moved here, so the caller must
        // position it on a row first and advance it afterwards.
        return entity;
    }

   
    /** Properties of entity MemberInfo2.*/
    public static class Properties {
        /**
         * The first argument equals the column read in readEntity and is one less than the bind index. For
         * example, Email is 4 here, read at 4 and bound at 5. Only Id_key passes true, and its
         * column name is "_id" rather than an upper-case field name.
         */
        public final static DaoProperty Id_key = new DaoProperty(0, Long.class, true, "_id");
        /**
         * Each remaining property passes false, so Id_key is the only one marked this way; each
         * column name is the field name in upper case with underscores.
         */
        public final static DaoProperty Birth_day = new DaoProperty(1, String.class, false, "BIRTH_DAY");
        /**
         * double.class matches the unchecked getDouble(2) in readEntity and the bindDouble at
         * parameter 3.
         */
        public final static DaoProperty Code_account = new DaoProperty(2, double.class, false, "CODE_ACCOUNT");
        public final static DaoProperty Code_total = new DaoProperty(3, double.class, false, "CODE_TOTAL");
        public final static DaoProperty Email = new DaoProperty(4, String.class, false, "EMAIL");
        public final static DaoProperty Head_img = new DaoProperty(5, String.class, false, "HEAD_IMG");
        /**
         * This Id is the string field in column 6 and parameter 7, separate from the Long key
         * Id_key in column "_id".
         */
        public final static DaoProperty Id = new DaoProperty(6, String.class, false, "ID");
        public final static DaoProperty Level_integral = new DaoProperty(7, double.class, false, "LEVEL_INTEGRAL");
        public final static DaoProperty Member_code = new DaoProperty(8, String.class, false, "MEMBER_CODE");
        /**
         * Stored as String even though it sits beside the double Level_integral; readEntity and
         * both binders treat it as text, and all three must agree.
         */
        public final static DaoProperty Next_level_integral = new DaoProperty(9, String.class, false, "NEXT_LEVEL_INTEGRAL");
        public final static DaoProperty Nick_name = new DaoProperty(10, String.class, false, "NICK_NAME");
        public final static DaoProperty Phone = new DaoProperty(11, String.class, false, "PHONE");
        public final static DaoProperty Qq = new DaoProperty(12, String.class, false, "QQ");
        public final static DaoProperty Real_name = new DaoProperty(13, String.class, false, "REAL_NAME");
        /**
         * int.class here pairs with getInt(14) on read and a long bind at parameter 15 on write.
         */
        public final static DaoProperty Sex = new DaoProperty(14, int.class, false, "SEX");
        public final static DaoProperty Total_account = new DaoProperty(15, double.class, false, "TOTAL_ACCOUNT");
        public final static DaoProperty User_name = new DaoProperty(16, String.class, false, "USER_NAME");
        public final static DaoProperty Vip = new DaoProperty(17, int.class, false, "VIP");
        public final static DaoProperty Wechat = new DaoProperty(18, String.class, false, "WECHAT");
        /**
         * The field name starts with "get", so its getter is getGetOn_line_group_id and its column
         * is GET_ON_LINE_GROUP_ID.
         */
        public final static DaoProperty GetOn_line_group_id = new DaoProperty(19, String.class, false, "GET_ON_LINE_GROUP_ID");
        public final static DaoProperty GuardType = new DaoProperty(20, int.class, false, "GUARD_TYPE");
        public final static DaoProperty Officer = new DaoProperty(21, int.class, false, "OFFICER");
        public final static DaoProperty Noble_car_url = new DaoProperty(22, String.class, false, "NOBLE_CAR_URL");
        public final static DaoProperty Noble_car_name = new DaoProperty(23, String.class, false, "NOBLE_CAR_NAME");
        /**
         * Highest index, 24, which equals the field count minus one; a new property would take 25
         * here and parameter 26 in both binders.
         */
        public final static DaoProperty Is_vip= new DaoProperty(24, int.class, false, "IS_VIP");

    };


}
