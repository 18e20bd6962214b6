package com.cyvadex.stalk.util;

/**
 * 手机号校验：11 位，以 1 开头
 */
public class PhoneNumberUtil {

    public static boolean isPhoneNumberValid(String phoneNumber) {
        return phoneNumber != null && phoneNumber.matches("1\\d{10}");
    }
}
