/*
 * Copies a byte stream into a target file, either from an APK asset or from another file, using
 * the same buffered loop in both methods. Each returns true only after all bytes are written and
 * flushed, and false on any IOException, which is printed rather than thrown. Both streams are
 * closed in finally on every path.
 */
package com.dorrobex.zhaofei.nim.util;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CommonUtil {
    /**
     * Opening a missing asset throws IOException, so the method returns false with both streams
     * still null; an existing systemFile is truncated and overwritten.
     */
    public static boolean saveFileFromAssetsToSystem(Context context, String assetsFileName, File systemFile) {
        InputStream inputStream = null;
        BufferedOutputStream bos = null;
        try {
            inputStream = new BufferedInputStream(context.getAssets().open(assetsFileName));
            bos = new BufferedOutputStream(new FileOutputStream(systemFile));
            byte[] buffer = new byte[2048];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                // Only length bytes are written, because the final read can fill less than the
                // 2048-byte buffer.
                bos.write(buffer, 0, length);
            }
            // Flush before returning true; the finally block then closes both streams, because it
            // runs even after the return.
            bos.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (bos != null)
                    bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same copy loop as above with a file source; a failure partway returns false and leaves the
     * bytes written so far in copyFile.
     */
    public static boolean copyFile(File srcFile, File copyFile) {
        InputStream inputStream = null;
        BufferedOutputStream bos = null;
        try {
            inputStream = new BufferedInputStream(new FileInputStream(srcFile));
            bos = new BufferedOutputStream(new FileOutputStream(copyFile));
            byte[] buffer = new byte[2048];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                bos.write(buffer, 0, length);
            }
            bos.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (bos != null)
                    bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
