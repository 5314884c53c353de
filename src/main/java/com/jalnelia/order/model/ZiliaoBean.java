/*
 * Read-only reply filled by reflection, holding three independent lists under data. The three item
 * classes are alike but separate, so each list keeps its own type.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;
import java.util.List;

/**
 * Option lists for the information form (beforeBasicInformation): marriage, education and
 * postal address choices, each a {text, value} pair.
 */
public class ZiliaoBean extends BaseResult {
    /**
     * This is a String here, unlike the int code of its sibling replies, so ZiliaoPresenter tests
     * it with "1".equals, which also sends a null code down the failure path.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Any of the three lists is null if the reply leaves it out, and each one may also be
         * empty.
         */
        private List<MarriageObjsBean> marriageObjs;
        private List<EduObjsBean> eduObjs;
        private List<PostalAddrObjsBean> postalAddrObjs;

        public List<MarriageObjsBean> getMarriageObjs() {
            return marriageObjs;
        }

        public List<EduObjsBean> getEduObjs() {
            return eduObjs;
        }

        public List<PostalAddrObjsBean> getPostalAddrObjs() {
            return postalAddrObjs;
        }

        /**
         * Each choice pairs display text with a value; both are strings and either may be null.
         */
        public static class MarriageObjsBean {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
            }
        }

        public static class EduObjsBean {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
            }
        }

        public static class PostalAddrObjsBean {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
