/*
 * Carries one violation page: code and msg with a DataBean holding currentPage and totalPage, the
 * string totals, and rows of single records. A caller paging through results can compare
 * currentPage with totalPage to see whether another page exists. It then asks for that page
 * through ViolationInfo's curPage.
 */
package com.jalnelia.user.model;

import java.util.List;

/**
 * Response of violationInfo, one page of violation records with totals.
 */
public class ViolationInfoBean {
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
         * Both page counters are ints and read 0 when absent. A check such as currentPage <
         * totalPage is therefore false for a reply that is missing totalPage.
         */
        private int currentPage;
        private int totalPage;
        /**
         * The three totals are Strings as received; adding up the rows' fine values instead would
         * mean parsing each one first.
         */
        private String totalFine;
        private String totalDeduction;
        private String totalViolation;
        private List<RowsBean> rows;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public String getTotalFine() {
            return totalFine;
        }

        public String getTotalDeduction() {
            return totalDeduction;
        }

        public String getTotalViolation() {
            return totalViolation;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * One violation record with its time, place, behaviour, fine, deduction and handleDesc,
         * all as strings.
         */
        public static class RowsBean {
            private String violationTime;
            private String violationPlace;
            private String violationBehavior;
            private String fine;
            private String deduction;
            private String handleDesc;

            public String getViolationTime() {
                return violationTime;
            }

            public String getViolationPlace() {
                return violationPlace;
            }

            public String getViolationBehavior() {
                return violationBehavior;
            }

            public String getFine() {
                return fine;
            }

            public String getDeduction() {
                return deduction;
            }

            public String getHandleDesc() {
                return handleDesc;
            }
        }
    }
}
