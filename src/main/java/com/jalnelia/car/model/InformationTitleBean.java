/*
 * Reply listing the news types: code and msg as strings, then data.contentTypeList, where each
 * entry pairs an int id with a type name.
 */
package com.jalnelia.car.model;

import java.util.List;

/**
 * News types, one tab each.
 */
public class InformationTitleBean {

    /**
     * Kept as text, as in InformationContentBean.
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

        private List<ContentTypeListBean> contentTypeList;

        public List<ContentTypeListBean> getContentTypeList() {
            return contentTypeList;
        }

        public void setContentTypeList(List<ContentTypeListBean> contentTypeList) {
            this.contentTypeList = contentTypeList;
        }

        public static class ContentTypeListBean {

            /**
             * Primitive int; ContentBean.parentId is an Integer, so passing this id there
             * autoboxes it.
             */
            private int id;
            private String typeName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }
}
