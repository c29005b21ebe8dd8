// Stand-in for the app-building host's AppInfo: the widget folder of the app and the feature values
// of its config.xml (<feature name="..."><param name="..." value="..."/></feature>).
package com.uzmap.pkg.uzcore.uzmodule;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class AppInfo {

    private final String widgetPath;
    private final Map<String, String> features = new HashMap<>();

    public AppInfo(String widgetPath) {
        this.widgetPath = widgetPath;
        try {
            NodeList params = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File(widgetPath, "config.xml")).getElementsByTagName("param");
            for (int i = 0; i < params.getLength(); i++) {
                Element param = (Element) params.item(i);
                Element feature = (Element) param.getParentNode();
                if ("feature".equals(feature.getTagName())) {
                    features.put(feature.getAttribute("name") + "/" + param.getAttribute("name"),
                            param.getAttribute("value"));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("unreadable config.xml in " + widgetPath, e);
        }
    }

    public String getWidgetPath() {
        return widgetPath;
    }

    /** The value of the feature's param, or null when the feature has no such param. */
    public String getFeatureValue(String module, String key) {
        return features.get(module + "/" + key);
    }
}
