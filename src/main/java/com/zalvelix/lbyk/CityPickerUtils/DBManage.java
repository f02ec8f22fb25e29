/*
 * Reads the picker's cities from an SQLite file. Both public queries go through query, which opens
 * the file read-only, maps each row to a CityBean in column order and closes it again. Before any
 * open, dbFile checks that the file is present. So the first query pays for the copy from assets,
 * and later queries reuse the file.
 */
package com.zalvelix.lbyk.CityPickerUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the cities from the database shipped in assets (city.db, table city: name, pinyin,
 * citycode, adcode), copied to the app's database folder on first use.
 */
public class DBManage {

    private static final String DB_NAME = "city.db";

    private final Context context;

    public DBManage(Context context) {
        this.context = context;
    }

    /**
     * All cities ordered by pinyin.
     */
    public List<CityBean> getAllCities() {
        return query("SELECT name, pinyin, citycode, adcode FROM city ORDER BY pinyin", new String[0]);
    }

    /**
     * Cities whose name or pinyin contains the key.
     */
    public List<CityBean> searchCity(String key) {
        // The key goes in as a bound argument, not into the SQL text, so quotes in it cannot
        // change the statement. But % and _ in the key still act as LIKE wildcards, an empty key
        // matches every row, and a null key becomes the text null.
        String like = "%" + key + "%";
        return query("SELECT name, pinyin, citycode, adcode FROM city WHERE name LIKE ? OR pinyin LIKE ? ORDER BY pinyin",
                new String[]{like, like});
    }

    private List<CityBean> query(String sql, String[] args) {
        List<CityBean> cities = new ArrayList<>();
        // A new read-only connection is opened for each query and closed in the finally block, so
        // no connection is held between calls. NO_LOCALIZED_COLLATORS skips the localized
        // collator, which these queries never ask for.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile().getPath(), null,
                SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                // Columns are read by index, so the SELECT column order must stay name, pinyin,
                // citycode, adcode to match the CityBean constructor.
                cities.add(new CityBean(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        } finally {
            db.close();
        }
        return cities;
    }

    private File dbFile() {
        File file = context.getDatabasePath(DB_NAME);
        // The copy happens only when the file is absent, so a changed asset does not reach devices
        // that already have a copy.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // A half-written file would pass the exists check next time and be opened as if
                // complete, so it is removed before the failure is thrown.
                file.delete();
                throw new IllegalStateException("city database missing from assets", e);
            }
        }
        return file;
    }
}
