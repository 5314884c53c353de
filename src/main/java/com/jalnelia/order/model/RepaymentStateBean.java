/*
 * Read-only answer holding an int code, a message, and a DataBean with the list of filter choices.
 * Each choice is a value string with its desc text.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;
import java.util.List;

/**
 * The repayment-state filter choices ({value, desc}).
 */
public class RepaymentStateBean extends BaseResult {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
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
         * The list keeps the order given in the answer and is null if the answer leaves it out.
         * Nothing here sorts it or removes duplicates.
         */
        private List<PeriodPayStateDTOListBean> periodPayStateDTOList;

        public List<PeriodPayStateDTOListBean> getPeriodPayStateDTOList() {
            return periodPayStateDTOList;
        }

        public static class PeriodPayStateDTOListBean {
            private String value;
            private String desc;

            public String getValue() {
                return value;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
