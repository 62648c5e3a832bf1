/*
 * Maps StyleTransmitInfo objects to and from rows of the SQLite table STYLE_TRANSMIT_INFO through
 * greenDAO's AbstractDao, keyed by a Long row id. Properties fixes an ordinal for each of the 22
 * columns, and createTable declares the columns in that same order. bindValues writes entity
 * fields to statement parameters numbered ordinal + 1, and both readEntity methods read cursor
 * columns at offset + ordinal. Any added, removed or reordered column must change all four places
 * together, or values land in the wrong fields. After an insert, updateKeyAfterInsert copies the
 * generated row id back onto the entity.
 */
package com.talravel.crossborder.utils.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talravel.crossborder.utils.aliyun_upload.model.entity.StyleTransmitInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STYLE_TRANSMIT_INFO".
 */
public class StyleTransmitInfoDao extends AbstractDao<StyleTransmitInfo, Long> {

    /**
     * Holds the same table name that createTable and dropTable write out as a quoted literal in
     * their SQL.
     */
    public static final String TABLENAME = "STYLE_TRANSMIT_INFO";

    /**
     * Properties of entity StyleTransmitInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key. Its column name is lower-case
         * "id", unlike the upper-case names of the others, so queries must use this exact name.
         */
        public final static Property ColumnId = new Property(0, Long.class, "columnId", true, "id");
        /**
         * IMAGE_ID is declared UNIQUE in createTable, so inserting a second row with the same
         * non-null imageId fails with a constraint error. SQLite lets several rows hold NULL in a
         * UNIQUE column.
         */
        public final static Property ImageId = new Property(1, String.class, "imageId", false, "IMAGE_ID");
        public final static Property OriginImagePath = new Property(2, String.class, "originImagePath", false, "ORIGIN_IMAGE_PATH");
        public final static Property FileName = new Property(3, String.class, "fileName", false, "FILE_NAME");
        public final static Property CompressImagePath = new Property(4, String.class, "compressImagePath", false, "COMPRESS_IMAGE_PATH");
        public final static Property MainUrl = new Property(5, String.class, "mainUrl", false, "MAIN_URL");
        /**
         * Properties of primitive type (int or long) map to NOT NULL columns, so readEntity reads
         * them without an isNull check.
         */
        public final static Property ImageHeight = new Property(6, int.class, "imageHeight", false, "IMAGE_HEIGHT");
        public final static Property ImageWidth = new Property(7, int.class, "imageWidth", false, "IMAGE_WIDTH");
        public final static Property InspirationId = new Property(8, String.class, "inspirationId", false, "INSPIRATION_ID");
        public final static Property InspirationName = new Property(9, String.class, "inspirationName", false, "INSPIRATION_NAME");
        public final static Property StyleId = new Property(10, String.class, "styleId", false, "STYLE_ID");
        public final static Property CurrentStep = new Property(11, int.class, "currentStep", false, "CURRENT_STEP");
        public final static Property CurrentState = new Property(12, int.class, "currentState", false, "CURRENT_STATE");
        /**
         * CURRENT_SIZE and TOTAL_SIZE are long, so the entity getters and setters must use long;
         * an int would truncate values above 2147483647.
         */
        public final static Property CurrentSize = new Property(13, long.class, "currentSize", false, "CURRENT_SIZE");
        public final static Property TotalSize = new Property(14, long.class, "totalSize", false, "TOTAL_SIZE");
        public final static Property CreateTime = new Property(15, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(16, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Userid = new Property(17, int.class, "userid", false, "USERID");
        public final static Property ExtraParams = new Property(18, String.class, "extraParams", false, "EXTRA_PARAMS");
        public final static Property RequestType = new Property(19, int.class, "requestType", false, "REQUEST_TYPE");
        public final static Property ImageIndexInMulti = new Property(20, int.class, "imageIndexInMulti", false, "IMAGE_INDEX_IN_MULTI");
        public final static Property ParentImageId = new Property(21, String.class, "parentImageId", false, "PARENT_IMAGE_ID");
    }


    /**
     * Builds the DAO without a session.
     */
    public StyleTransmitInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds the DAO with a session, handed on to the AbstractDao base class.
     */
    public StyleTransmitInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS
        // "STYLE_TRANSMIT_INFO" (...), so it runs without error when the table already exists.
        // With false, a second run throws.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals: the trailing comment on each line
        // gives the ordinal that bindValues and readEntity rely on.
        db.execSQL("CREATE TABLE " + constraint + "\"STYLE_TRANSMIT_INFO\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: columnId
                "\"IMAGE_ID\" TEXT UNIQUE ," + // 1: imageId
                "\"ORIGIN_IMAGE_PATH\" TEXT," + // 2: originImagePath
                "\"FILE_NAME\" TEXT," + // 3: fileName
                "\"COMPRESS_IMAGE_PATH\" TEXT," + // 4: compressImagePath
                "\"MAIN_URL\" TEXT," + // 5: mainUrl
                "\"IMAGE_HEIGHT\" INTEGER NOT NULL ," + // 6: imageHeight
                "\"IMAGE_WIDTH\" INTEGER NOT NULL ," + // 7: imageWidth
                "\"INSPIRATION_ID\" TEXT," + // 8: inspirationId
                "\"INSPIRATION_NAME\" TEXT," + // 9: inspirationName
                "\"STYLE_ID\" TEXT," + // 10: styleId
                "\"CURRENT_STEP\" INTEGER NOT NULL ," + // 11: currentStep
                "\"CURRENT_STATE\" INTEGER NOT NULL ," + // 12: currentState
                "\"CURRENT_SIZE\" INTEGER NOT NULL ," + // 13: currentSize
                "\"TOTAL_SIZE\" INTEGER NOT NULL ," + // 14: totalSize
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 15: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 16: updateTime
                "\"USERID\" INTEGER NOT NULL ," + // 17: userid
                "\"EXTRA_PARAMS\" TEXT," + // 18: extraParams
                "\"REQUEST_TYPE\" INTEGER NOT NULL ," + // 19: requestType
                "\"IMAGE_INDEX_IN_MULTI\" INTEGER NOT NULL ," + // 20: imageIndexInMulti
                "\"PARENT_IMAGE_ID\" TEXT);"); // 21: parentImageId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this yields DROP TABLE IF EXISTS "STYLE_TRANSMIT_INFO", so it does
        // not fail when the table is absent. All stored rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STYLE_TRANSMIT_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StyleTransmitInfo entity) {
        // Clearing first matters because the statement may be reused. A null field is skipped
        // rather than bound, so without this clear it would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();

        // A null columnId leaves parameter 1 unbound, so it becomes NULL. For an INTEGER PRIMARY
        // KEY AUTOINCREMENT column that makes SQLite assign a new row id on insert.
        Long columnId = entity.getColumnId();
        if (columnId != null) {
            stmt.bindLong(1, columnId);
        }

        String imageId = entity.getImageId();
        if (imageId != null) {
            stmt.bindString(2, imageId);
        }

        String originImagePath = entity.getOriginImagePath();
        if (originImagePath != null) {
            stmt.bindString(3, originImagePath);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }

        String compressImagePath = entity.getCompressImagePath();
        if (compressImagePath != null) {
            stmt.bindString(5, compressImagePath);
        }

        String mainUrl = entity.getMainUrl();
        if (mainUrl != null) {
            stmt.bindString(6, mainUrl);
        }
        // Primitive fields are always bound and cannot be NULL. An unset int stays 0 and is stored
        // as 0.
        stmt.bindLong(7, entity.getImageHeight());
        stmt.bindLong(8, entity.getImageWidth());

        String inspirationId = entity.getInspirationId();
        if (inspirationId != null) {
            stmt.bindString(9, inspirationId);
        }

        String inspirationName = entity.getInspirationName();
        if (inspirationName != null) {
            stmt.bindString(10, inspirationName);
        }

        String styleId = entity.getStyleId();
        if (styleId != null) {
            stmt.bindString(11, styleId);
        }
        stmt.bindLong(12, entity.getCurrentStep());
        stmt.bindLong(13, entity.getCurrentState());
        // Sizes and timestamps bind as 64-bit longs, so no narrowing happens here.
        stmt.bindLong(14, entity.getCurrentSize());
        stmt.bindLong(15, entity.getTotalSize());
        stmt.bindLong(16, entity.getCreateTime());
        stmt.bindLong(17, entity.getUpdateTime());
        // userid is an int on the entity and widens to long for the bind.
        stmt.bindLong(18, entity.getUserid());

        String extraParams = entity.getExtraParams();
        if (extraParams != null) {
            stmt.bindString(19, extraParams);
        }
        stmt.bindLong(20, entity.getRequestType());
        stmt.bindLong(21, entity.getImageIndexInMulti());

        String parentImageId = entity.getParentImageId();
        if (parentImageId != null) {
            // Parameter 22 is the last one, matching ordinal 21, the final column in createTable.
            stmt.bindString(22, parentImageId);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload above, for Android's SQLiteStatement. Both
     * overloads must be changed in step, or rows differ depending on which statement type the base
     * class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StyleTransmitInfo entity) {
        stmt.clearBindings();

        Long columnId = entity.getColumnId();
        if (columnId != null) {
            stmt.bindLong(1, columnId);
        }

        String imageId = entity.getImageId();
        if (imageId != null) {
            stmt.bindString(2, imageId);
        }

        String originImagePath = entity.getOriginImagePath();
        if (originImagePath != null) {
            stmt.bindString(3, originImagePath);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }

        String compressImagePath = entity.getCompressImagePath();
        if (compressImagePath != null) {
            stmt.bindString(5, compressImagePath);
        }

        String mainUrl = entity.getMainUrl();
        if (mainUrl != null) {
            stmt.bindString(6, mainUrl);
        }
        stmt.bindLong(7, entity.getImageHeight());
        stmt.bindLong(8, entity.getImageWidth());

        String inspirationId = entity.getInspirationId();
        if (inspirationId != null) {
            stmt.bindString(9, inspirationId);
        }

        String inspirationName = entity.getInspirationName();
        if (inspirationName != null) {
            stmt.bindString(10, inspirationName);
        }

        String styleId = entity.getStyleId();
        if (styleId != null) {
            stmt.bindString(11, styleId);
        }
        stmt.bindLong(12, entity.getCurrentStep());
        stmt.bindLong(13, entity.getCurrentState());
        stmt.bindLong(14, entity.getCurrentSize());
        stmt.bindLong(15, entity.getTotalSize());
        stmt.bindLong(16, entity.getCreateTime());
        stmt.bindLong(17, entity.getUpdateTime());
        stmt.bindLong(18, entity.getUserid());

        String extraParams = entity.getExtraParams();
        if (extraParams != null) {
            stmt.bindString(19, extraParams);
        }
        stmt.bindLong(20, entity.getRequestType());
        stmt.bindLong(21, entity.getImageIndexInMulti());

        String parentImageId = entity.getParentImageId();
        if (parentImageId != null) {
            stmt.bindString(22, parentImageId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the start of the row. It returns null when the id column is
        // NULL rather than the 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public StyleTransmitInfo readEntity(Cursor cursor, int offset) {
        // Arguments are positional and must follow the entity constructor's parameter order. Each
        // reads column offset + ordinal, so with offset 3 (key at cursor column 3) imageId comes
        // from column 4.
        StyleTransmitInfo entity = new StyleTransmitInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // columnId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imageId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // originImagePath
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // compressImagePath
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mainUrl
                cursor.getInt(offset + 6), // imageHeight
                cursor.getInt(offset + 7), // imageWidth
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // inspirationId
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // inspirationName
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // styleId
                cursor.getInt(offset + 11), // currentStep
                cursor.getInt(offset + 12), // currentState
                cursor.getLong(offset + 13), // currentSize
                cursor.getLong(offset + 14), // totalSize
                cursor.getLong(offset + 15), // createTime
                cursor.getLong(offset + 16), // updateTime
                cursor.getInt(offset + 17), // userid
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // extraParams
                cursor.getInt(offset + 19), // requestType
                cursor.getInt(offset + 20), // imageIndexInMulti
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // parentImageId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StyleTransmitInfo entity, int offset) {
        // Fills an existing instance in place from the same columns as the constructor version.
        // Every field is overwritten, including those whose column is NULL, which set null.
        entity.setColumnId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImageId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOriginImagePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCompressImagePath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMainUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImageHeight(cursor.getInt(offset + 6));
        entity.setImageWidth(cursor.getInt(offset + 7));
        entity.setInspirationId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInspirationName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStyleId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCurrentStep(cursor.getInt(offset + 11));
        entity.setCurrentState(cursor.getInt(offset + 12));
        entity.setCurrentSize(cursor.getLong(offset + 13));
        entity.setTotalSize(cursor.getLong(offset + 14));
        entity.setCreateTime(cursor.getLong(offset + 15));
        entity.setUpdateTime(cursor.getLong(offset + 16));
        entity.setUserid(cursor.getInt(offset + 17));
        entity.setExtraParams(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRequestType(cursor.getInt(offset + 19));
        entity.setImageIndexInMulti(cursor.getInt(offset + 20));
        entity.setParentImageId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
    }

    @Override
    protected final Long updateKeyAfterInsert(StyleTransmitInfo entity, long rowId) {
        // After an insert with a null columnId, SQLite might assign row id 5; this sets columnId
        // to 5 on the same object and returns 5 as the key.
        entity.setColumnId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StyleTransmitInfo entity) {
        // Returns null for a null entity instead of throwing. The result is also null for an
        // entity that has not been inserted yet.
        if (entity != null) {
            return entity.getColumnId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StyleTransmitInfo entity) {
        // Unlike getKey, this dereferences the entity directly, so callers must pass a non-null
        // entity. It is false until a row id is set, for example by updateKeyAfterInsert.
        return entity.getColumnId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, so the base DAO accepts update calls for StyleTransmitInfo entities.
        return true;
    }

}
