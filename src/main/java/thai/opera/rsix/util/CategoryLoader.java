/*
 * Parses the articles JSON asset into two lists, articles and parts, once per process; each public
 * method returns a new list built from them, by copying all, filtering by category, or filtering
 * parts by sysid.
 */
package thai.opera.rsix.util;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import thai.opera.rsix.App;
import thai.opera.rsix.entity.DataModel;

/**
 * Reads assets/articles.json once and serves new lists cut from it.
 */
public class CategoryLoader {

    private static Articles cache;

    private static class Articles {
        List<DataModel> articles;
        List<DataModel> parts;
    }

    /**
     * Synchronized so concurrent first calls parse only once; a failed read throws and leaves
     * cache null, so the next call tries again.
     */
    private static synchronized Articles articles() {
        if (cache == null) {
            try (Reader reader = new InputStreamReader(App.getInstance().getAssets().open("articles.json"), StandardCharsets.UTF_8)) {
                cache = new Gson().fromJson(reader, Articles.class);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return cache;
    }

    /**
     * Every article in file order.
     */
    public static List<DataModel> loadAll() {
        // A new list, so callers may add or remove items without changing the cache; the DataModel
        // objects themselves are shared.
        return new ArrayList<>(articles().articles);
    }

    /**
     * getShareData and getCourseData both return the full article list.
     */
    public static List<DataModel> getShareData() {
        return loadAll();
    }

    public static List<DataModel> getCourseData() {
        return loadAll();
    }

    public static List<DataModel> loadByCategory(String category) {
        List<DataModel> list = new ArrayList<>();
        for (DataModel model : articles().articles) {
            // category is the receiver, so a null argument throws, while articles with no category
            // never match.
            if (category.equals(model.getCategory())) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * The articles of the category named by title.
     */
    public static List<DataModel> loadCategories(String title) {
        return loadByCategory(title);
    }

    /**
     * The parts of a split article, in order.
     */
    public static List<DataModel> findBySysid(String sysid) {
        List<DataModel> list = new ArrayList<>();
        for (DataModel part : articles().parts) {
            if (sysid.equals(part.getSysid())) {
                list.add(part);
            }
        }
        return list;
    }
}
