// Stand-in for JiaoZi player's data source (cn.jzvd.JZDataSource): the urls by quality name, which one
// is current, and the title.
package cn.jzvd;

import java.util.LinkedHashMap;

public class JZDataSource {
    public LinkedHashMap<String, String> urlsMap;
    public int currentUrlIndex;
    public String title;

    public JZDataSource(String url, String title) {
        urlsMap = new LinkedHashMap<>();
        urlsMap.put("URL_KEY_DEFAULT", url);
        this.title = title;
    }

    public JZDataSource(LinkedHashMap<String, String> urlsMap, String title) {
        this.urlsMap = urlsMap;
        this.title = title;
    }
}
