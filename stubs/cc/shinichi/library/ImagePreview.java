package cc.shinichi.library;

import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;

/**
 * Stand-in for BigImageViewPager's ImagePreview (cc.shinichi.library, not served here): the one
 * preview setting the app reads, the listener for page changes.
 */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private OnBigImagePageChangeListener bigImagePageChangeListener;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    /**
     * @return the listener set, or null
     */
    public OnBigImagePageChangeListener getBigImagePageChangeListener() {
        return bigImagePageChangeListener;
    }

    public void setBigImagePageChangeListener(OnBigImagePageChangeListener bigImagePageChangeListener) {
        this.bigImagePageChangeListener = bigImagePageChangeListener;
    }
}
