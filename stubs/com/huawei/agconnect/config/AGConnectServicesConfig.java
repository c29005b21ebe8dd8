// Stand-in for Huawei's AGConnectServicesConfig: one config for the app that keeps the text of the
// agconnect-services.json it is overlaid with.
package com.huawei.agconnect.config;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AGConnectServicesConfig {

    private static final AGConnectServicesConfig INSTANCE = new AGConnectServicesConfig();
    private String overlay;

    public static AGConnectServicesConfig fromContext(Context context) {
        return INSTANCE;
    }

    /**
     * Only keeps the stream's text and closes it, while Huawei's config takes its settings from
     * that JSON.
     */
    public void overlayWith(InputStream input) throws IOException {
        try (InputStream in = input) {
            overlay = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The text of the last overlay, or null when there was none. */
    public String getOverlay() {
        return overlay;
    }
}
