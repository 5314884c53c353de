// Stand-in for the WeBank SDK's IdentifyCardValidate: checks a mainland ID card number (length,
// digits, birth date, province code, check digit). validate_effective returns the 18-digit number
// when it is valid (a valid 15-digit one comes back converted), else the reason it is not.
package com.webank.faceaction.tools;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class IdentifyCardValidate {

    private static final String[] CHECK_CODES = {"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final List<String> PROVINCES = Arrays.asList("11", "12", "13", "14", "15", "21", "22",
            "23", "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51",
            "52", "53", "54", "61", "62", "63", "64", "65", "71", "81", "82", "91");

    public String validate_effective(String idStr) {
        if (idStr == null || (idStr.length() != 15 && idStr.length() != 18)) {
            return "身份证号码长度应该为15位或18位。";
        }
        String ai = idStr.length() == 18 ? idStr.substring(0, 17)
                : idStr.substring(0, 6) + "19" + idStr.substring(6, 15);
        if (!ai.matches("\\d+")) {
            return "身份证15位号码都应为数字 ; 18位号码除最后一位外，都应为数字。";
        }
        int year = Integer.parseInt(ai.substring(6, 10));
        int month = Integer.parseInt(ai.substring(10, 12));
        int day = Integer.parseInt(ai.substring(12, 14));
        if (month < 1 || month > 12) {
            return "身份证月份无效";
        }
        Calendar birth = Calendar.getInstance();
        birth.setLenient(false);
        birth.clear();
        birth.set(year, month - 1, 1);
        if (day < 1 || day > birth.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return "身份证日期无效";
        }
        birth.set(Calendar.DAY_OF_MONTH, day);
        Calendar now = Calendar.getInstance();
        if (now.get(Calendar.YEAR) - year > 150 || birth.after(now)) {
            return "身份证生日不在有效范围。";
        }
        if (!PROVINCES.contains(ai.substring(0, 2))) {
            return "身份证地区编码错误。";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (ai.charAt(i) - '0') * WEIGHTS[i];
        }
        ai = ai + CHECK_CODES[sum % 11];
        if (idStr.length() == 18 && !ai.equals(idStr)) {
            return "身份证无效，不是合法的身份证号码";
        }
        return ai;
    }
}
