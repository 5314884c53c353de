/*
 * Carries the reply of the Q&A list as code, msg and a list of DataBean groups, each a tag with
 * its question and answer pairs. The class has only getters, so values are set from outside it.
 */
package com.jalnelia.user.model;

import java.util.List;

/**
 * Response of the Q&A list: questions grouped by tag.
 */
public class AnswerBean {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One tag group; answerObjList holds the AnswerObjListBean pairs listed under that tag.
     */
    public static class DataBean {
        private String tag;
        private List<AnswerObjListBean> answerObjList;

        public String getTag() {
            return tag;
        }

        public List<AnswerObjListBean> getAnswerObjList() {
            return answerObjList;
        }

        public static class AnswerObjListBean {
            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }
    }
}
