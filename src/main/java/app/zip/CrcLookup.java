/*
 * Builds a read-only SQLite signature database from a bundled script and answers lookups against
 * it. createDatabase must run before openDatabase. find, getVirusName and readPatterns all use the
 * database field that openDatabase sets, and close releases it. The script is run into a temporary
 * file that is renamed into place only after every statement has run, so an existing database file
 * is taken as complete.
 */
package app.zip;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The virus signature database. It ships as the SQL script assets/signatures.sql, which
 * createDatabase runs once into the app's database folder. Tables: viruses (command id and
 * name), crc_signatures (entry CRC and header key of a known file, with its command id) and
 * patterns (hex byte patterns for dex or elf entries, with their command id). openDatabase also
 * hands the lookup and the patterns to ZipInstaller.
 */
public class CrcLookup {
    private static final String DB_NAME = "signatures.db";
    private static final String SCRIPT = "signatures.sql";

    private final Context context;
    /**
     * This is null until openDatabase runs; close allows for that.
     */
    private SQLiteDatabase database;

    public CrcLookup(Context context) {
        this.context = context;
    }

    /**
     * Builds the database from the shipped script, unless it is there already.
     */
    public void createDatabase() throws IOException {
        File file = context.getDatabasePath(DB_NAME);
        // Existence alone skips the build, so a changed script in assets does not rebuild a
        // database that is already present.
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        // The database is built under a .tmp name, and any leftover from an interrupted run is
        // deleted first, so the real name appears only once the build has finished.
        File building = new File(file.getPath() + ".tmp");
        building.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(building, null);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(SCRIPT), "UTF-8"))) {
            StringBuilder statement = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Only whole lines starting with -- count as comments. Text after -- later in a
                // line stays part of the statement.
                line = line.trim();
                if (line.isEmpty() || line.startsWith("--")) {
                    continue;
                }
                // Lines are joined with spaces until one ends with ';', so one statement may span
                // several lines. For example, "INSERT INTO viruses" followed by "VALUES (1, 'x');"
                // runs as a single execSQL. Text after the last ';' is never run.
                statement.append(line).append(' ');
                if (line.endsWith(";")) {
                    db.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
        } catch (SQLException e) {
            // SQL errors are passed on as IOException, the one failure type this method declares.
            // The .tmp file stays behind and is deleted at the start of the next attempt.
            throw new IOException(e);
        } finally {
            // The database is closed before the rename, so the finished file is complete on disk
            // when it gets its real name.
            db.close();
        }
        // If the rename fails, the real file is still absent, so a later call starts the build
        // again.
        if (!building.renameTo(file)) {
            throw new IOException("Cannot create " + file);
        }
    }

    public void openDatabase() throws SQLException {
        // Opened read-only. Opening fails with an SQLException when createDatabase has not
        // produced the file.
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The dex and elf patterns are read into memory once here. ZipInstaller then works from
        // these lists without querying the database for them.
        ZipInstaller.crcLookup = this;
        ZipInstaller.dexPatterns = readPatterns("dex");
        ZipInstaller.elfPatterns = readPatterns("elf");
    }

    public void close() {
        if (database != null) {
            database.close();
        }
    }

    private List<EntrySignature> readPatterns(String kind) {
        List<EntrySignature> signatures = new ArrayList<>();
        // The kind parameter selects the dex or elf rows. With no ORDER BY, the rows come back in
        // whatever order SQLite returns them.
        Cursor cursor = database.rawQuery("SELECT pattern, command FROM patterns WHERE kind = ?", new String[]{kind});
        try {
            while (cursor.moveToNext()) {
                signatures.add(new EntrySignature(hexToBytes(cursor.getString(0)), cursor.getInt(1)));
            }
        } finally {
            cursor.close();
        }
        return signatures;
    }

    private static byte[] hexToBytes(String hex) {
        // Two hex characters make one byte, so "4a0f" gives {0x4a, 0x0f}. parseInt yields 0 to 255
        // and the cast wraps values above 127 to negative, so "ff" becomes -1. A trailing odd
        // character is dropped by the integer division.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * The command id stored for an entry with this CRC and key, or -1.
     */
    public int find(int crc, int key) {
        // Both numbers are bound as text parameters. When several rows share a CRC and key, only
        // the first row returned counts.
        Cursor cursor = database.rawQuery("SELECT command FROM crc_signatures WHERE crc = ? AND key = ?",
                new String[]{String.valueOf(crc), String.valueOf(key)});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        } finally {
            cursor.close();
        }
    }

    /**
     * The name of the virus with this command id, or null.
     */
    public String getVirusName(int command) {
        // When several rows share the command id, the first row returned gives the name.
        Cursor cursor = database.rawQuery("SELECT name FROM viruses WHERE command = ?", new String[]{String.valueOf(command)});
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
