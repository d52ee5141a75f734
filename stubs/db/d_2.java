/*
 * Stand-in name for zip4j's ExtractAllFilesTask: a = the progress monitor, b = whether it runs in a
 * thread of its own, c = that thread's executor; b() extracts the whole archive with zip4j.
 */
package db;

import net.lingala.zip4j.model.UnzipParameters;
import net.lingala.zip4j.progress.ProgressMonitor;
import net.lingala.zip4j.tasks.AsyncZipTask;
import net.lingala.zip4j.tasks.ExtractAllFilesTask;

import java.util.concurrent.ExecutorService;

public final class d_2 {
    public final cb.a_2 a;
    public final boolean b;
    public final ExecutorService c;
    private final ab.l_2 zipModel;
    private final char[] password;
    private final UnzipParameters unzipParameters;

    public d_2(ab.l_2 zipModel, char[] password, UnzipParameters unzipParameters, c_2.a_2 parameters) {
        this.zipModel = zipModel;
        this.password = password;
        this.unzipParameters = unzipParameters;
        this.a = parameters.monitor;
        this.b = parameters.executor != null;
        this.c = parameters.executor;
    }

    public void b(a_2 parameters, cb.a_2 monitor) throws net.lingala.zip4j.exception.ZipException {
        zipModel.model.setZipFile(zipModel.A);
        try {
            new ExtractAllFilesTask(zipModel.model, password, unzipParameters,
                    new AsyncZipTask.AsyncTaskParameters(null, false, new ProgressMonitor()))
                    .execute(new ExtractAllFilesTask.ExtractAllFilesTaskParameters(parameters.path, parameters.config));
            monitor.c = monitor.b;
        } finally {
            monitor.a = 1;
        }
    }

    /** ExtractAllFilesTaskParameters: where to extract, and how. */
    public static final class a_2 {
        public final String path;
        public final ab.h_2 config;

        public a_2(String path, ab.h_2 config) {
            this.path = path;
            this.config = config;
        }
    }
}
