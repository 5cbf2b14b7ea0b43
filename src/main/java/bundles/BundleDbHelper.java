/*
 * Builds three bundle tables from one tab-separated asset the first time the database is opened.
 * The header line defines a schema shared by all tables, and each later line becomes one row in
 * the table its first field names.
 */
package bundles;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * The local bundle database: the tables roshan, afghan_bisim and mukamal, filled on creation from
 * the sample data in assets/bundles.tsv. Its first line names the columns; each row's first field
 * is the table it goes to, and an empty field is stored as null.
 */
public class BundleDbHelper extends SQLiteOpenHelper {
    private static final String[] TABLES = {"roshan", "afghan_bisim", "mukamal"};
    private final Context context;

    public BundleDbHelper(Context context) {
        // onCreate runs only when bundles.db does not exist yet, so asset changes reach an
        // installed copy only through the version number and onUpgrade.
        super(context, "bundles.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("bundles.tsv"), StandardCharsets.UTF_8))) {
            String[] columns = reader.readLine().split("\t");
            StringBuilder schema = new StringBuilder("(id INTEGER PRIMARY KEY AUTOINCREMENT");
            // Column 0 names the target table and is skipped. price and priorety become INTEGER
            // and every other column TEXT, so a header of table, network, price yields (id ...,
            // "network" TEXT, "price" INTEGER).
            for (int i = 1; i < columns.length; i++) {
                boolean number = columns[i].equals("price") || columns[i].equals("priorety");
                schema.append(", \"").append(columns[i]).append(number ? "\" INTEGER" : "\" TEXT");
            }
            for (String table : TABLES) {
                db.execSQL("CREATE TABLE " + table + " " + schema + ")");
            }
            String line;
            while ((line = reader.readLine()) != null) {
                // The limit -1 keeps trailing empty fields, so fields[i] exists for every header
                // column.
                String[] fields = line.split("\t", -1);
                ContentValues values = new ContentValues();
                for (int i = 1; i < columns.length; i++) {
                    if (!fields[i].isEmpty()) {
                        // Values stay strings, and INTEGER affinity makes SQLite store a numeric
                        // price as an integer.
                        values.put("\"" + columns[i] + "\"", fields[i]);
                    }
                }
                // insertOrThrow throws SQLException when the first field names a table that was
                // not created, which aborts onCreate.
                db.insertOrThrow(fields[0], null, values);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema so far.
    }
}
