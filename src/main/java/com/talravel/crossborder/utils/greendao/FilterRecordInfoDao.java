/*
 * Maps FilterRecordInfo objects to and from rows of a twelve-column table keyed by an
 * auto-increment Long id. The ordinals in Properties set one column order, and four places rely on
 * it: the column list in createTable, the 1-based bind indexes in both bindValues methods, and the
 * 0-based cursor offsets in both readEntity methods. A change to any one of them must be made in
 * all four. On insert, values are bound, the database assigns the row id, and updateKeyAfterInsert
 * writes that id back into the entity. Nullable columns become null fields, and the three NOT NULL
 * columns become primitive fields.
 */
package com.talravel.crossborder.utils.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talravel.crossborder.widget.filter.model.FilterRecordInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FILTER_RECORD_INFO".
*/
public class FilterRecordInfoDao extends AbstractDao<FilterRecordInfo, Long> {

    /**
     * This name must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "FILTER_RECORD_INFO";

    /**
     * Properties of entity FilterRecordInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, and its column is named in lowercase as id, unlike the
         * upper-case names of the other columns. Queries should therefore use this property rather
         * than a column name typed by hand.
         */
        public final static Property ColumnId = new Property(0, Long.class, "columnId", true, "id");
        public final static Property FilterName = new Property(1, String.class, "filterName", false, "FILTER_NAME");
        public final static Property FilterItemType = new Property(2, String.class, "filterItemType", false, "FILTER_ITEM_TYPE");
        public final static Property LevelFirstValue = new Property(3, String.class, "levelFirstValue", false, "LEVEL_FIRST_VALUE");
        public final static Property LevelSecondValue = new Property(4, String.class, "levelSecondValue", false, "LEVEL_SECOND_VALUE");
        public final static Property RootCategoryName = new Property(5, String.class, "rootCategoryName", false, "ROOT_CATEGORY_NAME");
        public final static Property CategoryNames = new Property(6, String.class, "categoryNames", false, "CATEGORY_NAMES");
        public final static Property ShopId = new Property(7, String.class, "shopId", false, "SHOP_ID");
        public final static Property PlatformId = new Property(8, Long.class, "platformId", false, "PLATFORM_ID");
        /**
         * createTime, updateTime and userid use primitive types and are backed by NOT NULL
         * columns, so they are written and read without null checks.
         */
        public final static Property CreateTime = new Property(9, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(10, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Userid = new Property(11, int.class, "userid", false, "USERID");
    }


    /**
     * This builds a DAO that is not attached to a session; DaoSession uses the two-argument form.
     */
    public FilterRecordInfoDao(DaoConfig config) {
        super(config);
    }
    
    public FilterRecordInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS
        // "FILTER_RECORD_INFO", so running it against an existing table does nothing. With false,
        // the statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"FILTER_RECORD_INFO\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: columnId
                "\"FILTER_NAME\" TEXT," + // 1: filterName
                "\"FILTER_ITEM_TYPE\" TEXT," + // 2: filterItemType
                "\"LEVEL_FIRST_VALUE\" TEXT," + // 3: levelFirstValue
                "\"LEVEL_SECOND_VALUE\" TEXT," + // 4: levelSecondValue
                "\"ROOT_CATEGORY_NAME\" TEXT," + // 5: rootCategoryName
                "\"CATEGORY_NAMES\" TEXT," + // 6: categoryNames
                "\"SHOP_ID\" TEXT," + // 7: shopId
                "\"PLATFORM_ID\" INTEGER," + // 8: platformId
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 9: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 10: updateTime
                "\"USERID\" INTEGER NOT NULL );"); // 11: userid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILTER_RECORD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FilterRecordInfo entity) {
        // Clearing first matters because a statement can be reused for several entities. A null
        // field skips its bind, so without the clear the previous entity's value would stay bound;
        // after the clear that parameter is NULL.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, so property ordinal n binds at index n+1; for example, shopId
        // at ordinal 7 binds at 8. A null id leaves parameter 1 as NULL, so the database assigns
        // the key.
        Long columnId = entity.getColumnId();
        if (columnId != null) {
            stmt.bindLong(1, columnId);
        }
 
        String filterName = entity.getFilterName();
        if (filterName != null) {
            stmt.bindString(2, filterName);
        }
 
