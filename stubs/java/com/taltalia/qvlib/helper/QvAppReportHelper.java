package com.taltalia.qvlib.helper;

import android.content.Context;
import android.os.Build;

import com.taltalia.qvlib.QvLibCore;
import com.taltalia.qvlib.base.QvBaseApp;
import com.taltalia.qvlib.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Replacement for the maker's unavailable utility library: keeps the app's log files and builds
 * the report that the test screen shares. Once initLogUtil has run, every LogUtil line is
 * appended to {@link #LOG_FILE_NAME}; in debug mode the debug and verbose lines also go to
 * {@link #LOG_TEVELOPMENT_FILE_NAME}. generateReportFile writes {@link #VEHICLE_FILE_NAME}: the
 * app's header, the phone and the log files. All three live in the "log" folder of the app's
 * external files (its internal files when there is no external storage), and are written on one
 * background thread, in the order the lines were logged.
 */
public class QvAppReportHelper {
    /** Every logged line: info, warnings and errors always, debug and verbose in debug mode. */
    public static final String LOG_FILE_NAME = "app.log";
    /** Debug and verbose lines, written only in debug mode. */
    public static final String LOG_TEVELOPMENT_FILE_NAME = "development.log";
    /** The report built by generateReportFile. */
    public static final String VEHICLE_FILE_NAME = "report.txt";

    /** A log file that grows past this is started anew. */
    private static final long MAX_LOG_SIZE = 4L * 1024 * 1024;
    private static final String LOG_DIR = "log";

    /**
     * Builds the app's header text. It is asked again each time a header is written, so it can
     * report current values.
     */
    public interface HeaderSupplier {
        String get();
    }

    private static final QvAppReportHelper instance = new QvAppReportHelper();

    private final ExecutorService writer = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "qvlib-log-writer");
        thread.setDaemon(true);
        return thread;
    });
    private volatile boolean debugMode;
    private volatile HeaderSupplier headerSupplier;

    public static QvAppReportHelper getInstance() {
        return instance;
    }

    /**
     * Starts keeping the log files: LogUtil's lines are copied to them from now on, and a new
     * session with the app's header is marked in the main log. In debug mode debug and verbose
     * lines are kept too, in both files.
     */
    public void initLogUtil(boolean debugMode, HeaderSupplier header) {
        this.debugMode = debugMode;
        this.headerSupplier = header;
        String session = "==== session " + now() + " ====\n";
        writer.execute(() -> append(LOG_FILE_NAME, session + header() + "\n"));
        LogUtil.setOutput((level, tag, msg) -> {
            String line = now() + " " + level + "/" + tag + ": " + msg + "\n";
            boolean development = "D".equals(level) || "V".equals(level);
            if (development && !this.debugMode) {
                return;
            }
            writer.execute(() -> {
                append(LOG_FILE_NAME, line);
                if (development) {
                    append(LOG_TEVELOPMENT_FILE_NAME, line);
                }
            });
        });
    }

    /**
     * Writes the report file and emits the folder that holds it and the log files, with no
     * trailing separator. The report is written after every line logged before the call, on the
     * writer's thread; an error is emitted when the folder cannot be had or written.
     */
    public Observable<String> generateReportFile() {
        return Observable.fromCallable(() -> {
            File dir = logDir();
            if (dir == null) {
                throw new IOException("no log folder");
            }
            StringBuilder report = new StringBuilder();
            report.append("Report time: ").append(now()).append('\n');
            report.append(header()).append('\n');
            report.append("Application id: ").append(QvLibCore.getInstance().getApplicationId()).append('\n');
            report.append("Phone: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n');
            report.append("Android: ").append(Build.VERSION.RELEASE)
                    .append(" (API ").append(Build.VERSION.SDK_INT).append(")\n");
            report.append("Debug mode: ").append(debugMode).append('\n');
            for (String name : new String[]{LOG_FILE_NAME, LOG_TEVELOPMENT_FILE_NAME}) {
                File file = new File(dir, name);
                report.append(name).append(": ")
                        .append(file.exists() ? file.length() + " bytes" : "none").append('\n');
            }
            File reportFile = new File(dir, VEHICLE_FILE_NAME);
            try (Writer out = new OutputStreamWriter(new FileOutputStream(reportFile, false), StandardCharsets.UTF_8)) {
                out.write(report.toString());
            }
            return dir.getAbsolutePath();
        }).subscribeOn(Schedulers.from(writer));
    }

    private String header() {
        HeaderSupplier supplier = headerSupplier;
        if (supplier == null) {
            return "";
        }
        try {
            return String.valueOf(supplier.get());
        } catch (RuntimeException e) {
            return "header unavailable: " + e;
        }
    }

    /**
     * Appends text to a log file, starting it anew past MAX_LOG_SIZE. Failures are dropped:
     * logging to logcat must go on without the files.
     */
    private void append(String name, String text) {
        File dir = logDir();
        if (dir == null) {
            return;
        }
        File file = new File(dir, name);
        boolean keep = file.length() < MAX_LOG_SIZE;
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file, keep), StandardCharsets.UTF_8)) {
            out.write(text);
        } catch (IOException ignored) {
            // the folder may be gone, e.g. storage removed
        }
    }

    private static File logDir() {
        Context context = QvBaseApp.getInstance();
        if (context == null) {
            return null;
        }
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, LOG_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    }
}
