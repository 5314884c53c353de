/*
 * Carries the Q&A type list: code and msg, plus a DataBean whose questionAnswerTypeList holds the
 * available types.
 */
package com.jalnelia.user.model;

import java.util.List;

/**
 * Response of the Q&A type list.
 */
public class AnswerTypeBean {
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
        private List<QuestionAnswerTypeListBean> questionAnswerTypeList;

        public List<QuestionAnswerTypeListBean> getQuestionAnswerTypeList() {
            return questionAnswerTypeList;
        }

        /**
         * One type as a code and value pair; this code belongs to the type and is separate from
         * the response's outer code field.
         */
        public static class QuestionAnswerTypeListBean {
            private String code;
            private String value;

            public String getCode() {
                return code;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
