/*
 * Models a video detail response: one DetailDTO with its list of units, plus a list of recommended
 * entries. Server flags stay as strings, so callers compare text rather than read booleans. The
 * only real boolean is the per-unit check, which the client sets itself. Both lists are null until
 * set, and the setters store the given list reference as it is.
 */
package com.torsator.peachy.bean;

import java.util.List;

/**
 * Video detail. free_status and check_video_buy are "true"/"false"; unit_first and videos_url
 * are paths under URLParse.getVideoUrl(); check marks the playing unit.
 */
public class VideoDetailBean {
    /**
     * Null until set, so readers must check it before reaching the unit list.
     */
    private DetailDTO detail;
    private List<RecommendDTO> recommend;

    public DetailDTO getDetail() {
        return detail;
    }

    public void setDetail(DetailDTO detail) {
        this.detail = detail;
    }

    public List<RecommendDTO> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendDTO> recommend) {
        this.recommend = recommend;
    }

    /**
     * Main entry. price and authority are kept as raw strings, with no conversion or range check.
     */
    public static class DetailDTO {
        private int id;
        private String title;
        private String cover;
        private String description;
        private String authority;
        private String price;
        /**
         * A text flag like check_video_buy, not converted to a boolean anywhere here.
         */
        private String check_collection;
        /**
         * Comparing the string is the only way to read it, since this class offers no boolean
         * accessor.
         */
        private String check_video_buy;
        /**
         * A separate field from the unit list, so it can be read even when unit is null or empty.
         */
        private String unit_first;
        /**
         * Units keep the order in which they arrive, because setUnit stores the list it is given.
         */
        private List<UnitDTO> unit;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getAuthority() {
            return authority;
        }

        public void setAuthority(String authority) {
            this.authority = authority;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCheck_collection() {
            return check_collection;
        }

        public void setCheck_collection(String check_collection) {
            this.check_collection = check_collection;
        }

        public String getCheck_video_buy() {
            return check_video_buy;
        }

        public void setCheck_video_buy(String check_video_buy) {
            this.check_video_buy = check_video_buy;
        }

        public String getUnit_first() {
            return unit_first;
        }

        public void setUnit_first(String unit_first) {
            this.unit_first = unit_first;
        }

        public List<UnitDTO> getUnit() {
            return unit;
        }

        public void setUnit(List<UnitDTO> unit) {
            this.unit = unit;
        }

        /**
         * One unit: an int id, a title, a text free flag and a relative video path.
         */
        public static class UnitDTO {
            private int id;
            private String title;
            private String free_status;
            private String videos_url;
            /**
             * Not part of the response, so it is false on every fresh object until client code
             * sets it. Since it marks the playing unit, setting it on one unit means clearing it
             * on the others.
             */
            private boolean check;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getFree_status() {
                return free_status;
            }

            public void setFree_status(String free_status) {
                this.free_status = free_status;
            }

            public String getVideos_url() {
                return videos_url;
            }

            public void setVideos_url(String videos_url) {
                this.videos_url = videos_url;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }

    /**
     * Recommended entry: just an int id, a title and a cover, with no flags or units.
     */
    public static class RecommendDTO {
        private int id;
        private String title;
        private String cover;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
