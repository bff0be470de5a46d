/*
 * Holds one drama's details as parsed from the server reply and, through LitePal, as a database
 * row; only entityId and collect have setters, so every other field keeps its parsed value.
 */
package thai.opera.rsix.entity;

import org.litepal.crud.LitePalSupport;

/**
 * Drama details from the server, also stored as a favourite row (entityId is the server id).
 */
public class DetailItem extends LitePalSupport {
    /**
     * LitePal's own row id, assigned on save; it is not the server's id, which goes in entityId.
     */
    private int id;
    private int entityId;
    private int numberOfEpisode;
    /**
     * Set through setCollect to mark the stored row as a favourite.
     */
    private boolean collect;
    private String title;
    private String image;
    private String year;
    private String actor;
    /**
     * Three text and three image slots, paired by their One, Two and Three suffixes.
     */
    private String insertionUeditOne;
    private String insertionUeditTwo;
    private String insertionUeditThree;
    private String insertionImageOne;
    private String insertionImageTwo;
    private String insertionImageThree;
    /**
     * The scores are kept as the strings received, not as numbers.
     */
    private String userRecommendScore;
    private String otherRecommendScore;

    public int getId() {
        return id;
    }

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getYear() {
        return year;
    }

    public int getNumberOfEpisode() {
        return numberOfEpisode;
    }

    public String getActor() {
        return actor;
    }

    public String getInsertionUeditOne() {
        return insertionUeditOne;
    }

    public String getInsertionUeditTwo() {
        return insertionUeditTwo;
    }

    public String getInsertionUeditThree() {
        return insertionUeditThree;
    }

    public String getInsertionImageOne() {
        return insertionImageOne;
    }

    public String getInsertionImageTwo() {
        return insertionImageTwo;
    }

    public String getInsertionImageThree() {
        return insertionImageThree;
    }

    public String getUserRecommendScore() {
        return userRecommendScore;
    }

    public String getOtherRecommendScore() {
        return otherRecommendScore;
    }
}
