/*
 * A three-level tree of region entries. Each entry has a value and a label. DataBean holds
 * ChildrenBeanX entries, and those hold ChildrenBean leaves.
 */
package com.jalnelia.order.adress;

import java.util.List;

/**
 * Province, city and district tree read from assets/district.json.
 */
public class DistrictBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String value;
        private String label;
        /**
         * Null when an entry has no children. ChildrenBean, the last level, has no children field
         * at all.
         */
        private List<ChildrenBeanX> children;

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public static class ChildrenBeanX {
            private String value;
            private String label;
            private List<ChildrenBean> children;

            public String getValue() {
                return value;
            }

            public String getLabel() {
                return label;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public static class ChildrenBean {
                private String value;
                private String label;

                public String getValue() {
                    return value;
                }

                public String getLabel() {
                    return label;
                }
            }
        }
    }
}
