/*
 * Tests CommonUtil's two copy helpers, which report their outcome as a boolean instead of
 * throwing. An asset is saved to a file and that file is copied again, and both results are
 * compared byte for byte with the asset read directly. A missing asset and a missing source file
 * must each give false.
 */
package com.dorrobex.zhaofei.nim.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void copiesAnAssetAndThenAFileByteForByte() throws Exception {
        byte[] asset;
        // The asset read straight from AssetManager is the reference, so sample.txt must be among
        // the test assets.
        try (InputStream in = context.getAssets().open("sample.txt")) {
            asset = in.readAllBytes();
        }
        File saved = new File(context.getFilesDir(), "saved.txt");
        File copied = new File(context.getFilesDir(), "copied.txt");

        assertTrue(CommonUtil.saveFileFromAssetsToSystem(context, "sample.txt", saved));
        // The copy starts from the saved file, so it runs only after the save; if the save failed,
        // this would copy a missing file.
        assertTrue(CommonUtil.copyFile(saved, copied));

        assertArrayEquals(asset, Files.readAllBytes(saved.toPath()));
        assertArrayEquals(asset, Files.readAllBytes(copied.toPath()));
    }

    @Test
    public void aMissingSourceGivesFalse() {
        File target = new File(context.getFilesDir(), "target.txt");

        // Neither target exists beforehand, so only the missing source can make these calls return
        // false.
        assertFalse(CommonUtil.saveFileFromAssetsToSystem(context, "missing.txt", target));
        assertFalse(CommonUtil.copyFile(new File(context.getFilesDir(), "missing.txt"), target));
    }
}
