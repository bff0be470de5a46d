package thai.opera.rsix.entity;

import java.io.Serializable;

/**
 * One article from assets/articles.json. content is null for an article split into parts.
 */
public class DataModel implements Serializable {
    private String title;
    private String category;
    private String img;
    private String sysid;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getImg() {
        return img;
    }

    public String getSysid() {
        return sysid;
    }

    public String getContent() {
        return content;
    }
}