        String filterItemType = entity.getFilterItemType();
        if (filterItemType != null) {
            stmt.bindString(3, filterItemType);
        }
 
        String levelFirstValue = entity.getLevelFirstValue();
        if (levelFirstValue != null) {
            stmt.bindString(4, levelFirstValue);
        }
 
        String levelSecondValue = entity.getLevelSecondValue();
        if (levelSecondValue != null) {
            stmt.bindString(5, levelSecondValue);
        }
 
        String rootCategoryName = entity.getRootCategoryName();
        if (rootCategoryName != null) {
            stmt.bindString(6, rootCategoryName);
        }
 
        String categoryNames = entity.getCategoryNames();
        if (categoryNames != null) {
            stmt.bindString(7, categoryNames);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(8, shopId);
        }
 
        Long platformId = entity.getPlatformId();
        if (platformId != null) {
            stmt.bindLong(9, platformId);
        }
        // The primitive fields are always bound, which satisfies the NOT NULL columns.
        stmt.bindLong(10, entity.getCreateTime());
        stmt.bindLong(11, entity.getUpdateTime());
        stmt.bindLong(12, entity.getUserid());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FilterRecordInfo entity) {
        // This overload binds exactly as the DatabaseStatement version does, only for the platform
        // SQLiteStatement. The two must stay identical, or rows written through one path will
        // differ from the other.
        stmt.clearBindings();
 
        Long columnId = entity.getColumnId();
        if (columnId != null) {
            stmt.bindLong(1, columnId);
        }
 
        String filterName = entity.getFilterName();
        if (filterName != null) {
            stmt.bindString(2, filterName);
        }
 
        String filterItemType = entity.getFilterItemType();
        if (filterItemType != null) {
            stmt.bindString(3, filterItemType);
        }
 
        String levelFirstValue = entity.getLevelFirstValue();
        if (levelFirstValue != null) {
            stmt.bindString(4, levelFirstValue);
        }
 
        String levelSecondValue = entity.getLevelSecondValue();
        if (levelSecondValue != null) {
            stmt.bindString(5, levelSecondValue);
        }
 
        String rootCategoryName = entity.getRootCategoryName();
        if (rootCategoryName != null) {
            stmt.bindString(6, rootCategoryName);
        }
 
        String categoryNames = entity.getCategoryNames();
        if (categoryNames != null) {
            stmt.bindString(7, categoryNames);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(8, shopId);
        }
 
        Long platformId = entity.getPlatformId();
        if (platformId != null) {
            stmt.bindLong(9, platformId);
        }
        stmt.bindLong(10, entity.getCreateTime());
        stmt.bindLong(11, entity.getUpdateTime());
        stmt.bindLong(12, entity.getUserid());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the entity's block of columns. The offset lets that
        // block start partway through a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FilterRecordInfo readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order. For example, with offset 3, userid is
        // read from cursor column 14. The isNull checks keep SQL NULLs as null in the
        // wrapper-typed fields.
        FilterRecordInfo entity = new FilterRecordInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // columnId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // filterName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // filterItemType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // levelFirstValue
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // levelSecondValue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // rootCategoryName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // categoryNames
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // shopId
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // platformId
            cursor.getLong(offset + 9), // createTime
            cursor.getLong(offset + 10), // updateTime
            cursor.getInt(offset + 11) // userid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FilterRecordInfo entity, int offset) {
        // Overwrites all twelve fields of an existing object from the row, including its id, so no
        // value from its earlier state remains.
        entity.setColumnId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFilterName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFilterItemType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLevelFirstValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLevelSecondValue(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRootCategoryName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCategoryNames(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShopId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPlatformId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        // The NOT NULL columns are read directly, without isNull checks.
        entity.setCreateTime(cursor.getLong(offset + 9));
        entity.setUpdateTime(cursor.getLong(offset + 10));
        entity.setUserid(cursor.getInt(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FilterRecordInfo entity, long rowId) {
        // The new row id is written into the entity so later updates or deletes can find the row.
        // Because id is an INTEGER PRIMARY KEY, the row id and the id column are the same value.
        entity.setColumnId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FilterRecordInfo entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getColumnId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FilterRecordInfo entity) {
        // Unlike getKey, this method dereferences the entity, so a null entity throws
        // NullPointerException. A null id marks an entity that has no row key yet.
        return entity.getColumnId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the library run update operations for this entity type.
        return true;
    }
    
}
