/*
 * Stand-in for the speed-limit data host, which can't be reached from here: an HTTP server on
 * 127.0.0.1, at the port and path of R.string.data_url, that serves the password-protected zip
 * (R.string.data_password) holding the coordinate-speed database. It builds the database from a
 * small sample of roads of one city; publish(2) adds one more road, as a newer data release.
 */
package dataserver;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.sun.net.httpserver.HttpServer;
import com.zalsavo.speedlimit.R;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;

public final class DataServer {
    /** One straight road: its points every 0.0002° between two ends, the limit, the flags and the name. */
    private static final Object[][] ROADS = {
            // latitude, longitude from, latitude, longitude to, limit, highway, name
            {21.02850, 105.84000, 21.02850, 105.84600, 50, false, "Trang Tien"},
            {21.02850, 105.84600, 21.02850, 105.85200, 70, false, "Trang Tien"},
            {21.02000, 105.85500, 21.03000, 105.85500, 60, false, "Ba Trieu"},
            {20.99000, 105.90000, 20.99000, 105.92000, 100, true, "Expressway 5"},
    };
    /** The road that only the newer release has. */
    private static final Object[] NEW_ROAD = {21.04000, 105.83000, 21.04000, 105.83600, 40, false, "Hang Bai"};

    private final Context context;
    private final HttpServer server;
    private final String path;
    private volatile byte[] body;
    private volatile int status = 200;
    private volatile String entryName = "coordinate-speed";

    public DataServer(Context context) throws IOException {
        this.context = context;
        URL url = new URL(context.getString(R.string.data_url));
        this.path = url.getPath();
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
        server.createContext("/", exchange -> {
            byte[] reply = status == 200 && exchange.getRequestURI().getPath().equals(path) ? body : new byte[0];
            int code = reply.length > 0 || status != 200 ? status : 404;
            exchange.getResponseHeaders().set("Content-Type", "application/zip");
            if ("HEAD".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(reply.length));
                exchange.sendResponseHeaders(code, -1);
            } else {
                exchange.sendResponseHeaders(code, reply.length == 0 ? -1 : reply.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply);
                }
            }
            exchange.close();
        });
        publish(1);
    }

    public DataServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves release 1 (the sample roads) or 2 (with one more road). */
    public void publish(int release) throws IOException {
        File folder = Files.createTempDirectory("data-server").toFile();
        File database = new File(folder, "coordinate-speed");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(database, null);
        try {
            db.execSQL("CREATE TABLE `coordinate_speed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `extra` TEXT NOT NULL, `name` TEXT NOT NULL)");
            db.execSQL("CREATE TABLE `check_point` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `max_speed` INTEGER NOT NULL, `bearing` REAL NOT NULL, `name` TEXT NOT NULL)");
            db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT INTO room_master_table (id,identity_hash) VALUES(42, '8d6552ec98bea3a1aa95e6965b67a385')");
            db.setVersion(1);
            for (Object[] road : ROADS) {
                addRoad(db, road);
            }
            if (release >= 2) {
                addRoad(db, NEW_ROAD);
            }
            // Where Trang Tien goes from 50 to 70, for a driver heading east.
            db.execSQL("INSERT INTO check_point (latitude, longitude, max_speed, bearing, name) VALUES (?, ?, ?, ?, ?)",
                    new Object[]{21.02850, 105.84600, 70, 90f, "Trang Tien"});
        } finally {
            db.close();
        }
        File zip = new File(folder, "coordinate-speed.zip");
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        parameters.setFileNameInZip(entryName);
        try (ZipFile zipFile = new ZipFile(zip, context.getString(R.string.data_password).toCharArray())) {
            zipFile.addFile(database, parameters);
        }
        body = Files.readAllBytes(zip.toPath());
        status = 200;
    }

    /** Serves release 1 under another entry name, so the archive holds no coordinate-speed. */
    public void publishMisnamed() throws IOException {
        entryName = "speed-data";
        publish(1);
        entryName = "coordinate-speed";
    }

    /** Answers every request with this status and no body, e.g. 404. */
    public void fail(int code) {
        status = code;
    }

    /** Serves bytes that are not a zip. */
    public void serveBroken() {
        body = "not a zip".getBytes();
        status = 200;
    }

    private static void addRoad(SQLiteDatabase db, Object[] road) {
        double fromLat = (double) road[0];
        double fromLng = (double) road[1];
        double toLat = (double) road[2];
        double toLng = (double) road[3];
        int steps = (int) Math.round(Math.max(Math.abs(toLat - fromLat), Math.abs(toLng - fromLng)) / 0.0002);
        // The extra column: a wrapper character on each side, two flags, then the limit / 10 in binary.
        String extra = "[0" + ((boolean) road[5] ? "1" : "0") + Integer.toBinaryString((int) road[4] / 10) + "]";
        for (int i = 0; i <= steps; i++) {
            db.execSQL("INSERT INTO coordinate_speed (latitude, longitude, extra, name) VALUES (?, ?, ?, ?)",
                    new Object[]{fromLat + (toLat - fromLat) * i / steps, fromLng + (toLng - fromLng) * i / steps, extra, road[6]});
        }
    }
}
