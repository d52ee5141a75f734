/*
 * Stand-in name for zip4j's net.lingala.zip4j.model.ZipModel: A = the archive file, v.v = the
 * central directory's file headers.
 */
package ab;

import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    public final ZipModel model;
    public File A;
    public final CentralDirectory v;

    public l_2() {
        this(new ZipModel());
    }

    public l_2(ZipModel model) {
        this.model = model;
        this.v = new CentralDirectory(model);
    }

    /** The central directory, with v = its file headers. */
    public static final class CentralDirectory {
        public final List<f_2> v = new ArrayList<>();

        CentralDirectory(ZipModel model) {
            if (model.getCentralDirectory() != null) {
                for (FileHeader header : model.getCentralDirectory().getFileHeaders()) {
                    v.add(new f_2(header));
                }
            }
        }
    }
}
