package cc.shinichi.library.bean;

/**
 * Stand-in for BigImageViewPager's ImageInfo (cc.shinichi.library, not served here): one image of
 * a preview, by the URL of its thumbnail and of its full picture.
 */
public class ImageInfo {
    private String thumbnailUrl;
    private String originUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }
}
