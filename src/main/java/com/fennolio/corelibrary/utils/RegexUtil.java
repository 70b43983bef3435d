/*
 * Checks phone numbers and passwords against fixed patterns, and treats null as invalid.
 */
package com.fennolio.corelibrary.utils;

import java.util.regex.Pattern;

/**
 * 功能描述：正则校验
 */
public class RegexUtil {
    /**
     * 大陆手机号：11位数字，1开头，第二位3-9
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * 密码：6-20位，不含空白字符
     */
    private static final Pattern PASSWORD = Pattern.compile("^\\S{6,20}$");

    /**
     * matches() tests the whole string: "13800000000" passes, while "1380000000" (ten digits) and
     * "12800000000" (second digit 2) fail.
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
