// Stand-in for the app-building host's UZUtility: widget:// paths and opening the files they name.
package com.uzmap.pkg.uzkit;

import com.uzmap.pkg.uzcore.uzmodule.AppInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class UZUtility {

    private static final String WIDGET = "widget://";

    /** Maps widget://NAME to NAME inside the app's widget folder; other paths stay as they are. */
    public static String makeRealPath(String path, AppInfo appInfo) {
        if (path.startsWith(WIDGET)) {
            return new File(appInfo.getWidgetPath(), path.substring(WIDGET.length())).getPath();
        }
        return path;
    }

    /** Opens the file, or gives null where there is none. */
    public static InputStream guessInputStream(String path) throws IOException {
        File file = new File(path);
        return file.exists() ? new FileInputStream(file) : null;
    }
}
