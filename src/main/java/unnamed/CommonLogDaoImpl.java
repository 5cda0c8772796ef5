/*
 * Implements the Room DAO for persisted logs, stored as header rows and entry rows linked by
 * header_id. Each simple write opens its own transaction and commits only when the statement
 * finishes, so a failure leaves the database unchanged. The four composite operations run the
 * superclass's own logic inside one transaction, so all of its steps commit or roll back together.
 * The delete-all and delete-by-id statements come from reusable holders built once in the
 * constructor, and finally blocks return them.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yuanfudao.android.common.log.persist.CommonLogDao;
import com.yuanfudao.android.common.log.persist.CommonLogDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

public final class CommonLogDaoImpl extends CommonLogDao {
    public static final int DEFAULT = 0;
    public final CommonLogDatabase_Impl __db;
    public final DeleteAllStatement __preparedStmtOfDeleteAll;
    public final DeleteByIdStatement __preparedStmtOfDeleteById;
    public final CommonLogEntryInsertionAdapter __insertionAdapterOfCommonLogEntry;
    public final CommonLogHeaderInsertionAdapter __insertionAdapterOfCommonLogHeader;

    public CommonLogDaoImpl(final CommonLogDatabase_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfCommonLogHeader = new CommonLogHeaderInsertionAdapter(__db);
        this.__insertionAdapterOfCommonLogEntry = new CommonLogEntryInsertionAdapter(__db);
        this.__preparedStmtOfDeleteAll = new DeleteAllStatement(__db);
        this.__preparedStmtOfDeleteById = new DeleteByIdStatement(__db);
    }

    @Override
    public final void insertEntries(final List<CommonLogEntry> entities) {
        // This is Room's guard against blocking DAO calls made from inside a suspending
        // transaction; the other direct-SQL methods open with the same check.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCommonLogEntry.insert(entities);
            // Marking success is what makes endTransaction commit. If insert throws, this line is
            // skipped and the whole list rolls back, so no partial batch is kept.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final long insertHeader(final CommonLogHeader header) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the row id SQLite assigned to the new header.
            final long _result = this.__insertionAdapterOfCommonLogHeader.insertAndReturnId(header);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is released after endTransaction and inside finally, so the holder
            // gets it back even when the delete fails.
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public final void deleteById(final long id) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // SQLite parameters are numbered from 1.
        _stmt.bindLong(_argIndex, id);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public final void deleteEntriesByIds(final List<Long> ids) {
        this.__db.assertNotSuspendingTransaction();
        // The IN list needs one placeholder per id, so the SQL is built on each call: for ids [4,
        // 7, 9] it reads DELETE FROM common_log_entry WHERE id IN (?,?,?). It is compiled fresh
        // each time rather than taken from a holder.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM common_log_entry WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        int _argIndex = 1;
        for (final Long _item : ids) {
            // A null id binds SQL NULL, which compares equal to no id, so it deletes nothing.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void removeHeader(final long headerId) {
        // removeHeader, loadEntries, removeEntries and insertHeaderWithEntries all follow this
        // pattern: the superclass body runs inside one transaction, so its steps commit together
        // or not at all.
        this.__db.beginTransaction();
        try {
            super.removeHeader(headerId);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final ArrayList<CommonLogEntryWithHeader> queryEntries(final int limit) {
        // The inner join drops entries whose header_id matches no header row. With no ORDER BY,
        // SQLite decides which rows LIMIT keeps, and a negative limit means no limit.
        final String _sql = "\n"
                + "        SELECT entry.header_id as headerId, entry.id as entryId,\n"
                + "            header.data as headerData, entry.data as entryData\n"
                + "            FROM common_log_entry as entry\n"
                + "                INNER JOIN common_log_header as header ON entry.header_id = header.id\n"
                + "            LIMIT ?\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        this.__db.assertNotSuspendingTransaction();
        // The cursor and the query are both released in finally, even if reading a row throws.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // These indexes follow the column order of the SELECT list.
            final int _cursorIndexOfHeaderId = 0;
            final int _cursorIndexOfEntryId = 1;
            final int _cursorIndexOfHeaderData = 2;
            final int _cursorIndexOfEntryData = 3;
            final ArrayList<CommonLogEntryWithHeader> _result = new ArrayList<CommonLogEntryWithHeader>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpHeaderId;
                _tmpHeaderId = _cursor.getLong(_cursorIndexOfHeaderId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfEntryId);
                final byte[] _tmpData_HeaderData;
                // NULL blobs stay null in the result instead of becoming empty arrays.
                if (_cursor.isNull(_cursorIndexOfHeaderData)) {
                    _tmpData_HeaderData = null;
                } else {
                    _tmpData_HeaderData = _cursor.getBlob(_cursorIndexOfHeaderData);
                }
                final byte[] _tmpData_Entry;
                if (_cursor.isNull(_cursorIndexOfEntryData)) {
                    _tmpData_Entry = null;
                } else {
                    _tmpData_Entry = _cursor.getBlob(_cursorIndexOfEntryData);
                }
                final CommonLogEntryWithHeader _item = new CommonLogEntryWithHeader(_tmpHeaderId, _tmpId, _tmpData_HeaderData, _tmpData_Entry);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final ArrayList loadEntries(final int limit) {
        this.__db.beginTransaction();
        try {
            final ArrayList _result = super.loadEntries(limit);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void removeEntries(final List<Long> ids) {
        this.__db.beginTransaction();
        try {
            super.removeEntries(ids);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void insertHeaderWithEntries(final CommonLogHeader header, final List<CommonLogEntry> entries) {
        this.__db.beginTransaction();
        try {
            super.insertHeaderWithEntries(header, entries);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
