/*
 * Holds one icon-configuration response: a code and message, plus a data block whose list gives,
 * per iconType, the image address for the selected state and for the unselected state. Nothing
 * here validates or orders the list; readers pick entries by iconType.
 */
package com.jalnelia.home.model;

import java.util.List;

/**
 * Tab and mine-page icons: iconType "1".."4" tabs, "5".."8" mine page.
 */
public class MainIconBean {

    /**
     * Status code kept as a String here, so callers compare it as text rather than as a number.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<IconListBean> iconList;

        public List<IconListBean> getIconList() {
            return iconList;
        }

        public void setIconList(List<IconListBean> iconList) {
            this.iconList = iconList;
        }

        public static class IconListBean {

            /**
             * Kept as a String, so the values "1" to "8" are matched as text.
             */
            private String iconType;
            /**
             * Image address for the selected state; uncheckedUrl holds the other state.
             */
            private String selectionUrl;
            private String uncheckedUrl;

            public String getIconType() {
                return iconType;
            }

            public void setIconType(String iconType) {
                this.iconType = iconType;
            }

            public String getSelectionUrl() {
                return selectionUrl;
            }

            public void setSelectionUrl(String selectionUrl) {
                this.selectionUrl = selectionUrl;
            }

            public String getUncheckedUrl() {
                return uncheckedUrl;
            }

            public void setUncheckedUrl(String uncheckedUrl) {
                this.uncheckedUrl = uncheckedUrl;
            }
        }
    }
}
