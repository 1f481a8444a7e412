package common.util.db.cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public class CursorHelper {

    /**
     * The index of the named column; throws when the cursor has no such column.
     */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
