/*
 * Keeps the camera list in a single SQLite table of the roadradar.db database. The database is
 * opened lazily through one static helper. Callers usually clear the table with deleteLocatiion,
 * save a fresh list with insertActivityDB, and read it back with getLocationAllData. geo_location
 * is stored as one string, which Converters translates in both directions.
 */
package com.app.roadradar.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.roadradar.base.App;
import com.app.roadradar.ui.home.model.Converters;
import com.app.roadradar.ui.home.model.UserLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * The local copy of the camera list, for offline use and the overlay.
 */
public class DBManager {

    private static final String TABLE = "user_location";
    /**
     * One shared instance serialises the geo-location list on write and parses it on read. Both
     * directions must stay compatible with rows already stored.
     */
    private static final Converters converters = new Converters();
    /**
     * Null until the first db() call. Tests reset it to null to get a fresh database per test.
     */
    private static DBHelper helper;

    /**
     * The first call builds the helper from the application instance, and later calls reuse it.
     * getWritableDatabase creates the file and table on first use.
     */
    private static SQLiteDatabase db() {
        if (helper == null) {
            helper = new DBHelper(App.getInstance());
        }
        return helper.getWritableDatabase();
    }

    /**
     * Reads every row in no guaranteed order and returns a new list, empty when the table is
     * empty. getColumnIndexOrThrow throws if a column is missing. The try block closes the cursor
     * even then.
     */
    public static List<UserLocation> getLocationAllData() {
        List<UserLocation> locations = new ArrayList<>();
        try (Cursor c = db().query(TABLE, null, null, null, null, null, null)) {
            while (c.moveToNext()) {
                UserLocation l = new UserLocation();
                l.locationId = c.getString(c.getColumnIndexOrThrow("location_id"));
                l.location = c.getString(c.getColumnIndexOrThrow("location"));
                l.subLocation = c.getString(c.getColumnIndexOrThrow("sub_location"));
                l.message = c.getString(c.getColumnIndexOrThrow("message"));
                l.speedLimit = c.getString(c.getColumnIndexOrThrow("speed_limit"));
                l.geoLocation = converters.toGeoLocationList(c.getString(c.getColumnIndexOrThrow("geo_location")));
                l.status = c.getInt(c.getColumnIndexOrThrow("status"));
                l.updated = c.getString(c.getColumnIndexOrThrow("updated"));
                l.created = c.getString(c.getColumnIndexOrThrow("created"));
                l.v = c.getInt(c.getColumnIndexOrThrow("v"));
                locations.add(l);
            }
        }
        return locations;
    }

    /**
     * A null where clause deletes every row in the table.
     */
    public static void deleteLocatiion() {
        db().delete(TABLE, null, null);
    }

    /**
     * All rows go in within one transaction. If any insert throws, endTransaction rolls back the
     * whole batch. CONFLICT_REPLACE swaps a row that has an existing location_id, so a list with
     * two "7" entries leaves only the later one.
     */
    public static void insertActivityDB(List<UserLocation> locations) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (UserLocation l : locations) {
                ContentValues values = new ContentValues();
                values.put("location_id", l.locationId);
                values.put("location", l.location);
                values.put("sub_location", l.subLocation);
                values.put("message", l.message);
                values.put("speed_limit", l.speedLimit);
                values.put("geo_location", converters.fromGeoLocationList(l.geoLocation));
                values.put("status", l.status);
                values.put("updated", l.updated);
                values.put("created", l.created);
                values.put("v", l.v);
                db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            // Marks the transaction to commit. Without this call, endTransaction rolls back even
            // when every insert succeeded.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static class DBHelper extends SQLiteOpenHelper {
        DBHelper(Context context) {
            // Version 1. Raising this number runs onUpgrade on existing installs.
            super(context, "roadradar.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (location_id TEXT PRIMARY KEY, location TEXT, sub_location TEXT,"
                    + " message TEXT, speed_limit TEXT, geo_location TEXT, status INTEGER, updated TEXT, created TEXT, v INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Drops all cached rows rather than migrating them. The list must be downloaded again
            // after a schema change.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }
}
