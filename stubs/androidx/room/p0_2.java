// Stand-in for Room's SharedSQLiteStatement: compiles its query on the database.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public abstract class p0_2 {
    private final SQLiteDatabase database;

    protected p0_2(SQLiteDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    public static SQLiteStatement _access$createNewStatement(p0_2 statement) {
        // Skips RoomDatabase's main-thread check before compiling.
        return statement.database.compileStatement(statement.createQuery());
    }
}
