package com.cyvadex.stalk.mvp.http.entity;

/**
 * Start-up data: the splash ad, the newest version and the share card. Each block is null when
 * the backend leaves it out.
 */
public class InitBean {

    private AdsBean ads;
    private VersionBean version;
    private ShareBean share;

    public AdsBean getAds() {
        return ads;
    }

    public VersionBean getVersion() {
        return version;
    }

    public ShareBean getShare() {
        return share;
    }

    public static class AdsBean {
        private String image;
        private String link;
        private String title;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class VersionBean {
        private String version_no;
        private String low_ver_no;
        private String url;
        private String explain;
        private String platform;
        private String type;

        public String getVersion_no() {
            return version_no;
        }

        public String getLow_ver_no() {
            return low_ver_no;
        }

        public String getUrl() {
            return url;
        }

        public String getExplain() {
            return explain;
        }

        public String getPlatform() {
            return platform;
        }

        public String getType() {
            return type;
        }
    }

    public static class ShareBean {
        private String title;
        private String content;
        private String image;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
